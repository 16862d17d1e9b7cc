/*
 * Shows a seven-day match schedule screen whose list, header row and request depend on the
 * inherited pageClient value: 1 fills a flat ListView through ZqScheduleAdapter, 2 through
 * FinalScoreAdapter, and 3 fills an ExpandableListView grouped by league. onCreate wires views,
 * data managers, the title bar, the date list and the list views in that order before the first
 * request. loadTennisData builds a URL for the page type and sends a NetRequest with this activity
 * as callback; share then parses the result into the shared MatchDataManager, and
 * refreshListViewData copies the repository lists into the adapters. Picking a date from the
 * dialog or a league filter from SelectLeagueActivity updates the selection state and then either
 * re-renders or requests again.
 */
package com.braviro.mobile.score.activity.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.activity.select.SelectLeagueActivity;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common2.LeagueType;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.rrorg.LeagueManager;
import com.braviro.mobile.score.rrorg.MatchDataManager;
import com.braviro.mobile.score.rrorg.MatchManager;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.schedule.FinalScoreAdapter;
import com.braviro.mobile.score.schedule.ScheduleExpandableAdapter;
import com.braviro.mobile.score.schedule.ZqScheduleAdapter;
import com.braviro.mobile.score.widget.CustomTopTitle;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;
import com.braviro.mobile.score.widget.TaggedDialog;

import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Activity for the schedule screen; it is also the single-choice listener for its own date dialog,
 * so onItemSelected receives the picked row index into dateList.
 */
@Deprecated
public class WeeklyScheduleActivity extends BaseActivity implements SimpleDialogBuilder.ItemClickListener {

    // Constants
    static final int REQUEST_SELECT_LEAGUE = 1010;
    String TAG = "WeeklyScheduleActivity";

    // Date related
    TextView chooseDateButton;
    /**
     * Seven yyyy-MM-dd strings for consecutive days in GMT+8, filled once by setupTimeData; it
     * backs the date dialog and bounds selectedDateIndex to 0..6.
     */
    List<String> dateList = new ArrayList<>();
    /**
     * selectedDateString, selectedDateIndex and selectedDate describe the same day and are updated
     * together; of the requests only page 2's URL uses the string, and it is also passed to league
     * selection.
     */
    String selectedDateString;
    Date selectedDate;
    int selectedDateIndex;
    /**
     * Indexed by Date.getDay(), where 0 is Sunday, so the first entry must stay the Sunday name.
     */
    String[] weekdays = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * Fixed +8 offset used when building the date list and for the 16:00 cutoff check.
     */
    TimeZone beijingZone = TimeZone.getTimeZone("GMT+08:00");

    // Views
    TextView dateTextView;
    CustomTopTitle titleBar;
    LinearLayout lqHeaderLayout;
    ListView matchListView = null;
    ExpandableListView expandableListView;
    TextView emptyTextView;
    View dateLayout;

    // Data
    MatchDataManager dataManager;
    MatchManager dataRepository;
    LeagueManager allLeagues;
    /**
     * Shared result of buildLeagueGroups; the expandable adapter and the child-click listener both
     * index into this same list, so its group positions match the displayed rows.
     */
    List<com.braviro.mobile.score.model.LeagueGroup> leagueGroups = new ArrayList<>();

    // Adapters
    ZqScheduleAdapter zqAdapter;
    FinalScoreAdapter lqAdapter;
    ScheduleExpandableAdapter tennisAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_schedule_old);

        // Order matters: setupUI needs the views and repository from the first two calls, and the
        // first request is sent only after the adapters exist so share can refresh them.
        initViews();
        initData();
        setupUI();
        loadInitialData();
    }

    /**
     * Initialize view references
     */
    private void initViews() {
        // The date picker button is looked up only in legacy builds; elsewhere it stays null and
        // setupTitleBar skips its listener.
        if (ScoreApplication.legacyBuild) {
            chooseDateButton = (TextView) findViewById(R.id.stv_choose_date);
        }

        dateTextView = (TextView) findViewById(com.deesport.R.id.atg);
        emptyTextView = (TextView) findViewById(R.id.tv_nodata);
        dateLayout = findViewById(R.id.layout_date);
        // The date strip is hidden on page 3 only.
        dateLayout.setVisibility(pageClient != 3 ? View.VISIBLE : View.GONE);
        emptyTextView.setVisibility(View.GONE);

        lqHeaderLayout = findViewById(R.id.line_title_lq);
        // This column header row is shown only for page 2.
        lqHeaderLayout.setVisibility(pageClient == 2 ? View.VISIBLE : View.GONE);

        findViewById(R.id.tv_title_score).setVisibility(View.GONE);
    }

    /**
     * Initialize data repositories
     */
    private void initData() {
        dataManager = new MatchDataManager();
        dataRepository = dataManager.getMatchManager();
        allLeagues = dataManager.getLeagueList();

        // Only page 1 keeps a persisted league level; other pages leave the repository filter as
        // it is.
        if (pageClient == 1) {
            // The persisted level is read back here; it is written when a league selection
            // returns. If nothing has been stored, it defaults to LeagueType.ALL_Top.
            int date = SystemSettings.getInt("key_Weekly_Level", LeagueType.ALL_Top.getValue());
            dataRepository.setZqFilterType(dataRepository.toFootballFilter(date));
        }
    }

    /**
     * Set up all UI components
     */
    private void setupUI() {
        setupTitleBar();
        setupTimeData();
        setupListViews();
    }

    /**
     * Load initial match data
     */
    private void loadInitialData() {
        loadTennisData();
        startAutoRefresh();
    }

    @Override
    public void share(String statusCode, String alertMsg, String resultData,
                      int requestType, String requestTag, String extendData) {
        super.share(statusCode, alertMsg, resultData, requestType, requestTag, extendData);

        // If the base class reports it already handled an error for this response, nothing here
        // touches the views.
        if (consumeErrorHandled()) {
            return;
        }

        // On success the list that belongs to the page type is shown, the result text is parsed
        // into the repository for this pageClient and the adapters are refreshed from it; on
        // failure that list is hidden behind the empty view and the status message is shown.
        if (ErrorCodes.isSuccessCode(statusCode)) {
            (pageClient == 3 ? expandableListView : matchListView).setVisibility(View.VISIBLE);
            emptyTextView.setVisibility(View.GONE);
            dataManager.parseScoreResult(this, resultData, pageClient);
            refreshListViewData();
        } else {
            // Handle error state
            (pageClient == 3 ? expandableListView : matchListView).setVisibility(View.GONE);
            emptyTextView.setVisibility(View.VISIBLE);
            showStatusMessage(statusCode, alertMsg);
        }
    }

    /**
     * A login change and onRefresh both route to startAutoRefresh, while onReload sends a new
     * request for the current page and date.
     */
    public void onLoginStateChanged(LoginManager.LoginStateListener.LoginEvent event) {
        super.onLoginStateChanged(event);
        startAutoRefresh();
    }

    public void onRefresh() {
        startAutoRefresh();
    }

    public void onReload() {
        loadTennisData();
    }

    /**
     * Set up title bar and navigation
     */
    private void setupTitleBar() {
        titleBar = (CustomTopTitle) findViewById(com.deesport.R.id.n6);
        // Title choice: page 3 uses btnMoreNextDay in any build; otherwise legacy builds use
        // realtime_schedule and other builds btnMoreWeek.
        titleBar.setTitle(
                getResString(pageClient == 3 ? R.string.btnMoreNextDay :
                        ScoreApplication.legacyBuild ? R.string.realtime_schedule : R.string.btnMoreWeek)
        ).setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open league selection
                Intent intent = new Intent();
                intent.setClass(WeeklyScheduleActivity.this, SelectLeagueActivity.class);
                Bundle bundle = new Bundle();
                // Extras for SelectLeagueActivity: the currently selected ids, all known leagues,
                // the football level (or -1 on pages 2 and 3) and the selected date; the casts
                // require the repository and league manager to return ArrayList instances.
                bundle.putSerializable("Key_League_From", Roles.PageType.赛程);
                bundle.putStringArrayList("Key_Selected_League",
                        (ArrayList<String>) dataRepository.getSelectedLeagueIds());
                bundle.putParcelableArrayList("Key_All_League",
                        (ArrayList) allLeagues.getLeagues());
                int mLeagueType = (pageClient == 1 ? dataRepository.getZqFilterType().getValue() : -1);
                bundle.putInt("Key_League_Type", mLeagueType);
                bundle.putString("date", selectedDateString);
                intent.putExtras(bundle);
                // The result comes back to onActivityResult under REQUEST_SELECT_LEAGUE.
                startActivityForResult(intent, REQUEST_SELECT_LEAGUE);
            }
        });

        // Null unless initViews ran in a legacy build.
        if (chooseDateButton != null) {
            chooseDateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker();
                }
            });
        }
    }

    /**
     * Time data initialization
     */
    private void setupTimeData() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(beijingZone);

        // Page 2 after 16:00 GMT+8 starts the week tomorrow, because the day is advanced before
        // each format: at 17:00 the list runs from tomorrow to seven days ahead, while at 15:59,
        // or on pages 1 and 3, it holds today through six days ahead.
        if (pageClient == 2 && isAfterCutoffTime()) {
            // Adjust for after cutoff time
            for (int i = 0; i < 7; i++) {
                calendar.add(Calendar.DATE, 1);
                // The formatter is pinned to GMT+8, so the strings follow the Beijing calendar
                // date whatever the device zone.
                SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
                fmt.setTimeZone(beijingZone);
                dateList.add(fmt.format(calendar.getTime()));
            }
        } else {
            // Normal flow
            for (int i = 0; i < 7; i++) {
                SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
                fmt.setTimeZone(beijingZone);
                dateList.add(fmt.format(calendar.getTime()));
                calendar.add(Calendar.DATE, 1);
            }
        }

        // The first entry is selected at start, so the index, string and parsed date begin at 0
        // together.
        selectedDateString = dateList.get(0);
        selectedDateIndex = 0;
        selectedDate = parseDate(selectedDateString);
        updateDateDisplay();
    }

    /**
     * Check if current time is after cutoff time (16:00)
     */
    private boolean isAfterCutoffTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        // True from 16:00 through 23:59 GMT+8, measured on the device clock.
        return calendar.get(Calendar.HOUR_OF_DAY) >= 16;
    }

    /**
     * Update the date display text
     */
    private void updateDateDisplay() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(selectedDate);

        // selectedDate was parsed as midnight in the device zone and getDay reads it in that same
        // zone, so the weekday matches the string; for a Sunday the text ends in 星期日.
        String weekdayName = weekdays[selectedDate.getDay()];
        String dateText = selectedDateString.concat(" ").concat("星期").concat(weekdayName);
        dateTextView.setText(dateText);
    }

    /**
     * Show date picker dialog
     */
    private void showDatePicker() {
        // Preselects selectedDateIndex; the choice comes back through onItemSelected.
        new SimpleDialogBuilder(this).setSingleChoiceAdapter(
                new ArrayAdapter<String>(this, R.layout.index_dropdown_item, dateList),
                selectedDateIndex,
                this
        ).setTitle(getResString(R.string.dpSelectDate)).create().show();
    }

    @Override
    public void onItemSelected(TaggedDialog dialog, AdapterView<?> parent, View view, int position, long id) {
        // The dialog is closed first, then all three selection fields are set from dateList at the
        // picked row before the display and the request are refreshed.
        dialog.dismiss();
        selectedDateString = dateList.get(position);
        selectedDateIndex = position;
        selectedDate = parseDate(selectedDateString);
        updateDateDisplay();
        loadTennisData();
    }

    /**
     * Request match data for the current page type and date
     */
    private void loadTennisData() {
        // Shows the loading state before building the URL; this is the one place the class sends a
        // request, used at start, on reload, on date change and when the football level changes.
        showLoading();

        // Stays empty for any other pageClient value, and the request is still sent with it.
        String url = "";
        if (pageClient == 1) {
            // The football fixtures are the score list's schedule text (same format and league
            // levels; ALL_Top is asked for as Top, as ZqRealtimeMatchList asks for it).
            int level = dataRepository.getZqFilterType().getValue();
            url = ApiUrls.getScheduleTxtUrl(ScoreApplication.langType,
                    level == LeagueType.ALL_Top.getValue() ? LeagueType.Top.getValue() : level);
        } else if (pageClient == 2) {
            url = ApiUrls.getBasketScheduleByDateUrl(ScoreApplication.langType, selectedDateString);
        } else if (pageClient == 3) {
            // Page 3 passes an empty string and false rather than the selected date.
            url = ApiUrls.getTennisFinalScoreUrl(
                    ScoreApplication.langType,
                    "",
                    false
            );
        }

        // This activity is passed as the callback, and share handles the returned status and text;
        // dataManager is also the object handed to setCache.
        new NetRequest(Roles.ContentType.txt, this, 0, "", "", url).setCache(dataManager, 30L, false).get();
    }

    /**
     * Go to the previous date
     */
    private void navigateHistory() {
        // Index 0 is the earliest date in dateList, so stepping back stops there with a toast.
        if (selectedDateIndex == 0) {
            ToastUtil.showLong(this, getResString(R.string.tipToNext));
            return;
        }

        // The date is computed from the current string rather than read from dateList; both stay
        // in step because dateList holds consecutive days. Example: index 3 with the fourth date
        // becomes index 2 with the day before it.
        selectedDateIndex--;
        selectedDate = previousDate(selectedDateString);
        selectedDateString = formatDate(selectedDate);
        updateDateDisplay();
        loadTennisData();
    }

    /**
     * Go to the next date
     */
    private void navigateForward() {
        // Stops at the last entry, index 6 for the seven-day list.
        if (selectedDateIndex == dateList.size() - 1) {
            ToastUtil.showLong(this, getResString(R.string.tipToLast));
            return;
        }

        selectedDateIndex++;
        selectedDate = nextDate(selectedDateString);
        selectedDateString = formatDate(selectedDate);
        updateDateDisplay();
        loadTennisData();
    }

    /**
     * Parse date string to Date object
     */
    private Date parseDate(String dateStr) {
        // Parses in the device's default zone, not GMT+8; on a bad string the error is logged and
        // null is returned.
        Date date = null;
        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
            date = fmt.parse(dateStr);
        } catch (ParseException e) {
            LogUtil.error(e.toString());
        }
        return date;
    }

    /**
     * Get the day after the given date string
     */
    private Date nextDate(String dateStr) {
        // Adds one calendar day in the default zone; returns null, after logging, when the string
        // does not parse.
        Date date;
        Date nextDate = null;
        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
            date = fmt.parse(dateStr);
            Calendar cd = Calendar.getInstance();
            cd.setTime(date);
            cd.add(Calendar.DATE, 1);
            nextDate = cd.getTime();
        } catch (ParseException e) {
            LogUtil.error(e.toString());
        }
        return nextDate;
    }

    /**
     * Get the day before the given date string
     */
    private Date previousDate(String dateStr) {
        // Subtracts one calendar day in the default zone; returns null, after logging, when the
        // string does not parse.
        Date date;
        Date previousDate = null;
        try {
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
            date = fmt.parse(dateStr);
            Calendar cd = Calendar.getInstance();
            cd.setTime(date);
            cd.add(Calendar.DATE, -1);
            previousDate = cd.getTime();
        } catch (ParseException e) {
            LogUtil.error(e.toString());
        }
        return previousDate;
    }

    /**
     * Format Date object to string
     */
    private String formatDate(Date date) {
        // Formats in the default zone, the same zone the parse helpers use, so a parse, step and
        // format cycle moves exactly one day.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        return fmt.format(date);
    }

    /**
     * Set up ListView components
     */
    private void setupListViews() {
        // Both views are looked up on every page so setupListViewListeners can attach to both
        // unconditionally; only the one for the page type is shown.
        matchListView = (ListView) findViewById(R.id.finishScore_listView);
        expandableListView = (ExpandableListView) findViewById(R.id.finishScore_expandableListView);
        matchListView.setFastScrollEnabled(true);
        expandableListView.setFastScrollEnabled(true);

        // Each adapter is created only for its page type, so the other two stay null and
        // refreshListViewData returns early for them.
        if (pageClient == 1) {
            matchListView.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);

            List<Zq_Match> matches = dataRepository.getZqMatches();
            zqAdapter = new ZqScheduleAdapter(matches, this, null);
            matchListView.setAdapter(zqAdapter);
        } else if (pageClient == 2) {
            matchListView.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);

            List<Lq_Match> lqMatches = dataRepository.getNotStartedLqMatches();
            lqAdapter = new FinalScoreAdapter(lqMatches, this, false);
            matchListView.setAdapter(lqAdapter);
        } else if (pageClient == 3) {
            matchListView.setVisibility(View.GONE);
            expandableListView.setVisibility(View.VISIBLE);
            // Page 3 starts from getDetailList, while later refreshes group getSelectedDetails.
            List<com.braviro.mobile.score.model.LeagueGroup> groups = buildLeagueGroups(dataRepository.getDetailList());
            tennisAdapter = new ScheduleExpandableAdapter(groups, this, false);
            expandableListView.setAdapter(tennisAdapter);
        }

        setupListViewListeners();
    }

    /**
     * Set up listeners for ListView components
     */
    private void setupListViewListeners() {
        matchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Date header rows inserted by refreshListViewData are marked isDateRow and
                // skipped, so only real matches open the detail screen.
                if (pageClient == 1) {
                    Zq_Match item = zqAdapter.getItem(position);
                    if (item == null || item.isDateRow) {
                        return;
                    }
                    openZqFenXi(item, "");
                } else if (pageClient == 2) {
                    Lq_Match item = lqAdapter.getItem(position);
                    if (item == null) {
                        return;
                    }
                    openLqFenXi(item, "");
                }
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                // Positions index the leagueGroups field, which is the list the adapter was built
                // from.
                com.braviro.mobile.score.model.Match child = leagueGroups.get(groupPosition).children.get(childPosition);
                if (child == null) {
                    return false;
                }
                openWqFenXi(
                        child.getMatchId(),
                        child.getHomeTeam(),
                        child.getHomeTeam2(),
                        child.getGuestTeam(),
                        child.getGuestTeam2(),
                        String.valueOf(child.getStatus()),
                        child.getMatchTime(),
                        child.getHomeScore(),
                        child.getGuestScore()
                );
                // Returning false reports the click as not consumed even after the detail screen
                // is opened.
                return false;
            }
        });
    }

    /**
     * Refresh ListView data based on current page type
     */
    private void refreshListViewData() {
        // Each branch returns early when the adapter for this page was not created in
        // setupListViews.
        if (pageClient == 1) {
            if (zqAdapter == null) {
                return;
            }

            List<Zq_Match> srcList = dataRepository.getZqMatches();
            List<Zq_Match> destList = new ArrayList<>();

            String lastListTime = "";
            Zq_Match listItem;

            // Add date headers between different date groups
            for (int i = 0; i < srcList.size(); ++i) {
                listItem = srcList.get(i);

                if (!lastListTime.equals("") &&
                        lastListTime.length() == 14 &&
                        listItem.matchTime.length() == 14 &&
                        !lastListTime.substring(0, 8).equals(listItem.matchTime.substring(0, 8))) {
                    lastListTime = listItem.matchTime;
                    destList.add(new Zq_Match(true, listItem.matchTime));
                    --i;
                } else {
                    lastListTime = listItem.matchTime;
                    destList.add(listItem);
                }
            }

            // The adapter's list is replaced rather than modified, so the repository list is left
            // without header rows.
            zqAdapter.dataList = destList;
            zqAdapter.notifyDataSetChanged();
        } else if (pageClient == 2) {
            if (lqAdapter == null) {
                return;
            }

            // Page 2 shows the repository's not-started list.
            List<Lq_Match> lqMatches = dataRepository.getNotStartedLqMatches();
            lqAdapter.setItems(lqMatches);
            lqAdapter.notifyDataSetChanged();
        } else if (pageClient == 3) {
            if (tennisAdapter == null) {
                return;
            }
            List<com.braviro.mobile.score.model.LeagueGroup> groups = buildLeagueGroups(dataRepository.getSelectedDetails());
            tennisAdapter.setGroups(groups);
            tennisAdapter.notifyDataSetChanged();
            // Every group is expanded after each refresh so all matches are visible without
            // tapping.
            int groupCount = tennisAdapter.getGroupCount();
            if (groups != null && groupCount > 0) {
                for (int i = 0; i < groupCount; i++) {
                    expandableListView.expandGroup(i);
                }
            }
        }
    }

    /**
     * Build league groups from match list
     */
    private List<com.braviro.mobile.score.model.LeagueGroup> buildLeagueGroups(List<com.braviro.mobile.score.model.Match> list) {
        // Children structure
        Map<String, List<com.braviro.mobile.score.model.Match>> leagueChildren = new HashMap<>();
        // Groups matches by league id, keeping input order within each league; a missing or empty
        // entry is replaced by a fresh list holding the item.
        for (com.braviro.mobile.score.model.Match item : list) {
            String floor = item.getLeagueId();
            List<com.braviro.mobile.score.model.Match> children = leagueChildren.get(floor);
            if (children == null || children.size() == 0) {
                children = new ArrayList<>();
                children.add(item);
            } else {
                children.add(item);
            }

            leagueChildren.put(floor, children);
        }

        // Parent structure
        leagueGroups.clear();
        final List<League> leagues = allLeagues.getLeagues();
        if (leagues != null && leagues.size() > 0) {
            // Groups follow the order of allLeagues, not of the map; a league with no matches gets
            // no group, and matches whose league id is not in allLeagues are dropped. When the
            // league list is null or empty the result is empty.
            for (League league : leagues) {
                for (Map.Entry<String, List<com.braviro.mobile.score.model.Match>> entry : leagueChildren.entrySet()) {
                    final String key = entry.getKey();
                    if (key.equals(league.getLeagueId())) {
                        List<com.braviro.mobile.score.model.Match> children = entry.getValue();
                        // Group title is the league name, a hyphen, and its floor value.
                        String name = league.getName() + "-" + league.getFloor();
                        com.braviro.mobile.score.model.LeagueGroup group = new com.braviro.mobile.score.model.LeagueGroup(name, children);
                        leagueGroups.add(group);
                        break;
                    }
                }
            }
        }
        return leagueGroups;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, a missing result intent or a missing selection list
        // leave the current state unchanged.
        if (requestCode == REQUEST_SELECT_LEAGUE) {
            if (data == null) {
                return;
            }

            final ArrayList<String> selectedLeagues = data.getStringArrayListExtra("Key_Selected_League");
            if (selectedLeagues == null) {
                return;
            }
            dataRepository.setSelectedLeagueIds(selectedLeagues);

            // Page 1 also persists the returned level under key_Weekly_Level, defaulting to
            // ALL_Top, so initData restores it next time. An unchanged level only re-renders the
            // current data; a new level changes the URL in loadTennisData, so the filter is
            // switched and a new request is sent.
            if (pageClient == 1) {
                final int levelValue = data.getIntExtra(
                        "Key_League_Type", LeagueType.ALL_Top.getValue()
                );
                SystemSettings.putInt("key_Weekly_Level", levelValue);

                if (levelValue == dataRepository.getZqFilterType().getValue()) {
                    refreshListViewData();
                } else {
                    LeagueType level = dataRepository.toFootballFilter(levelValue);
                    dataRepository.setZqFilterType(level);
                    loadTennisData();
                }
            } else {
                // Pages 2 and 3 only re-render from the data already loaded.
                refreshListViewData();
            }
        }
    }

    private void startAutoRefresh() {}
}
