/*
 * Shows finished-match results for one of the last seven days, with pageClient choosing the sport:
 * 1 uses the football adapter, 2 the basketball adapter and URL, and 3 the tennis URL. onCreate
 * builds the views and the date list, then sends a NetRequest for currentDate. share receives the
 * outcome, passes the body to dataManager.parseScoreResult, and then updateMatchList rebuilds the
 * adapter rows from matchData. Date changes from the picker or the day-step methods, and league
 * choices from SelectLeagueActivity, either reload or refilter. currentDate, selectedDate and
 * dateIndex must be changed together so the picker, the header text and the request all refer to
 * the same day.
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
import com.braviro.mobile.score.activity.select.SelectLeagueActivity;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common2.LeagueType;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.rrorg.LeagueManager;
import com.braviro.mobile.score.rrorg.MatchDataManager;
import com.braviro.mobile.score.rrorg.MatchManager;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.model.Match;
import com.braviro.mobile.score.model.LeagueGroup;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.other.AdItemInfo;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.schedule.FinalScoreAdapter;
import com.braviro.mobile.score.ui.schedule.adapter.ZqMatchAdapter;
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

/**
 * 赛果
 */
@Deprecated
public class FinalScoreActivity extends BaseActivity implements SimpleDialogBuilder.ItemClickListener {
    /**
     * Passed to startActivityForResult in bindTitle so that onActivityResult can recognise the
     * league-selection result.
     */
    final static int REQUEST_CODE_SELECT_LEAGUE = 1009;

    ListView listView;
    ExpandableListView expandableListView;

    FinalScoreAdapter lqAdapter;
    ZqMatchAdapter zqAdapter;

    LinearLayout titleLayout;
    CustomTopTitle topTitle;

    TextView noDataView;
    /*日期选择*/
    TextView dateTextView;
    // 功能框
    TextView chooseDateView;
    /**
     * Filled by initDateList with the newest day first, so index 0 is yesterday and index 6 is
     * seven days ago; dateIndex is the position of currentDate in this list and is preselected in
     * the picker.
     */
    List<String> dateList = new ArrayList<String>();
    int dateIndex;

    /**
     * currentDate is the string sent in request URLs and compared in checkDateRange; selectedDate
     * is its parsed form and is used only to find the weekday.
     */
    String currentDate; //按yyyy-MM-dd 格式存储日期
    Date selectedDate;  //用于计算日期

    /**
     * Indexed by Date.getDay(), which returns 0 for Sunday, so index 0 is "日".
     */
    String[] weekDayNames = {"日", "一", "二", "三", "四", "五", "六"};


    MatchManager matchData; //数据管理器
    LeagueManager leagueManager;
    MatchDataManager dataManager;
    /**
     * groupByLeague clears and refills this list in place, and the child-click listener reads it
     * by group and child position.
     */
    List<LeagueGroup> leagueGroups = new ArrayList<LeagueGroup>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.d("FinalScoreActivity onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_schedule_old);
        // Only legacy builds look up this view; in other builds it stays null and bindTitle
        // attaches no date-picker listener.
        if (ScoreApplication.legacyBuild) {
            chooseDateView = (TextView) findViewById(R.id.stv_choose_date);
        }
        // 视图初始化
        dateTextView = (TextView) findViewById(com.deesport.R.id.atg);
        noDataView = (TextView) findViewById(R.id.tv_nodata);
        noDataView.setVisibility(View.GONE);

        // 篮球标题栏
        titleLayout = (LinearLayout) findViewById(R.id.line_title_lq);
        // The basketball column header is shown only when pageClient is 2.
        titleLayout.setVisibility(pageClient == 2 ? View.VISIBLE : View.GONE);

        dataManager = new MatchDataManager();
        matchData = dataManager.getMatchManager();
        leagueManager = dataManager.getLeagueList();

        // The football filter level is restored from the same setting key that onActivityResult
        // writes, with ALL_Top as the default.
        if (pageClient == 1) {
            // 足球默認水平
            int level = SystemSettings.getInt("Key_Final_Level", LeagueType.ALL_Top.getValue());
            matchData.setZqFilterType(matchData.toFootballFilter(level));
        }

        // initDateList must run before loadMatches because the URL is built from currentDate;
        // bindViews also runs first so the adapters exist when share calls updateMatchList, which
        // returns early while they are null.
        bindTitle();
        initDateList();
        bindViews();
        loadMatches();
        refreshBasketball();
    }

    private void bindViews() {
        listView = (ListView) findViewById(R.id.finishScore_listView);
        expandableListView = (ExpandableListView) findViewById(R.id.finishScore_expandableListView);

        listView.setFastScrollEnabled(true);
        expandableListView.setFastScrollEnabled(true);

        // Both branches show the flat list and hide the expandable one; for any other pageClient
        // value neither adapter is set.
        if (pageClient == 1) {
            listView.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);
            List<Zq_Match> zqDatas = matchData.getZqMatches();
            zqAdapter = new ZqMatchAdapter(zqDatas, this, null);
            listView.setAdapter(zqAdapter);
        } else if (pageClient == 2) {
            listView.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);
            List<Lq_Match> lqDatas = matchData.getLqMatches();
            lqAdapter = new FinalScoreAdapter(lqDatas, this, true);
            listView.setAdapter(lqAdapter);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                if (pageClient == 1) {
                    // Date separator rows and null items do nothing when tapped.
                    Zq_Match zqMatch = zqAdapter.getItem(position);
                    // 日期分隔行不可点击
                    if (zqMatch == null || zqMatch.isDateRow) {
                        return;
                    }
                    openZqFenXi(zqMatch, "");
                } else if (pageClient == 2) {
                    Lq_Match lqMatch = lqAdapter.getItem(position);
                    if (lqMatch == null) {
                        return;
                    }
                    openLqFenXi(lqMatch, "");
                }
            }
        });


        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
                // Positions index into leagueGroups as groupByLeague last built it; returning
                // false leaves the click unconsumed.
                Match match = leagueGroups.get(groupPosition).children.get(childPosition);
                if (match != null) {
                    openWqFenXi(match.getMatchId(), match.getHomeTeam(), match.getHomeTeam2(),
                            match.getGuestTeam(), match.getGuestTeam2(), String.valueOf(match.getStatus()),
                            match.getMatchTime(),
                            match.getHomeScore(),
                            match.getGuestScore()
                    );
                }
                return false;
            }
        });
    }

    private void loadMatches() {
        showLoading();
        // The URL is set only for pageClient 2 and 3.
        String url = "";

        if (pageClient == 2) { // 篮球
            url = ApiUrls.getBasketballFinalScoreUrl(ScoreApplication.langType, currentDate);
        } else if (pageClient == 3) {
            url = ApiUrls.getTennisFinalScoreUrl(ScoreApplication.langType, currentDate, true);
        }

        // requestCode 0 is passed; the cache settings tie the response to dataManager, and share
        // below processes the outcome.
        new NetRequest(Roles.ContentType.txt, FinalScoreActivity.this,
                0, "", "", url)
                .setCache(dataManager, 30L, false)
                .get();
    }

    /**
     * 按联赛分组
     */
    private List<LeagueGroup> groupByLeague(List<Match> zqdatas) {
        // First pass: buckets the matches by league id, keeping them in input order within each
        // league.
        Map<String, List<Match>> rawLeagues = new HashMap<String, List<Match>>();

        for (Match finishedMatch : zqdatas) {
            String leagueId = finishedMatch.getLeagueId();

            List<Match> leagueMatches = rawLeagues.get(leagueId);
            if (leagueMatches == null || leagueMatches.size() == 0) {
                leagueMatches = new ArrayList<Match>();
                leagueMatches.add(finishedMatch);
            } else {
                leagueMatches.add(finishedMatch);
            }
            // Putting the same list back is harmless; it only matters for the first match of a
            // league, when the list was just created.
            rawLeagues.put(leagueId, leagueMatches);
        }
        // 分类好的listview组
        leagueGroups.clear();
        // 全部联赛名称和ID列表
        List<League> leagueListPicker = leagueManager.getLeagues();

        // 按联赛列表顺序取出对应的比赛
        if (leagueListPicker != null && leagueListPicker.size() > 0) {
            for (League league : leagueListPicker) {
                for (Map.Entry<String, List<Match>> matches : rawLeagues.entrySet()) {
                    if (matches.getKey().equals(league.getLeagueId())) {
                        List<Match> groupMatches = matches.getValue();

                        LeagueGroup group = new LeagueGroup(league.getName() + "-" + league.getFloor(), groupMatches);
                        leagueGroups.add(group);
                        break;
                    }
                }
            }
        }
        // Returns the shared field itself, so callers and the click listener see the same list.
        return leagueGroups;
    }

    //	 yyyy-MM-dd  ->  后一天
    private Date getNextDate(String date) {
        // Calendar.add rolls over month and year ends, so the last day of a month yields the first
        // day of the next; an unparsable string is logged and null is returned.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dd = sdf.parse(date);
            Calendar gc = Calendar.getInstance();
            gc.setTime(dd);
            //后一天
            gc.add(Calendar.DATE, 1);
            return gc.getTime();
        } catch (ParseException e) {
            LogUtil.d(e.toString());
        }
        return null;
    }

    //	 yyyy-MM-dd  ->  前一天
    private Date getPreviousDate(String date) {
        // Same as getNextDate but one calendar day back, with the same null result on a parse
        // failure.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dd = sdf.parse(date);
            Calendar gc = Calendar.getInstance();
            gc.setTime(dd);
            //前一天
            gc.add(Calendar.DATE, -1);
            return gc.getTime();
        } catch (ParseException e) {
            LogUtil.d(e.toString());
        }
        return null;
    }

    //set textview: yyyy-MM-dd 星期X
    private void updateDateText() {
        Calendar gc = Calendar.getInstance();
        gc.setTime(selectedDate);
        // The weekday comes from selectedDate, and the text is currentDate + " 星期" + the weekday
        // name.
        int day = selectedDate.getDay();
        String weekDay = weekDayNames[day];

        //拼接日期和星期
        String weekName = currentDate.concat(" ").concat("星期").concat(weekDay);
        dateTextView.setText(weekName);
    }

    // -1: earliest date reached, 1: latest date reached, 0: inside the range
    private int checkDateRange() {
        // Builds yesterday (nextDate) and seven days ago (preDate) as yyyy-MM-dd strings; with
        // zero-padded fields, string order equals date order. Returns 0 when currentDate lies
        // strictly between them, 1 when it is yesterday or later, and -1 when it is seven days ago
        // or earlier. Example: currentDate equal to yesterday is greater than preDate but not less
        // than nextDate, so the result is 1.
        Calendar nextCalendar = Calendar.getInstance();
        nextCalendar.add(Calendar.DATE, -1);
        Calendar preCalendar = Calendar.getInstance();
        preCalendar.add(Calendar.DATE, -7);
        Date firest = nextCalendar.getTime();
        Date last = preCalendar.getTime();
        String nextDate = formatDate(firest);
        String preDate = formatDate(last);
        if (currentDate.compareTo(preDate) > 0) {
            if (currentDate.compareTo(nextDate) < 0) {
                return 0;
            }
            return 1;
        }
        return -1;
    }

    private void refreshBasketball() {
        if (pageClient == 2) {
            // Runs only for the basketball page; onCreate, login changes and status refreshes all
            // route through here.
            showAdLine(7);
        }
    }

    private void goToPreviousDay() {
        // Refused at the yesterday end (result 1); otherwise currentDate moves one day later and
        // dateIndex drops by one, which stays consistent with the newest-first dateList.
        int checkRang = checkDateRange();
        if (checkRang > 0) {
            ToastUtil.showLong(this, getResString(R.string.tipToLast));
        } else {
            dateIndex -= 1;
            selectedDate = getNextDate(currentDate);
            currentDate = formatDate(selectedDate);
            updateDateText();
            loadMatches();
        }
    }

    private void goToNextDay() {
        // Refused at the seven-days-ago end (result -1); otherwise currentDate moves one day
        // earlier and dateIndex rises by one.
        int checkRang = checkDateRange();
        if (checkRang < 0) {
            ToastUtil.showLong(this, getResString(R.string.tipToNext));
        } else {
            dateIndex += 1;
            selectedDate = getPreviousDate(currentDate);
            currentDate = formatDate(selectedDate);
            updateDateText();
            loadMatches();
        }
    }

    private void showDatePicker() {

        // Passing this as the listener sends the chosen position to onItemSelected.
        new SimpleDialogBuilder(this)
                .setSingleChoiceAdapter(
                        new ArrayAdapter<>(this, R.layout.index_dropdown_item, dateList), dateIndex, this)
                .setTitle(getResString(R.string.dpSelectDate))
                .create()
                .show();
    }

    private void initDateList() {
        Calendar gc = Calendar.getInstance();
        // 给dateList 添加最近七天的日期
        for (int i = 0; i < 7; i++) {
            gc.add(Calendar.DATE, -1);
            dateList.add(new SimpleDateFormat("yyyy-MM-dd").format(gc.getTime()));
        }
        // Starts on yesterday at index 0, and sets selectedDate before updateDateText reads it.
        currentDate = dateList.get(0);
        dateIndex = 0;
        selectedDate = parseDate(currentDate);
        updateDateText();
    }

    private String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Returns null on a parse failure; onItemSelected keeps the previous selectedDate in that
     * case.
     */
    private Date parseDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date);
        } catch (ParseException e) {
            LogUtil.d(e.toString());
        }
        return null;
    }

    /*初始化标题栏*/
    private void bindTitle() {
        topTitle = (CustomTopTitle) findViewById(com.deesport.R.id.n6);
        // The right button passes the current selection, all leagues, the football filter value
        // (-1 on non-football pages) and currentDate to the league picker. The casts require both
        // managers to return ArrayList instances.
        topTitle.setTitle(getResString(ScoreApplication.legacyBuild ? R.string.realtime_result : R.string.btnMoreFinish))
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 选择联赛界面跳转
                        Intent intent = new Intent();
                        intent.setClass(FinalScoreActivity.this, SelectLeagueActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Key_League_From", Roles.PageType.赛果);
                        bundle.putStringArrayList("Key_Selected_League", (ArrayList<String>) matchData.getSelectedLeagueIds());
                        bundle.putParcelableArrayList("Key_All_League", (ArrayList<League>) leagueManager.getLeagues());
                        bundle.putInt("Key_League_Type", pageClient == 1 ? matchData.getZqFilterType().getValue() : -1);
                        bundle.putString("date", currentDate);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_CODE_SELECT_LEAGUE);
                    }
                });

        if (chooseDateView != null) {
            chooseDateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker();
                }
            });
        }
    }

    private void updateMatchList() {
        if (pageClient == 1) {
            if (zqAdapter == null) {
                return;
            }
            // Matches come already filtered; the loop below adds a separator row whenever the
            // first eight characters of consecutive 14-character matchTime values differ.
            List<Zq_Match> matches = matchData.getZqMatchesForFilter(true);

            // 日期变化时插入日期分隔行
            List<Zq_Match> timedMatches = new ArrayList<>();
            String lastTime = "";
            for (int i = 0; i < matches.size(); i++) {
                Zq_Match match = matches.get(i);
                // When a separator is added, i-- makes the loop visit the same match again;
                // lastTime now equals its time, so the else branch adds it. Example: three matches
                // whose first eight characters are P, P, Q give [m0, m1, separator(Q), m2]. The
                // first match never gets a separator, and times that are not 14 characters long
                // never cause one.
                if (!lastTime.equals("") && lastTime.length() == 14 && match.matchTime.length() == 14 &&
                        !lastTime.substring(0, 8).equals(match.matchTime.substring(0, 8))) {
                    lastTime = match.matchTime;
                    timedMatches.add(new Zq_Match(true, match.matchTime));
                    i--;
                } else {
                    lastTime = match.matchTime;
                    timedMatches.add(match);
                }
            }

            // Ads are inserted after the separators, so their positions count separator rows too.
            insertAds(timedMatches);
            // The adapter's list is replaced rather than mutated, and then redrawn.
            zqAdapter.dataList = timedMatches;
            zqAdapter.notifyDataSetChanged();
        } else if (pageClient == 2) {
            if (lqAdapter == null) {
                return;
            }
            List<Lq_Match> matches = matchData.getFilteredLqMatches();
            lqAdapter.setItems(matches);
            lqAdapter.notifyDataSetChanged();
        }

    }

    // 添加广告
    private void insertAds(List<Zq_Match> datas) {
        if (!AdItemInfo.isAdEnabled()) {
            return;
        }

        // At most one ad is inserted per rebuild.
        int adNum = 1;

        List<AdItemInfo> ads = AdItemInfo.loadAds(25);
        int insertCount = 0;
        // Ad i targets position i*8 + 8 + insertCount, clamped to the end of the list. Ads with an
        // empty url are skipped, so the next ad aims eight rows further. Example: a usable first
        // ad goes to index 8, or to the end of a shorter list; if the first ad is skipped, the
        // second targets index 16.
        for (int i = 0; i < ads.size() && insertCount < adNum; i++) {
            int insertPosition;
            if (datas.size() < i * 8 + 8 + insertCount) {
                insertPosition = datas.size();
            } else {
                insertPosition = i * 8 + 8 + insertCount;
            }
            if (!ads.get(i).url.equals("")) {
                datas.add(insertPosition, new Zq_Match(ads.get(i)));
                insertCount++;
            }
        }
        LogUtil.d("AddListAD Done");
    }

    @Override
    public void onItemSelected(TaggedDialog dialog, AdapterView<?> parent,
                               View view, int position, long id) {
        // The dialog is closed before the date fields change and the reload starts.
        dialog.dismiss();

        currentDate = dateList.get(position);
        dateIndex = position;
        Date newDate = parseDate(currentDate);
        if (newDate != null) {
            selectedDate = newDate;
        }
        updateDateText();
        loadMatches();
    }

    @Override
    public void share(String result, String errorCode, String info,
                      int requestCode, String data, String extData) {
        // super runs first; when consumeErrorHandled reports true, nothing else happens here.
        super.share(result, errorCode, info, requestCode, data, extData);
        if (consumeErrorHandled()) return;
        if (ErrorCodes.isSuccessCode(result)) {
            listView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            // On success the body is parsed into dataManager for the current sport before the rows
            // are rebuilt; on failure only the flat list is hidden and the no-data text is shown.
            dataManager.parseScoreResult(this, info, pageClient);
            updateMatchList();
        } else {
            listView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            showStatusMessage(result, errorCode);
        }
    }

    public void onLoginStateChanged(LoginManager.LoginStateListener.LoginEvent state) {
        super.onLoginStateChanged(state);
        // A login change only redraws the existing football rows; nothing is requested again.
        if (pageClient == 1) {
            if (zqAdapter != null) {
                zqAdapter.notifyDataSetChanged();
            }
        }
        refreshBasketball();
    }

    public void onReload() {
        // Reloads the day held in currentDate.
        loadMatches();
    }

    public void onStatusRefresh() {
        super.onStatusRefresh();
        refreshBasketball();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_SELECT_LEAGUE) {
            // Results without data or without a league list leave the current selection unchanged.
            if (data == null) {
                return;
            }
            ArrayList<String> selectedLeagues = data.getStringArrayListExtra("Key_Selected_League");

            if (selectedLeagues == null) {
                return;
            }

            matchData.setSelectedLeagueIds(selectedLeagues);

            // On the football page the returned level is saved for the next onCreate. An unchanged
            // level only refilters the loaded matches, while a new level updates the filter and
            // requests the day again; other pages always refilter locally.
            if (pageClient == 1) {
                int levelNumber = data.getIntExtra("Key_League_Type",
                        LeagueType.ALL_Top.getValue());
                SystemSettings.putInt("Key_Final_Level", levelNumber);
                if (levelNumber == matchData.getZqFilterType().getValue()) {
                    updateMatchList();
                } else {
                    LeagueType level = matchData.toFootballFilter(levelNumber);
                    matchData.setZqFilterType(level);
                    loadMatches();
                }
            } else {
                updateMatchList();
            }
        }
    }

}
