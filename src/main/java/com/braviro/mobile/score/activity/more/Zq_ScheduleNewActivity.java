/*
 * Shows a football schedule for one date at a time, chosen from a row of date tabs, with league
 * filtering, date header rows and an optional ad row. Each date request goes through dateSubject,
 * whose switchMap fetches that date's schedule on the io scheduler and hands the response to
 * onScheduleLoaded on the main thread. onScheduleLoaded fills leagueCache and scheduleModel, then
 * rebuildItems turns the filtered matches into list rows. The league picker answers through
 * onActivityResult, which either rebuilds from the matches already loaded or changes the filter
 * type and reloads. onCreate builds the subject and observer before the tabs and list, and the
 * date list before the tabs.
 */
package com.braviro.mobile.score.activity.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.ListCallBack;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.select.SelectFbLeagueActivity;
import com.braviro.mobile.score.activity.select.SelectLeagueActivity;
import com.braviro.mobile.score.schedule.ZqScheduleAdapter2;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.common.BaseActivity;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.PromotionHelper;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common.SportType;
import com.braviro.mobile.score.common2.LeagueType;
import com.braviro.mobile.score.common2.Roles.PageType;
import com.braviro.mobile.score.data.schedule.FootballScheduleRepository;
import com.braviro.mobile.score.extension.view.ViewExtHelper;
import com.braviro.mobile.score.interfaces.FollowListener;
import com.braviro.mobile.score.interfaces.Uploader;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.rrorg.LeagueManager;
import com.braviro.mobile.score.rrorg.MatchDataManager;
import com.braviro.mobile.score.rrorg.MatchManager;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.base.TabSelectionListener;
import com.braviro.mobile.score.model.other.AdItemInfo;
import com.braviro.mobile.score.model.promotion.PromotionContent;
import com.braviro.mobile.score.network.model.ApiResponse;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.protobuf.schedule.football.FbDateSchedules;
import com.braviro.mobile.score.widget.CustomTopTitle;

import gggd.rpd.topped.stdgge.util.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

public class Zq_ScheduleNewActivity extends BaseActivity implements Uploader, FollowListener, ListCallBack {
    MatchManager scheduleModel;
    MatchDataManager dataManager;
    /**
     * Request code shared by openLeagueSelector and onActivityResult; results with any other code
     * are ignored here.
     */
    int leagueRequestCode = 1009;
    ZqScheduleAdapter2 adapter;
    /**
     * Intent extra read in onCreate; "2" sets the realtime-result title and, on legacy builds, a
     * date window that ends at the selected date instead of starting at it.
     */
    String kind = "";
    /**
     * Dates as yyyy-MM-dd strings, one per tab in the same order, so a tab position indexes
     * straight into this list.
     */
    List<String> dateList = new ArrayList();
    CustomTopTitle topTitle;
    Date currentDate;
    LeagueManager leagueCache;
    PullToRefreshListView listView;
    TabLayout tabLayout;
    /**
     * Date sent with every schedule request; set first by initDates and then by each tab
     * selection.
     */
    String selectedDate;
    Date startDate;
    /**
     * Carries each requested date into the switchMap chain built in onCreate.
     */
    private io.reactivex.subjects.PublishSubject<String> dateSubject;
    private io.reactivex.observers.DisposableObserver<ApiResponse<FbDateSchedules>> observer;
    /**
     * Holds the observer so onDestroy can dispose of the subscription.
     */
    private CompositeDisposable loader;

    /**
     * Appends the calendar's current day and then daySpan following days, so legacy builds get 7
     * dates and others 15; the calendar passed in is moved forward by daySpan days.
     */
    private void fillDates(Calendar cal) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        dateList.add(sdf.format(cal.getTime()));
        int daySpan = ScoreApplication.legacyBuild ? 6 : 14;
        for (int i = 0; i < daySpan; i++) {
            cal.add(Calendar.DAY_OF_MONTH, 1);
            dateList.add(sdf.format(cal.getTime()));
        }
    }

    private void setupTabs() {
        for (int i = 0; i < dateList.size(); i++) {
            ViewExtHelper.addDateTab(tabLayout, dateList.get(i), selectedDate);
        }
        tabLayout.addOnTabSelectedListener(new TabSelectionListener() {
            @Override
            public void onTabSelected(@NotNull TabLayout.Tab tab) {
                // selectedDate is set before either branch, so a later load through loadData also
                // requests this tab's date.
                selectedDate = dateList.get(tab.getPosition());
                // The filter level is re-read from settings on each tab change, so a type saved by
                // onActivityResult applies to the new date.
                int type = SystemSettings.getInt("key_Schedule_Level", LeagueType.ALL_Top.getValue());
                scheduleModel.setZqFilterType(scheduleModel.toFootballFilter(type));
                // While a refresh is already running, the date goes straight to dateSubject, and
                // switchMap drops the pending request in favour of this one.
                if (listView.isRefreshing()) {
                    dateSubject.onNext(selectedDate);
                } else {
                    listView.refresh();
                }
            }
        });
        if (!ScoreApplication.legacyBuild) {
            // Index 7 is the middle of the 15 non-legacy dates and matches the selectedDate chosen
            // in initDates; the selection is posted to run after 100 ms.
            tabLayout.postDelayed(() -> selectDefaultTab(), 100L);
        }
    }

    private void selectDefaultTab() {
        TabLayout.Tab tab = tabLayout.getTabAt(7);
        if (tab != null) tab.select();
    }

    /**
     * Opens the league picker with the current filter type, all leagues from the last load, the
     * selected league ids and the date; both paths use leagueRequestCode so the answer arrives in
     * onActivityResult.
     */
    private void openLeagueSelector() {
        if (ScoreApplication.newBuild) {
            SelectFbLeagueActivity.Companion.startForResult(this, leagueRequestCode, PageType.赛程赛果, scheduleModel.getZqFilterType().getValue(), (ArrayList) leagueCache.getLeagues(), (ArrayList) scheduleModel.getSelectedLeagueIds(), false, selectedDate);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, SelectLeagueActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Key_League_From", PageType.赛程赛果);
        bundle.putStringArrayList("Key_Selected_League", (ArrayList) scheduleModel.getSelectedLeagueIds());
        bundle.putParcelableArrayList("Key_All_League", (ArrayList) leagueCache.getLeagues());
        bundle.putInt("Key_League_Type", scheduleModel.getZqFilterType().getValue());
        bundle.putString("date", selectedDate);
        intent.putExtras(bundle);
        startActivityForResult(intent, leagueRequestCode);
    }

    private void initViews() {
        topTitle = (CustomTopTitle) findViewById(com.deesport.R.id.n6);
        topTitle.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLeagueSelector();
            }
        });
        if (kind.equals("2"))
            topTitle.setTitle(ResUtils.getString(R.string.realtime_result));

        listView = (PullToRefreshListView) findViewById(com.deesport.R.id.ag1);
        tabLayout = (TabLayout) findViewById(com.deesport.R.id.alt);
    }

    /**
     * Only calls showAdLine(10); it requests no schedule data, which is loaded through
     * dateSubject.
     */
    private void refresh() {
        showAdLine(10);
    }

    /**
     * Builds the displayed rows from the filtered matches, adding a header row whenever the first
     * 8 characters of a 14-character matchTime differ from the previous match's.
     */
    private void rebuildItems() {
        List<Zq_Match> temp = scheduleModel.getZqMatchesForFilter(true);
        List<Zq_Match> newList = new ArrayList<>();
        String showDay = "";
        for (int i = 0; i < temp.size(); i++) {
            Zq_Match m = temp.get(i);
            // No header is added before the first match, since showDay starts empty, nor when
            // either time is not 14 characters long.
            if (showDay.equals("") || showDay.length() != 14 ||
                    m.matchTime.length() != 14 ||
                    showDay.substring(0, 8).equals(m.matchTime.substring(0, 8))) {
                showDay = m.matchTime;
                newList.add(m);
                continue;
            }
            // Day changed: add a date header, then visit the same match again
            showDay = m.matchTime;
            newList.add(new Zq_Match(true, m.matchTime));
            // On the revisit showDay equals this match's time, so the first branch adds it; e.g.
            // matches A and B with different day prefixes give A, header(B), B.
            i--;
        }
        insertAds(newList);
        // A new adapter replaces the old one on every rebuild, so the field always points at the
        // adapter now attached to the list.
        this.adapter = new ZqScheduleAdapter2(scheduleModel.getZqFilterType(), newList, this, this);
        listView.setAdapter(adapter, this, AppConfig.getDefaultSize());
    }

    /**
     * Builds the intent that opens this screen, carrying kind as the "kind" extra read in
     * onCreate.
     */
    public static Intent newIntent(Context context, String kind) {
        Intent intent = new Intent(context, Zq_ScheduleNewActivity.class);
        intent.putExtra("kind", kind);
        return intent;
    }

    private void onScheduleLoaded(ApiResponse<FbDateSchedules> schedulesResponse) {
        // Leagues are loaded first because loadFootballSchedule receives leagueCache.
        leagueCache.loadFootballLeagues(schedulesResponse.getPayload().getLeaguesList());
        scheduleModel.loadFootballSchedule(schedulesResponse.getPayload().getMatchesList(), leagueCache);
        // With ALL_Top every loaded league becomes selected; any other type passes the new leagues
        // to updateFilteredLeagues instead.
        if (scheduleModel.getZqFilterType().getValue() == LeagueType.ALL_Top.getValue()) {
            scheduleModel.setSelectedLeagues(leagueCache.getLeagues());
        } else {
            scheduleModel.updateFilteredLeagues(leagueCache.getLeagues());
        }
        rebuildItems();
        // Reports success, and whether any row exists, only after the new adapter is in place.
        listView.onRequestComplete(true, adapter.getCount() > 0, false, "暂无赛事");
    }

    /**
     * Parses a yyyy-MM-dd string; on a ParseException it logs and returns null.
     */
    private Date parseDate(String dateStr) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.parse(dateStr);
        } catch (ParseException e) {
            LogUtil.log(e.toString());
        }
        return null;
    }

    /**
     * Creates the managers that hold matches and leagues, applies the saved filter level, and
     * attaches an adapter over whatever matches scheduleModel holds at this point before starting
     * the list load.
     */
    private void initData() {
        this.dataManager = new MatchDataManager();
        scheduleModel = dataManager.getMatchManager();
        leagueCache = dataManager.getLeagueList();
        int type = SystemSettings.getInt("key_Schedule_Level", LeagueType.ALL_Top.getValue());
        scheduleModel.setZqFilterType(scheduleModel.toFootballFilter(type));
        this.adapter = new ZqScheduleAdapter2(scheduleModel.getZqFilterType(), scheduleModel.getZqMatches(), this, this);
        listView.setAdapter(adapter, this, AppConfig.getDefaultSize());
        listView.startLoad();
    }

    /**
     * Builds dateList and picks selectedDate from it, using Beijing time and
     * CommonUtils.isBeforeCutoff to choose the starting day.
     */
    private void initDates() {
        dateList.clear();
        Calendar calendar = CommonUtils.getBeijingCalendar();
        if (ScoreApplication.legacyBuild) {
            if (kind.equals("2")) {
                // Legacy results: starts 7 or 8 days back and selects index 6, the last of the 7
                // dates.
                calendar.add(Calendar.DATE, CommonUtils.isBeforeCutoff() ? -7 : -8);
                fillDates(calendar);
                selectedDate = dateList.get(6);
            } else {
                // Legacy schedule: starts today or one day later and selects the first date.
                calendar.add(Calendar.DATE, CommonUtils.isBeforeCutoff() ? 1 : 0);
                fillDates(calendar);
                selectedDate = dateList.get(0);
            }
        } else {
            // Non-legacy: 15 dates starting 7 or 8 days back, with index 7, the middle one,
            // selected; setupTabs selects the same tab.
            calendar.add(Calendar.DATE, CommonUtils.isBeforeCutoff() ? -7 : -8);
            fillDates(calendar);
            selectedDate = dateList.get(7);
        }
        startDate = parseDate(selectedDate);
        currentDate = parseDate(selectedDate);
    }

    /**
     * Maps the filter type to the request type the repository takes: ALL_Top asks for ALL, ZUCAI
     * for 1, JINGCAI for 2 and DANCHANGE for 3, with DANCHANGE checked against the already mapped
     * value; other values are sent unchanged.
     */
    private SingleSource<ApiResponse<FbDateSchedules>> loadSchedule(String date) {
        int requestType = scheduleModel.getZqFilterType().getValue();
        if (requestType == LeagueType.ALL_Top.getValue()) {
            requestType = LeagueType.ALL.getValue();
        }
        if (requestType == LeagueType.ZUCAI.getValue()) {
            requestType = 1;
        } else if (requestType == LeagueType.JINGCAI.getValue()) {
            requestType = 2;
        }
        if (requestType == LeagueType.DANCHANGE.getValue()) {
            requestType = 3;
        }
        // The request runs on the io scheduler; the chain in onCreate moves the result to the main
        // thread.
        return new FootballScheduleRepository().fetchSchedules(date, requestType, ScoreApplication.langType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    // Puts at most one ad into the list, after every 8 items
    private void insertAds(List<Zq_Match> list) {
        // The first ad with a non-empty url is placed at index 8 if it is the first ad, 16 if the
        // second and so on, or at the end when the list is shorter; e.g. 20 rows and an empty
        // first url put the second ad at index 16, while 5 rows put the first ad at index 5.
        if (!AdItemInfo.isAdEnabled()) return;
        List<AdItemInfo> ads = AdItemInfo.loadAds(25);
        int index = 0;
        for (int i = 0; i < ads.size() && index < 1; i++) {
            int k = list.size();
            if (k < index + (8 * (i + 1))) {
                int k2 = list.size();
                if (!ads.get(i).url.equals("")) {
                    list.add(k2, new Zq_Match(ads.get(i)));
                    index++;
                }
            } else {
                int k2 = 8 * (i + 1);
                if (!ads.get(i).url.equals("")) {
                    list.add(k2 + index, new Zq_Match(ads.get(i)));
                    index++;
                }
            }
        }
        LogUtil.log("AddListAD Done");
    }

    @Override
    public void onLoginStateChanged(LoginManager.LoginStateListener.LoginEvent event) {
        super.onLoginStateChanged(event);
        // adapter is still null until initData runs.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        refresh();
    }

    @Override
    public void onRetry() {
        ListCallBack.super.onRetry();
        refresh();
    }

    @Override
    public void loadData(String tag) {
        // The tag is ignored; the request always uses selectedDate, which tab selection updates
        // before calling listView.refresh().
        dateSubject.onNext(selectedDate);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == leagueRequestCode) {
            // Closing the picker without data or without a league list leaves filters and settings
            // unchanged.
            if (data == null) return;
            ArrayList list = data.getStringArrayListExtra("Key_Selected_League");
            if (list == null) return;
            scheduleModel.setSelectedLeagueIds(list);
            int type = data.getIntExtra("Key_League_Type", LeagueType.ALL_Top.getValue());
            // The type is saved before comparing, so later tab changes read it back from settings.
            SystemSettings.putInt("key_Schedule_Level", type);
            // With an unchanged type, the list is rebuilt from matches already loaded. A changed
            // type is also passed to the adapter and goes through refresh() instead.
            if (type == scheduleModel.getZqFilterType().getValue()) {
                rebuildItems();
                adapter.notifyDataSetChanged();
            } else {
                LeagueType matchType = scheduleModel.toFootballFilter(type);
                scheduleModel.setZqFilterType(matchType);
                adapter.setFilterType(matchType);
                listView.refresh();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setPageClient(1) is called before super.onCreate.
        setPageClient(1);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_schedule_new);
        kind = CommonUtils.getStringExtraOrDefault(getIntent(), "kind", "");
        initViews();
        // The subject and observer exist before setupTabs and initData, since tab selection and
        // loadData push dates into dateSubject.
        dateSubject = io.reactivex.subjects.PublishSubject.create();
        observer = new io.reactivex.observers.DisposableObserver<ApiResponse<FbDateSchedules>>() {
            @Override
            public void onNext(ApiResponse<FbDateSchedules> schedulesResponse) {
                onScheduleLoaded(schedulesResponse);
            }

            @Override
            public void onError(Throwable e) {
                listView.onRequestComplete(false, false);
                showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        };
        // switchMap disposes of the request for an earlier date when a new date arrives, so only
        // the latest date's response reaches onScheduleLoaded.
        dateSubject.switchMap(new Function<String, io.reactivex.ObservableSource<ApiResponse<FbDateSchedules>>>() {
                    @Override
                    public io.reactivex.ObservableSource<ApiResponse<FbDateSchedules>> apply(String date) throws Exception {
                        return io.reactivex.Single.wrap(loadSchedule(date)).toObservable()
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnError(e -> {
                                    listView.onRequestComplete(false, false);
                                    showToast(e.getMessage());
                                })
                                .onErrorResumeNext(io.reactivex.Observable.<ApiResponse<FbDateSchedules>>empty());
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
        loader = new CompositeDisposable();
        loader.add(observer);
        // initDates must run before setupTabs, which builds one tab per entry of dateList.
        initDates();
        setupTabs();
        initData();
        refresh();
        getPromotionHelper().setPromotionKind(SportType.FOOTBALL_SCHEDULE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes of the observer, so responses arriving after destruction no longer reach
        // onScheduleLoaded.
        loader.clear();
    }

    @Override
    public void onResult(Object obj, String kind, String reserved) {
        // This kind is the parameter, not the field of the same name.
        if (kind.equals("to_fenxi_zq")) {
            Zq_Match match = (Zq_Match) obj;
            if (match == null) return;
            openZqFenXi(match, "");
        }
    }

    @Override
    public void onRefreshed(@Nullable List<PromotionContent> promotions) {
        View lineView = findViewById(R.id.line_ad);
        // Only the first promotion is shown, and only when line_ad is a ViewGroup.
        if (lineView instanceof ViewGroup && promotions != null && !promotions.isEmpty()) {
            PromotionHelper.addAdView(promotions.get(0), (ViewGroup) lineView);
        }
    }
}
