/*
 * Shows a list of football odds grouped by match for one of seven days, with filters for company,
 * league and date. loadData fetches the company list (tag "Company"). share() handles that reply
 * by building the selected company ids and requesting the odds (tag "OddsIndex"). It handles the
 * odds reply by loading it into the shared ScoreDataCache, applying the league filter and
 * rebuilding the grouped list through buildOddsItems. The tab bar, the lookback dropdown and the
 * two picker activities all write selectedDate, selectedCompanyId or selectedLeagueIds before
 * asking the list to refresh, so the next request uses them.
 */
package com.braviro.mobile.score.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.ListCallBack;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.select.SelectCompanyActivity;
import com.braviro.mobile.score.activity.select.SelectLeagueActivity;
import com.braviro.mobile.score.adapter.base.DropdownAdapter;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.PromotionHelper;
import com.braviro.mobile.score.common.SportType;
import com.braviro.mobile.score.common2.LeagueType;
import com.braviro.mobile.score.common2.OddsType;
import com.braviro.mobile.score.common2.Roles;
import com.braviro.mobile.score.common2.ViewMetrics;
import com.braviro.mobile.score.extension.view.ViewExtHelper;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.interfaces.ShareImageListener;
import com.braviro.mobile.score.model.CompanyItem;
import com.braviro.mobile.score.model.League;
import com.braviro.mobile.score.model.OddsItem;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.base.TabSelectionListener;
import com.braviro.mobile.score.model.other.RefreshTask;
import com.braviro.mobile.score.model.other.ScoreUpdate;
import com.braviro.mobile.score.model.promotion.PromotionContent;
import com.braviro.mobile.score.network.ApiUrls;
import com.braviro.mobile.score.network.NetRequest;
import com.braviro.mobile.score.network.ErrorCodes;
import com.braviro.mobile.score.odds.adapter.OddsListAdapter2;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.rrorg.Companies;
import com.braviro.mobile.score.rrorg.LeagueManager;
import com.braviro.mobile.score.manager.OddsManager;
import com.braviro.mobile.score.rrorg.ScoreDataCache;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.widget.SimpleDialogBuilder;
import com.braviro.mobile.score.widget.TaggedDialog;

import com.braviro.android.common.recycleview.GroupRecyclerItem;

import gggd.rpd.topped.stdgge.util.LogUtil;
import gggd.rpd.topped.stdgge.util.DateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Zq_RealtimeIndexActivity extends BaseActivity implements SimpleDialogBuilder.ItemClickListener, ListCallBack, ShareImageListener, FollowListener, View.OnClickListener {

    public static String dateFormat = "yyyy-MM-dd";
    List<String> dateList = new ArrayList<>();
    TabLayout tabLayout;
    /**
     * Starts at 3, which is the server date when the early schedule is active and the day before
     * it otherwise (see initDateList).
     */
    int selectedTabIndex = 3;
    /**
     * An empty string stands for the current day. share() then may request the full odds text
     * instead of a dated query.
     */
    String selectedDate = "";
    /**
     * Comma-separated company ids built by joinCompanyIds, or the value returned from
     * SelectCompanyActivity.
     */
    String selectedCompanyId = "";
    PullToRefreshExpandableListView pullList;
    Map<Zq_Match, List<OddsItem>> matchOddsMap = new HashMap<>();
    /**
     * The same list instance is handed to the adapter in initList, so buildOddsItems must clear
     * and refill it rather than replace it.
     */
    List<GroupRecyclerItem<OddsItem>> oddsItems;
    OddsListAdapter2 oddsAdapter;
    Button companyFilterButton;
    Button leagueFilterButton;
    Button lookbackButton;
    TextView titleText;
    List<League> allLeagues = new ArrayList<>();
    List<League> topLeagues = new ArrayList<>();
    /**
     * League ids chosen in SelectLeagueActivity. When non-empty they take precedence over the top
     * or all league lists in share(), and they are cleared on every date change.
     */
    Set<String> selectedLeagueIds = new HashSet<>();

    ScoreDataCache requestManager;
    OddsManager oddsManager;
    Companies companies;
    LeagueManager leagueFilter;

    /**
     * Orders matches by the position of their status in a fixed comma-delimited list, then by
     * matchTime. For example, status 0 is found at index 0 and -1 at index 2, so 0 sorts first. A
     * status missing from the list gets -1 and sorts ahead of every listed one. Two different
     * unlisted statuses compare as equal, without falling back to the time.
     */
    private Map.Entry[] sortEntries(Map aMap) {
        Set mapEntries = aMap.entrySet();
        Map.Entry[] entries = (Map.Entry[]) mapEntries.toArray(new Map.Entry[mapEntries.size()]);
        Arrays.sort(entries, new Comparator() {
            public int compare(Object arg0, Object arg1) {
                Zq_Match tmpkey = (Zq_Match) (((Map.Entry) arg0).getKey());
                Zq_Match tmpkey1 = (Zq_Match) (((Map.Entry) arg1).getKey());
                if (tmpkey.status != tmpkey1.status) {
                    // The leading and trailing commas let indexOf match whole values only, so
                    // ",-1," does not match inside ",-10,".
                    String s = ",0,-1,-10,-11,-12,-13,-14,4,3,2,1,";
                    int i = s.indexOf("," + tmpkey.status + ",");
                    int j = s.indexOf("," + tmpkey1.status + ",");
                    return (i - j);
                }
                return tmpkey.matchTime.compareTo(tmpkey1.matchTime);
            }
        });
        return entries;
    }

    private void initTabs() {
        for (int i = 0; i < dateList.size(); i++) {
            ViewExtHelper.addTab(tabLayout, dateList.get(i), "");
        }
        // The tab is selected before the listener is attached, so the initial selection does not
        // trigger a refresh.
        tabLayout.selectTab(tabLayout.getTabAt(selectedTabIndex));
        tabLayout.addOnTabSelectedListener(new TabSelectionListener() {
            @Override
            public void onTabSelected(@NotNull TabLayout.Tab tab) {
                // Guards against reselecting the same tab, and against the programmatic selectTab
                // in onItemSelected, which sets selectedTabIndex first.
                if (selectedTabIndex == tab.getPosition()) return;
                // 每次切换都重新加载所有联赛
                selectedLeagueIds.clear();
                selectedTabIndex = tab.getPosition();
                selectedDate = dateList.get(tab.getPosition());
                // The tab label is compared with today's date formatted from the device clock,
                // while the tab labels come from the server date in initDateList.
                if (selectedDate.equals(DateUtil.formatDate(new Date(), dateFormat))) {
                    selectedDate = "";
                }
                pullList.refresh();
            }
        });
    }

    /**
     * The same id list feeds both the league filter and the odds manager, so the two stay in step.
     */
    private void applyLeagueFilter(List<League> leagueList) {
        List<String> filterIds = League.toIdList(leagueList);
        leagueFilter.setFilterLeagueIds(filterIds);
        oddsManager.setTopLeagueIds(filterIds);
    }

    private void bindClickListeners() {
        companyFilterButton.setOnClickListener(this);
        leagueFilterButton.setOnClickListener(this);
        lookbackButton.setOnClickListener(this);
    }

    /**
     * Maps the stored setting to an odds type: 2 to DAXIAO, 3 to OUPEI, and any other value to
     * YAPEI.
     */
    private OddsType toOddsType(int type) {
        if (type == 2) {
            return OddsType.DAXIAO;
        } else if (type == 3) {
            return OddsType.OUPEI;
        } else {
            return OddsType.YAPEI;
        }
    }

    /**
     * Rebuilds from data already held by oddsManager without a network call. It then reports
     * completion, using the empty-list text when no group survives the date filter.
     */
    private void refreshOddsList() {
        matchOddsMap = oddsManager.getFootballOddsByCompany(selectedCompanyId);
        buildOddsItems();
        pullList.onRequestComplete(true, oddsItems.size() > 0, false, getResString(R.string.tvNoOdds));
    }

    private void initList() {
        oddsItems = new ArrayList<>();
        oddsAdapter = new OddsListAdapter2(this, this, this, oddsItems, companies);
        pullList.setAdapter(
                oddsAdapter,
                this, AppConfig.getPullMode(), "");
        pullList.getRefreshableView().setDividerHeight(0);
        pullList.startLoad();
    }

    /**
     * Joins ids with commas, for example ids 8 and 3 become "8,3". An empty list yields "".
     */
    private String joinCompanyIds(List<CompanyItem> companies) {
        String idsString = "";
        for (int i = 0; i < companies.size(); i++) {
            if (idsString.equals("")) {
                idsString = companies.get(i).getCompanyId();
            } else {
                idsString += "," + companies.get(i).getCompanyId();
            }
        }
        return idsString;
    }

    /**
     * Builds seven consecutive dates in GMT+8 around the server date. With server date D, the
     * early schedule starts at D-3, so index 3 is D. Otherwise it starts at D-4, so index 3 is
     * D-1.
     */
    private void initDateList() {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT+0800"));
        cal.setTime(CommonUtils.getServerDate());
        boolean early = CommonUtils.isEarlySchedule();
        if (early) {
            cal.add(Calendar.DAY_OF_YEAR, -3);
        } else {
            cal.add(Calendar.DAY_OF_YEAR, -4);
        }
        for (int i = 0; i < 7; i++) {
            String date = DateUtil.formatDate(cal.getTime(), dateFormat);
            dateList.add(date);
            cal.add(Calendar.DAY_OF_YEAR, 1);  //后移一天
        }
        // Only in the non-early case does the default tab hold an explicit date, because there
        // index 3 is D-1 rather than the current day.
        if (!early) {
            selectedDate = dateList.get(selectedTabIndex);
        }
    }

    /**
     * Must run before initList, because the adapter is built with companies. Restores the saved
     * league level and odds type, defaulting to ALL_Top and YAPEI.
     */
    private void initData() {
        requestManager = ((ScoreApplication) this.getApplication()).getCoreClient(1);
        oddsManager = requestManager.getOddsManager();
        companies = requestManager.getCompanies();
        leagueFilter = requestManager.getLeagueData();
        int leagueType = SystemSettings.getInt("ShareKey_ClientSet_Zq_Index_Level", LeagueType.ALL_Top.getValue());
        oddsManager.setTopType(oddsManager.toTopType(leagueType));

        int oddsType = SystemSettings.getInt("ShareKey_ClientSet_Zq_Index_Odds", OddsType.YAPEI.getValue());
        companies.setOddsType(toOddsType(oddsType));
    }

    /**
     * Groups each match with its odds in sorted order, skipping matches that oddsManager reports
     * unavailable for selectedDate.
     */
    private void buildOddsItems() {
        oddsItems.clear();
        Map.Entry[] entries = sortEntries(matchOddsMap);
        for (int i = 0; i < entries.length; i++) {
            Zq_Match match = (Zq_Match) entries[i].getKey();
            if (!oddsManager.isMatchAvailable(match, selectedDate)) continue;
            List<OddsItem> odds = (List<OddsItem>) entries[i].getValue();
            // The match's odds list is wrapped with an OddsItem(1) at the front and an OddsItem(3)
            // at the end before it becomes the group's children.
            odds.add(0, new OddsItem(1));
            odds.add(new OddsItem(3));
            GroupRecyclerItem<OddsItem> item = new GroupRecyclerItem<>(
                    1,
                    match,
                    "",
                    odds
            ).setExpanded(false);
            oddsItems.add(item);
        }

        // Groups are created collapsed and then all expanded through the list view, using the
        // adapter's count of the refilled oddsItems.
        for (int i = 0; i < oddsAdapter.getGroupCount(); i++) {
            pullList.getRefreshableView().expandGroup(i);
        }
    }

    private void findViews() {
        companyFilterButton = (Button) findViewById(R.id.button_filter_company_type);
        leagueFilterButton = (Button) findViewById(R.id.button_filter_league);
        lookbackButton = (Button) findViewById(R.id.button_lookback);
        pullList = (PullToRefreshExpandableListView) findViewById(R.id.oddslist);
        titleText = (TextView) findViewById(R.id.tvTitleOddsIndex);
        tabLayout = (TabLayout) findViewById(com.deesport.R.id.alt);
    }


    /**
     * Handles a date picked in the lookback dropdown the same way as a tab change.
     * selectedTabIndex is set before selectTab so the tab listener returns early and does not
     * refresh a second time.
     */
    @Override
    public void onItemSelected(TaggedDialog dialog, AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();

        // 每次切换都重新加载所有联赛
        selectedLeagueIds.clear();

        selectedTabIndex = position;
        tabLayout.selectTab(tabLayout.getTabAt(position));
        selectedDate = dateList.get(position);
        if (selectedDate.equals(DateUtil.formatDate(new Date(), dateFormat))) {
            selectedDate = "";
        }
        pullList.refresh();
    }

    @Override
    public void share(String code, String message, String body, int itemCount, String tag, String info) {
        super.share(code, message, body, itemCount, tag, info);
        // Stops when the base class has already dealt with the response as an error.
        if (consumeErrorHandled()) return;
        boolean isSuccess = ErrorCodes.isSuccessCode(code);
        boolean isChange = tag.equals("OddsIndexChange");
        if (isSuccess) {
            if (tag.equals("Company")) {
                // The -1 limit keeps trailing empty fields, so the company parser receives every
                // field of the response.
                String[] contents = body.split("!", -1);
                companies.parseCompanies(this, contents);
                if (companies.getOddsType() == OddsType.YAPEI) {
                    selectedCompanyId = joinCompanyIds(companies.getYapeiSelected());
                } else if (companies.getOddsType() == OddsType.OUPEI) {
                    selectedCompanyId = joinCompanyIds(companies.getOupeiSelected());
                } else if (companies.getOddsType() == OddsType.DAXIAO) {
                    selectedCompanyId = joinCompanyIds(companies.getDaxiaoSelected());
                }

                // 未选日期且联赛类型为 ALL、ALL_Top 或 Top 时请求全部赛事
                boolean requestAll = selectedDate.equals("") &&
                        (oddsManager.getTopType() == LeagueType.ALL ||
                                oddsManager.getTopType() == LeagueType.ALL_Top ||
                                oddsManager.getTopType() == LeagueType.Top);
                String queryUrl = ApiUrls.getOddsTxtUrl(ScoreApplication.langType, companies.getOddsType(), oddsManager.getTopType());
                if (!requestAll) {
                    queryUrl = ApiUrls.getOddsUrl(selectedDate, selectedCompanyId, ScoreApplication.langType, oddsManager.getTopType(), companies.getOddsType());
                }
                NetRequest http = new NetRequest(Roles.ContentType.txt, this, requestAll ? 1 : 0, "OddsIndex", "", queryUrl);
                http.setCache(requestManager, 20L, false).get();
            } else if (tag.contains("OddsIndex")) {
                int zipLevel = 5000;
                requestManager.loadData(1, body, isChange, selectedCompanyId, zipLevel);
                topLeagues = leagueFilter.getTopLeagues();
                allLeagues = leagueFilter.getLeagues();
                // The league choice has three levels of priority: ids picked by the user, then the
                // top leagues for Top or ALL_Top, then all leagues.
                if (selectedLeagueIds != null && selectedLeagueIds.size() > 0) {
                    List<String> selectedLeagueIdsStrings = new ArrayList<String>();
                    selectedLeagueIdsStrings.addAll(selectedLeagueIds);
                    oddsManager.setTopLeagueIds(selectedLeagueIdsStrings);
                } else if (oddsManager.getTopType() == LeagueType.Top || oddsManager.getTopType() == LeagueType.ALL_Top) {
                    applyLeagueFilter(topLeagues);
                } else {
                    applyLeagueFilter(allLeagues);
                }

                if (!isChange) {
                    refreshOddsList();
                } else {
                    oddsAdapter.notifyDataSetChanged();
                    oddsAdapter.notifyDelayed(zipLevel);
                }
            }
        } else if (!isChange) {
            requestManager.resetData();
            refreshOddsList();

            String message2 = ErrorCodes.getErrorMessage(code);
            boolean noDataMessage = message2.equals("");
            if (noDataMessage) {
                message2 = getResString(R.string.tvNoOdds);
            }
            // The first argument is true only when no error message was found for the code.
            pullList.onRequestComplete(noDataMessage, oddsItems.size() > 0, false, message2);
        }
    }

    @Override
    public void onLoginStateChanged(LoginManager.LoginStateListener.LoginEvent type) {
        super.onLoginStateChanged(type);
        refreshData();
    }

    /**
     * Tags 1 and 2 match the ids of the refresh tasks registered in onCreate. Tag 1 polls for odds
     * changes, and tag 2 restarts the full load from the company request.
     */
    @Override
    public void onShare(int tag) {
        if (tag == 1) {
            String url = ApiUrls.getOddsChangeUrl(companies.getOddsType());
            new NetRequest(Roles.ContentType.txt, this, 0, "OddsIndexChange", "", url).get();
        } else if (tag == 2) {
            loadData(pullList.requestTag);
        }
    }

    public void refreshData() {
        showAdLine(1);
        startHotMasterGuess(0);
    }

    /**
     * Always begins with the company request, cached by requestManager. The odds request follows
     * from its reply in share(), so the tag argument is not used.
     */
    @Override
    public void loadData(String tag) {
        new NetRequest(Roles.ContentType.txt, this, 0, "Company", "", ApiUrls.getCompanyUrl()).setCache(requestManager, 5 * 60, false).get();
    }

    /**
     * Applies live score updates to the held matches and redraws without rebuilding the groups.
     */
    @Override
    public void onScoreList(List<ScoreUpdate> scores) {
        super.onScoreList(scores);
        oddsManager.applyFootballScores(scores);
        oddsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent extras) {
        super.onActivityResult(requestCode, resultCode, extras);
        if (extras == null) {
            return;
        }
        // 1006 and 1005 match the request codes used in onClick for the company and league
        // pickers.
        if (requestCode == 1006) {
            selectedCompanyId = CommonUtils.getStringExtraSafe(extras, "selectedCompanyId");
            pullList.refresh();
        } else if (requestCode == 1005) {
            // Leaves all state unchanged when the picker returns no league list.
            ArrayList<String> filterLeagueIds = extras.getStringArrayListExtra("Key_Selected_League");
            if (filterLeagueIds == null) return;
            selectedLeagueIds.clear();
            selectedLeagueIds.addAll(filterLeagueIds);
            leagueFilter.setFilterLeagueIds(filterLeagueIds);
            oddsManager.setTopLeagueIds(filterLeagueIds);
            int leagueType = extras.getIntExtra("Key_League_Type", LeagueType.ALL_Top.getValue());
            LogUtil.debug("onActivityResult back leagueType: " + leagueType);
            // Saved under the same key that initData reads, so the choice persists to the next
            // launch.
            SystemSettings.putInt("ShareKey_ClientSet_Zq_Index_Level", leagueType);
            // When the type is unchanged, or only swaps between ALL and ALL_Top, the list is
            // rebuilt locally from held data. For example, going from ALL_Top to ALL updates the
            // type and calls refreshOddsList. Any other change refreshes from the network, since
            // the request URL depends on the type.
            if (leagueType == oddsManager.getTopType().getValue() ||
                    (leagueType == LeagueType.ALL.getValue() && oddsManager.getTopType() == LeagueType.ALL_Top) ||
                    (leagueType == LeagueType.ALL_Top.getValue() && oddsManager.getTopType() == LeagueType.ALL)) {
                LogUtil.debug("reloadListDataAndView leagueType: " + leagueType + ",oddsManager.getFilterLeagueType(): " + oddsManager.getTopType().getValue());
                if (leagueType != oddsManager.getTopType().getValue()) {
                    oddsManager.setTopType(oddsManager.toTopType(leagueType));
                }
                refreshOddsList();
            } else {
                LogUtil.debug("setCustom_2_MenuRefresh leagueType: " + leagueType + ",oddsManager.getFilterLeagueType(): " + oddsManager.getTopType().getValue());
                oddsManager.setTopType(oddsManager.toTopType(leagueType));
                pullList.refresh();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_filter_company_type) {
            Intent intent = new Intent();
            intent.setClass(this, SelectCompanyActivity.class);
            startActivityForResult(intent, 1006);
        } else if (view.getId() == R.id.button_filter_league) {
            Intent intent = new Intent();
            intent.setClass(this, SelectLeagueActivity.class);

            Bundle bundle = new Bundle();
            bundle.putSerializable("Key_League_From", Roles.PageType.即时指数);
            // Passes the current filter, leagues, league type, date, company ids and odds type so
            // the picker starts from the screen's present state.
            bundle.putStringArrayList("Key_Selected_League", (ArrayList<String>) leagueFilter.getFilterLeagueIds());
            bundle.putParcelableArrayList("Key_All_League", (ArrayList) leagueFilter.getLeagues());
            bundle.putInt("Key_League_Type", oddsManager.getTopType().getValue());

            bundle.putString("OddsIndexDate", selectedDate);
            bundle.putString("OddsIndexCompanyId", selectedCompanyId);
            bundle.putInt("OddsType", companies.getOddsType().getValue());
            intent.putExtras(bundle);
            startActivityForResult(intent, 1005);
        } else if (view.getId() == R.id.button_lookback) {
            int heightValue = ViewMetrics.getDropdownHeight(this);
            // count equals the position of the server date in dateList: 3 with the early schedule
            // and 4 otherwise, as laid out by initDateList.
            int count = 4;
            if (CommonUtils.isEarlySchedule()) {
                count = 3;
            }
            DropdownAdapter adapter = new DropdownAdapter(dateList, this, count, 0);
            new SimpleDialogBuilder(this)
                    .setSingleChoiceAdapter(adapter, selectedTabIndex, this)
                    .setTitle(getResString(R.string.dpNearBy))
                    .setMaxHeight(heightValue)
                    .create()
                    .show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setPageClient is called before super.onCreate.
        setPageClient(1);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zq_realindex);

        // Views are found before listeners are bound, and the date list is built before the tabs
        // that show it.
        findViews();
        bindClickListeners();
        initData();
        initDateList();
        initTabs();
        initList();
        refreshData();

        // Two periodic tasks, every 10 seconds with id 1 and every 5 minutes with id 2, matching
        // the tags handled in onShare.
        addFavorite(new RefreshTask(1, "刷新赔率", 10 * 1000, this));
        addFavorite(new RefreshTask(2, "刷新列表", 5 * 60 * 1000, this));
        getPromotionHelper().setPromotionKind(SportType.FOOTBALL_INDEX);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scores are reapplied and the list redrawn each time the screen returns to the
        // foreground.
        oddsManager.applyFootballScores(null);
        oddsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshed(@Nullable List<PromotionContent> promotions) {
        View adLine = findViewById(R.id.line_ad);
        // Only the first promotion is shown, and only when the ad container is a ViewGroup.
        if (adLine instanceof ViewGroup && promotions != null && !promotions.isEmpty()) {
            PromotionHelper.addAdView(promotions.get(0), (ViewGroup) adLine);
        }
    }

    @Override
    public void onResult(Object source, String tag, String detail) {
        // "show_detail" opens the change screen for one company and match, passing detail as the
        // odds type. "to_fenxi_zq" opens the match screen through openZqFenXi.
        if (tag.equals("show_detail")) {
            OddsItem oddsItem = (OddsItem) source;
            Intent intent = new Intent();
            intent.setClass(this, Zq_RealindexChangeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("oddsType", detail);
            bundle.putString("companyId", oddsItem.companyId);
            bundle.putString("scheduleId", oddsItem.matchId);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (tag.equals("to_fenxi_zq")) {
            openZqFenXi((Zq_Match) source, "");
        }
    }
}
