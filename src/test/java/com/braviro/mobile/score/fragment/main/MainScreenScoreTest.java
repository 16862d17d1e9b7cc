package com.braviro.mobile.score.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.ZqNewFenXi;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.select.SelectFbLeagueActivity;
import com.braviro.mobile.score.app.AppState;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.common.ActivityStackManager;
import com.braviro.mobile.score.common2.PrefKeys;
import com.braviro.mobile.score.manager.app.FollowHelper;
import com.braviro.mobile.score.model.base.BallKind;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.service.IntervalService;
import com.braviro.mobile.score.widget.CustomTopTitle;
import com.google.android.material.tabs.TabLayout;

import gggd.rpd.topped.stdgge.util.DateUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The Score tab's pages as the main screen hosts them, with the start's version config, which turns
 * esports on ("/review/score/dj"): the esports tab and the esports schedule tab (DJScheduleFragment)
 * show the esports site.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenScoreTest {

    @BeforeClass
    public static void server() throws Exception {
        StartSupport.server();
    }

    private MainActivity main;
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void openMain() throws Exception {
        StartSupport.started();
        StartSupport.startOnFootball();
        main = open(Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)));
        StartSupport.settle(1);
    }

    /** The screens a test opened close at its end, dropping their requests still in flight: no late answer lands in the next test's screens. */
    @After
    public void closeOpened() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).close();
    }

    private <T extends Activity> T open(ActivityController<T> controller) {
        opened.add(controller);
        return controller.setup().get();
    }

    private static WebView webIn(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theScoreTabsEsportsTabShowsTheEsportsSite() throws Exception {
        Fragment score = main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag());
        View tabs = score.requireView().findViewById(R.id.ctt_tab_layout);
        StartSupport.tapText(tabs, main.getString(R.string.esports));
        StartSupport.until(() -> webIn(score.requireView().findViewById(R.id.fl_client)) != null);
        WebView web = webIn(score.requireView().findViewById(R.id.fl_client));
        assertEquals("http://dj.m.sportsportal.example/esports", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theEsportsScheduleTabShowsTheSitesFixtures() throws Exception {
        TabLayout bar = main.findViewById(R.id.tab_layout_main);
        assertEquals(7, bar.getTabCount());
        StartSupport.tapTab(bar, 6);
        StartSupport.settle(1);
        Fragment schedule = main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabDjSchedule.INSTANCE.getTag());
        assertTrue(schedule instanceof DJScheduleFragment);
        StartSupport.until(() -> webIn(schedule.requireView()) != null);
        assertTrue(StartSupport.screenText(schedule.requireView()), StartSupport.screenText(schedule.requireView())
                .contains(main.getString(R.string.realtime_schedule)));
        assertEquals("http://dj.m.sportsportal.example/esports/fixtures?timeZone=8&markTopFav=1",
                shadowOf(webIn(schedule.requireView())).getLastLoadedUrl());
    }

    /** 赛程 and 资料库 open their pages on every tap, football and basketball: the strip keeps 即时 marked. */
    @Test
    public void theScheduleAndDatabaseTabsOpenOnEveryTap() throws Exception {
        View score = main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag()).requireView();
        for (String sport : new String[]{"", main.getString(R.string.basketball)}) {
            if (!sport.isEmpty()) StartSupport.tapText(score.findViewById(R.id.ctt_tab_layout), sport);
            for (int tab : new int[]{R.string.realtime_schedule, R.string.realtime_schedule, R.string.realtime_database, R.string.realtime_database}) {
                shadowOf(main).clearNextStartedActivities();
                StartSupport.tapText(score, main.getString(tab));
                assertNotNull(sport + main.getString(tab), shadowOf(main).getNextStartedActivity());
            }
        }
    }

    /** The filter icon's popup hangs 44dp left of the title's right area (one icon wide), not from the screen's edge. */
    @Test
    public void theFilterPopupHangsFromTheTitlesRightArea() throws Exception {
        View score = main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag()).requireView();
        StartSupport.tap(((CustomTopTitle) score.findViewById(R.id.ctt_title)).getViewImageRight());
        int[] at = new int[2];
        shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().getLocationOnScreen(at);
        float dp = main.getResources().getDisplayMetrics().density;
        assertEquals(score.getRootView().getWidth() - main.getResources().getDimension(R.dimen.title_icon_width) - 44 * dp, at[0], 1);
    }

    /**
     * The football rows show the odds of the company the settings choose (皇冠 by default): the odds feed
     * after the list (txt/oddschange3.txt), its handicap odds on the left and its 1x2 on the right.
     */
    @Test
    public void theFootballRowsShowTheChosenCompanysOdds() throws Exception {
        Fragment score = main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag());
        StartSupport.until(() -> StartSupport.screenText(score.requireView()).contains("|0.92|"));
        String shown = StartSupport.screenText(score.requireView());
        assertTrue(shown, shown.contains("|0.92|") && shown.contains("|0.98|") && shown.contains("|1.85|") && shown.contains("|4.10|"));
        // the odds line of the row is laid out and on screen
        View odds = StartSupport.shownText(score.requireView(), "1.85");
        assertTrue(shown, odds != null && odds.getHeight() > 0);
    }

    /**
     * Screens that earlier tests of this JVM left open (resumed) still observe the app's one change event, and the
     * first observer takes it; on a phone only the screen in front is started: the others stop listening here.
     */
    @SuppressWarnings("unchecked")
    private static void onlyThisScreenObserves(Activity front) throws ReflectiveOperationException {
        Field stack = ActivityStackManager.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        for (Activity open : new ArrayList<>((Stack<Activity>) stack.get(null))) {
            if (open != front) AppState.INSTANCE.getDiagnostics().getUpdateEvent().removeObservers((LifecycleOwner) open);
        }
        // and a screen that left the stack without being destroyed (finished: Robolectric doesn't destroy it)
        Field observers = androidx.lifecycle.LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        List<LifecycleOwner> others = new ArrayList<>();
        for (Object entry : (Iterable<?>) observers.get(AppState.INSTANCE.getDiagnostics().getUpdateEvent())) {
            Object wrapper = ((java.util.Map.Entry<?, ?>) entry).getValue();
            for (Field field : wrapper.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                if (field.get(wrapper) instanceof LifecycleOwner && field.get(wrapper) != front) others.add((LifecycleOwner) field.get(wrapper));
            }
        }
        for (LifecycleOwner other : others) AppState.INSTANCE.getDiagnostics().getUpdateEvent().removeObservers(other);
    }

    /**
     * A goal from the change feed (IntervalService's tick, /phone/livechange.txt: 2001 at 2-0) reaches the
     * Score tab's row, and the main screen pops up its goal notice for the followed match, with the vibration
     * the settings ask for (BaseActivity.onScoreUpdate). The feed's first tick comes once the list holds the
     * match: ScheduledTask drops a tick that comes less than its interval of wall-clock time after the last.
     */
    @Test
    public void aGoalFromTheFeedShowsInItsRowAndPopsUpTheGoalNotice() throws Exception {
        Fragment score = main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag());
        StartSupport.until(() -> StartSupport.screenText(score.requireView()).contains("|1:0|"));
        assertTrue(StartSupport.screenText(score.requireView()), StartSupport.screenText(score.requireView()).contains("|1:0|"));
        FollowHelper.setZqFollow(true, "2001");
        SystemSettings.putBoolean(PrefKeys.PREF_VIBRATE_JQ, true);
        onlyThisScreenObserves(main);

        IntervalService.Companion.dispatchBallKind(BallKind.BallKindFootball.INSTANCE.getValue());
        Robolectric.buildService(IntervalService.class).create();
        StartSupport.until(() -> StartSupport.screenText(score.requireView()).contains("|2:0|")
                && shadowOf(main.getApplication()).getLatestPopupWindow() != null
                && shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().getContext() == main);
        assertTrue(StartSupport.screenText(score.requireView()), StartSupport.screenText(score.requireView()).contains("|2:0|"));

        PopupWindow notice = shadowOf(main.getApplication()).getLatestPopupWindow();
        assertNotNull(notice);
        assertTrue(notice.isShowing());
        assertSame(main, notice.getContentView().getContext());
        View content = notice.getContentView();
        String shown = StartSupport.screenText(content);
        assertTrue(shown, shown.contains("曼城|2|:|0|阿森纳|"));
        assertEquals(500, shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }
    /**
     * A tap on a row opens its detail, whose header shows the row's teams: 曼城 1:0 阿森纳 (2001), 皇马 v 巴萨 (2002),
     * and on the basketball list 湖人 56:50 勇士 (3001), 广东 v 辽宁 (3002) (analysisheader, lqanalysisheader).
     */
    @Test
    public void tappingARowOpensItsDetailWithBothTeams() throws Exception {
        String[][] rows = {{"曼城", "阿森纳", "1"}, {"皇马", "巴萨", "VS"}, {"湖人", "勇士", "56"}, {"广东", "辽宁", "VS"}};
        for (int i = 0; i < rows.length; i++) {
            String[] row = rows[i];
            if (i == 2) StartSupport.tapText(score().findViewById(R.id.ctt_tab_layout), main.getString(R.string.basketball));
            View header = openRow(row[0]).findViewById(i < 2 ? R.id.fenxi_header_fragment : R.id.fl_header);
            StartSupport.until(() -> StartSupport.screenText(header).contains("|" + row[1] + "|"));
            String shown = StartSupport.screenText(header);
            assertTrue(row[0] + shown, shown.contains("|" + row[0] + "|") && shown.contains("|" + row[1] + "|") && shown.contains("|" + row[2] + "|"));
        }
    }

    /**
     * The basketball rows' details show their own match: 3001's live tab its stats (lqairlive id=3001), 3002's odds
     * tab its handicap and European odds (multihandicap scheid=3002, lq1x2 id=3002).
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theBasketballRowsDetailsShowTheirOwnLiveAndOdds() throws Exception {
        StartSupport.tapText(score().findViewById(R.id.ctt_tab_layout), main.getString(R.string.basketball));
        View live = openRow("湖人").getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(live).contains("|篮板|"));
        assertTrue(StartSupport.screenText(live), StartSupport.screenText(live).contains("|22|篮板|19|"));
        Activity detail = openRow("广东");
        View page = detail.getWindow().getDecorView();
        StartSupport.tapText(detail.findViewById(com.deesport.R.id.alt), main.getString(R.string.tabOdds));
        StartSupport.until(() -> StartSupport.screenText(page).contains("|Bet365|"));
        assertTrue(StartSupport.screenText(page), StartSupport.screenText(page).contains("|0.85|-3.5|0.95|"));
        StartSupport.tap(detail.findViewById(R.id.tv_oz));
        StartSupport.until(() -> StartSupport.screenText(page).contains("|1.62|"));
        assertTrue(StartSupport.screenText(page), StartSupport.screenText(page).contains("|1.62|"));
    }

    /**
     * The basketball rows' analysis and players are their own match's: 3002 (广东 v 辽宁, not started) opens on its analysis
     * (lqanalysis big/3/00/3002: each team's standing in its area) and its live tab heads its own teams, no players before
     * the tip (lqteamtechnic id=3002); 3001's live tab lists its players' minutes so far (id=3001), its analysis its own
     * standings (big/3/00/3001).
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theBasketballRowsAnalysisAndPlayersAreTheirOwn() throws Exception {
        StartSupport.tapText(score().findViewById(R.id.ctt_tab_layout), main.getString(R.string.basketball));
        Activity cba = openRow("广东");
        View page = cba.getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(page).contains("广东(南区)"));
        String shown = StartSupport.screenText(page);
        assertTrue(shown, shown.contains("辽宁(北区)") && shown.contains("|104.6|") && shown.contains("|101.3|"));
        StartSupport.tapText(cba.findViewById(com.deesport.R.id.alt), main.getString(R.string.lqTabEvent));
        StartSupport.until(() -> StartSupport.screenText(page).contains("|辽宁|位置|"));
        shown = StartSupport.screenText(page);
        assertTrue(shown, shown.contains("|广东|位置|") && !shown.contains("詹姆斯"));
        Activity nba = openRow("湖人");
        View live = nba.getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(live).contains("|詹姆斯|"));
        assertTrue(StartSupport.screenText(live), StartSupport.screenText(live).contains("|詹姆斯|小前|16|"));
        StartSupport.tapText(nba.findViewById(com.deesport.R.id.alt), main.getString(R.string.lqTabAnalysis));
        StartSupport.until(() -> StartSupport.screenText(live).contains("|54.2%|"));
        assertTrue(StartSupport.screenText(live), StartSupport.screenText(live).contains("|54.2%|"));
    }

    /**
     * 3001's live tab shows its lines (lqairlive id=3001); its total opens 3001's own in-play total changes (lqanalyoddsdetail
     * scheid=3001, oddstype=2), and the page's 半场总分 tab its half-game total changes (ishalf=1).
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theBasketballLiveTabsTotalOpensItsOwnInPlayChanges() throws Exception {
        StartSupport.tapText(score().findViewById(R.id.ctt_tab_layout), main.getString(R.string.basketball));
        Activity nba = openRow("湖人");
        View live = nba.getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(live).contains("|210.5|"));
        StartSupport.tap(live.findViewById(R.id.llZf2));
        View changes = openedFrom(nba).getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(changes).contains("|Q2|"));
        // the page's kickoff in the device's zone, as the list shows it (the feed's Beijing 20261215093000)
        assertEquals(DateUtil.reformatCompactToLocal("20261215093000", "MM-dd HH:mm"), ((TextView) changes.findViewById(R.id.matchTime)).getText().toString());
        String shown = StartSupport.screenText(changes);
        assertTrue(shown, shown.contains("|50-46|") && shown.contains("|28-25|") && shown.contains("|0.88|"));
        StartSupport.tapText(changes, "半场总分");
        StartSupport.until(() -> StartSupport.screenText(changes).contains("|108.5|"));
        shown = StartSupport.screenText(changes);
        assertTrue(shown, shown.contains("|106.5|") && shown.contains("|28-25|") && !shown.contains("|50-46|"));
    }

    /** 3002's odds tab: Bet365's row lists its changes, each at its own time (multihandicapdetail scheid=3002: 1797320000, 12-15 07:33 UTC). */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theBasketballCompanysOddsChangesShowTheirOwnTimes() throws Exception {
        StartSupport.tapText(score().findViewById(R.id.ctt_tab_layout), main.getString(R.string.basketball));
        Activity detail = openRow("广东");
        StartSupport.tapText(detail.findViewById(com.deesport.R.id.alt), main.getString(R.string.tabOdds));
        StartSupport.until(() -> StartSupport.screenText(detail.getWindow().getDecorView()).contains("|Bet365|"));
        StartSupport.tapText(detail.getWindow().getDecorView(), "Bet365");
        View changes = detail.findViewById(R.id.listview_detail);
        StartSupport.until(() -> StartSupport.screenText(changes).contains("|0.85|"));
        String time = new java.text.SimpleDateFormat("MM-dd HH:mm").format(new java.util.Date(1797320000000L));
        assertTrue(StartSupport.screenText(changes), StartSupport.screenText(changes).contains(time + "|"));
    }

    /**
     * 2001's 指数 → 亚盘 and 大小 (multihandicap scheid=2001: 皇冠's second lines 721 at 0.5/1, 821 at 2.5/3): the expand icon
     * shows the second line, whose tap lists that line's own changes (multihandicapdetail oddsid=721, 821), each marked by its kind.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void aCompanysSecondLineOpensItsOwnChanges() throws Exception {
        Activity detail = openTheLiveRow();
        StartSupport.tapText(detail.findViewById(com.deesport.R.id.alt), main.getString(R.string.tabOdds));
        String[][] lines = {{main.getString(R.string.title_index_yapei), "1.08", "|1.17|", "|0.73|"}, {main.getString(R.string.scores_kind_dx), "0.78", "|0.69|", "|1.23|"}};
        for (String[] line : lines) {
            String shown = secondLinesChanges(detail, line[0], "皇冠", line[1], line[2]);
            // the in-play change 滚, the live 即, the opening 早
            assertTrue(shown, shown.contains(line[3]) && shown.contains("|滚|") && shown.contains("|即|") && shown.contains("|早|"));
        }
    }

    /** 3001's 指数 → 让分 and 总分: a company's second line (Bet365's 733 at -7.5, 皇冠's 734 at 216.5) lists its own changes, in play to early. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theBasketballCompanysSecondLineListsItsOwnChanges() throws Exception {
        StartSupport.tapText(score().findViewById(R.id.ctt_tab_layout), main.getString(R.string.basketball));
        Activity nba = openRow("湖人");
        StartSupport.tapText(nba.findViewById(com.deesport.R.id.alt), main.getString(R.string.tabOdds));
        String[][] lines = {{main.getString(R.string.scores_kind_rf), "Bet365", "1.05", "|0.98|", "|-8.5|"}, {main.getString(R.string.ZF), "皇冠", "0.85", "|0.93|", "|211.5|"}};
        for (String[] line : lines) {
            String shown = secondLinesChanges(nba, line[0], line[1], line[2], line[3]);
            // the in-play change's line, and the opening's price that the row showed
            assertTrue(shown, shown.contains(line[4]) && shown.contains("|" + line[2] + "|"));
        }
    }

    /** The odds page's tab, the company's expand icon and its second line's value tapped: the change list once it shows the change. */
    private static String secondLinesChanges(Activity detail, String tab, String company, String line, String change) throws Exception {
        View page = detail.getWindow().getDecorView();
        StartSupport.tapText(page, tab);
        View row = (View) StartSupport.shownText(page, company).getParent();
        StartSupport.tap(row.findViewById(R.id.img_expand));
        StartSupport.tapText(page, line);
        View pane = row;
        while (pane.findViewById(R.id.listview_detail) == null) pane = (View) pane.getParent();
        View changes = pane.findViewById(R.id.listview_detail);
        StartSupport.until(() -> StartSupport.screenText(changes).contains(change));
        return StartSupport.screenText(changes);
    }

    /** 3001's analysis tab's 竞彩 让分 row opens its lottery odds page, whose 胜负 tab lists 3001's own prices (jcdeatail id=3001, type=111). */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theBasketballRowsLotteryOddsWinLoseTabListsItsOwnPrices() throws Exception {
        StartSupport.tapText(score().findViewById(R.id.ctt_tab_layout), main.getString(R.string.basketball));
        Activity nba = openRow("湖人");
        StartSupport.tapText(nba.findViewById(com.deesport.R.id.alt), main.getString(R.string.lqTabAnalysis));
        StartSupport.tapText(nba.getWindow().getDecorView(), main.getString(R.string.lqTabHandicap));
        Activity odds = openedFrom(nba);
        StartSupport.tapText(odds.findViewById(R.id.tabLayout), main.getString(R.string.win_lose));
        View page = odds.getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(page).contains("|1.25|"));
        assertTrue(StartSupport.screenText(page), StartSupport.screenText(page).contains("|3.5|"));
    }

    /** 2003 利兹联 v 伯恩利 (英冠, not listed by default): the league picker's 英冠 lists it, and its row opens its own header. */
    @Test
    public void aPickedLeaguesRowOpensItsOwnHeader() throws Exception {
        StartSupport.tap(((CustomTopTitle) score().findViewById(R.id.ctt_title)).getViewImageRight());
        StartSupport.tap(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_league));
        Intent picker = shadowOf(main).getNextStartedActivity();
        SelectFbLeagueActivity leagues = open(Robolectric.buildActivity(SelectFbLeagueActivity.class, picker));
        StartSupport.tap(leagues.findViewById(R.id.cti_all));
        StartSupport.tap(leagues.findViewById(R.id.btn_select_null));
        StartSupport.tapText(leagues.findViewById(android.R.id.content), "英冠");
        StartSupport.tap(leagues.findViewById(com.deesport.R.id.mw));
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, shadowOf(leagues).getResultIntent());
        View header = openRow("利兹联").findViewById(R.id.fenxi_header_fragment);
        StartSupport.until(() -> StartSupport.screenText(header).contains("|伯恩利|"));
        assertTrue(StartSupport.screenText(header), StartSupport.screenText(header).contains("|利兹联|")
                && StartSupport.screenText(header).contains("|伯恩利|"));
    }

    /** The league picker's 足彩 (英超 alone, ZqItemSelect.aspx) confirmed: the list asks that lottery's matches (schedule_1_2.txt) and keeps 曼城's alone. */
    @Test
    public void theLotteryFilterListsItsLeaguesMatchesAlone() throws Exception {
        StartSupport.until(() -> StartSupport.screenText(score()).contains("皇马"));
        StartSupport.tap(((CustomTopTitle) score().findViewById(R.id.ctt_title)).getViewImageRight());
        StartSupport.tap(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_league));
        Intent picker = shadowOf(main).getNextStartedActivity();
        SelectFbLeagueActivity leagues = open(Robolectric.buildActivity(SelectFbLeagueActivity.class, picker));
        StartSupport.tap(leagues.findViewById(R.id.cti_fb_lottery));
        StartSupport.until(() -> StartSupport.screenText(leagues.findViewById(android.R.id.content)).contains("|英超|"));
        StartSupport.tap(leagues.findViewById(com.deesport.R.id.mw));
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, shadowOf(leagues).getResultIntent());
        StartSupport.until(() -> !StartSupport.screenText(score()).contains("皇马"));
        assertTrue(StartSupport.screenText(score()), StartSupport.screenText(score()).contains("曼城")
                && !StartSupport.screenText(score()).contains("皇马"));
    }

    private View score() {
        return main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabScore.INSTANCE.getTag()).requireView();
    }

    private ZqNewFenXi openTheLiveRow() throws Exception {
        StartSupport.until(() -> StartSupport.screenText(score()).contains("|1:0|"));
        ZqNewFenXi detail = (ZqNewFenXi) openRow("曼城");
        // the page builds its tabs, the 直播 list among them, once the header's answer is in (which may come after setup)
        StartSupport.until(() -> detail.findViewById(R.id.recyclerView) != null);
        return detail;
    }

    private Activity openRow(String team) throws Exception {
        StartSupport.tapText(score(), team);
        return openedFrom(main);
    }

    private Activity openedFrom(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return open(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next));
    }

    /** The header's home team opens its own page (TeamLeagueInfo.aspx by teamid): 2001's 曼城, with its city in this build's language. */
    @Test
    public void aHeaderTeamOpensItsOwnPage() throws Exception {
        ZqNewFenXi detail = openTheLiveRow();
        StartSupport.until(() -> StartSupport.screenText(detail.findViewById(R.id.fenxi_header_fragment)).contains("|曼城|"));
        StartSupport.tap(detail.findViewById(R.id.llHomeTeam));
        Activity team = openedFrom(detail);
        StartSupport.until(() -> StartSupport.screenText(team.getWindow().getDecorView()).contains("曼徹斯特"));
        String shown = StartSupport.screenText(team.getWindow().getDecorView());
        assertTrue(shown, shown.contains("|曼城|") && shown.contains("|城市：曼徹斯特|"));
    }

    /** 2002's header league (西甲) opens its own table (LeaguePoints.aspx sclassid=31): 皇马 and 巴萨, none of 英超's teams. */
    @Test
    public void aHeaderLeagueOpensItsOwnTable() throws Exception {
        Activity detail = openRow("皇马");
        StartSupport.until(() -> StartSupport.screenText(detail.findViewById(R.id.fenxi_header_fragment)).contains("|巴萨|"));
        StartSupport.tap(detail.findViewById(R.id.tv_league));
        View table = openedFrom(detail).findViewById(com.deesport.R.id.afv);
        StartSupport.until(() -> StartSupport.screenText(table).contains("|皇马|"));
        String shown = StartSupport.screenText(table);
        assertTrue(shown, shown.contains("|巴萨|") && !shown.contains("|阿森纳|"));
    }

    /** 2002's header league (西甲): its 赛程 (LeagueSchedules.aspx sclassid=31) lists its own round, [2]皇马 v 巴萨[1], none of 英超's matches. */
    @Test
    public void aHeaderLeaguesScheduleListsItsOwnMatches() throws Exception {
        Activity detail = openRow("皇马");
        StartSupport.until(() -> StartSupport.screenText(detail.findViewById(R.id.fenxi_header_fragment)).contains("|巴萨|"));
        StartSupport.tap(detail.findViewById(R.id.tv_league));
        Activity league = openedFrom(detail);
        View rows = league.findViewById(com.deesport.R.id.afv);
        StartSupport.until(() -> StartSupport.screenText(rows).contains("|皇马|"));
        StartSupport.tap(league.findViewById(R.id.view_league_schedule));
        StartSupport.until(() -> StartSupport.screenText(rows).contains("|[2]皇马|"));
        String shown = StartSupport.screenText(rows);
        assertTrue(shown, shown.contains("|巴萨[1]|") && !shown.contains("曼城") && !shown.contains("阿森纳"));
    }

    /** The detail opens on its live tab (airlive/10/02/2001.txt): the handicap and total lines, the match's statistics (射门) and the teams' recent ones (JTL) fill their blocks. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theLiveRowsLiveTabFillsItsOddsAndStatisticsBlocks() throws Exception {
        View list = openTheLiveRow().findViewById(R.id.recyclerView);
        StartSupport.until(() -> StartSupport.screenText(list).contains("|2.3/2.1|"));
        String shown = StartSupport.screenText(list);
        assertTrue(shown, shown.contains("|0.86|") && shown.contains("|0.95|") && shown.contains("|射门|") && !shown.contains("暂无比赛数据"));
    }

    /** 2001's 指数 → 皇冠's change list: its in-play rows read 1-0 from 23', the minute of 哈兰德's goal on its 直播, 0-0 before. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theLiveRowsCrownChangeListScoresTheGoalAtItsMinute() throws Exception {
        ZqNewFenXi detail = openTheLiveRow();
        StartSupport.tapText(detail.findViewById(com.deesport.R.id.alt), main.getString(R.string.tabOdds));
        View found = StartSupport.shownText(detail.getWindow().getDecorView(), "皇冠");
        while (found.findViewById(R.id.listview_detail) == null) found = (View) found.getParent();
        View pane = found;
        View changes = pane.findViewById(R.id.listview_detail);
        StartSupport.tapText(pane, "皇冠");
        StartSupport.until(() -> StartSupport.screenText(changes).contains("|0.98|"));
        StartSupport.tap(pane.findViewById(R.id.cl_expand_roll_odd)); // its in-play rows, folded under the pre-match ones
        StartSupport.until(() -> StartSupport.screenText(changes).contains("|1-0|"));
        String rows = StartSupport.screenText(changes).replaceAll("\\|+", "|");
        assertTrue(rows, rows.contains("|23'|1-0|") && rows.contains("|10'|0-0|") && !rows.contains("18'"));
    }

    /** 2001's 直播 → 让球 and 大小球 → 半场: 皇冠's half-time lines (711 and 811, their first lines as 指数 → 半场 lists them, their 30' rows in play). */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theLiveRowsHalfTimeLinesAreItsOddsTabsOnes() throws Exception {
        ViewGroup list = openTheLiveRow().findViewById(R.id.recyclerView);
        StartSupport.until(() -> StartSupport.screenText(list).contains("|0.86|"));
        String[][] groups = {{main.getString(R.string.concede_live_odds), "|0.90|0/0.5|0.95|0.92|0/0.5|0.93|"},
                {main.getString(R.string.big_small_live_odds), "|0.88|1|0.98|0.93|1.5|0.93|"}};
        for (String[] group : groups) {
            View title = StartSupport.shownText(list, group[0]);
            while (title.getParent() != list) title = (View) title.getParent();
            StartSupport.tap(title.findViewById(R.id.ctv_end_two));
            StartSupport.until(() -> StartSupport.screenText(list).contains(group[1]) || StartSupport.screenText(list).contains("暂无比赛数据"));
            assertTrue(StartSupport.screenText(list), StartSupport.screenText(list).contains(group[1]));
        }
    }

    /** 2001, in its second half in every answer, shows its title's 球友 from the start, which opens the match's circles, with no toast (kind=35 carries no message). */
    @Test
    public void theLiveRowsTitleQyButtonOpensTheMatchsCircles() throws Exception {
        ZqNewFenXi detail = openTheLiveRow();
        StartSupport.until(() -> detail.findViewById(R.id.btn_qy).isShown());
        StartSupport.tap(detail.findViewById(R.id.btn_qy));
        View page = openedFrom(detail).getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(page).contains("阿森纳球迷圈(301)|"));
        assertTrue(StartSupport.screenText(page), StartSupport.screenText(page).contains("球友圈|") && !ShadowToast.showedToast("OK"));
    }

    /** 皇马 v 巴萨 (2002, not started)'s 直播 tab (airlive/20/02/2002.txt): its handicap line and corner rows, and no error toast. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void aNotStartedRowsLiveTabShowsItsOddsAndCornerRows() throws Exception {
        Activity detail = openRow("皇马");
        StartSupport.tapText(detail.findViewById(com.deesport.R.id.alt), main.getString(R.string.tabLive));
        View row = (View) StartSupport.shownText(detail.getWindow().getDecorView(), "总进球数").getParent();
        String shown = StartSupport.screenText((View) row.getParent());
        assertTrue(shown, shown.contains("|0.93|10|0.87|") && shown.contains("|1.02|") && !ShadowToast.showedToast(main.getString(R.string.tipNetService)));
    }

    /** The live tab's 10 s poll reads 2001's corner odds (xml/corner/20/01/ch_2001.xml) with its odds changes: the corner handicap's instant 0.80 1 1.00. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theLiveRowsCornerOddsTakeThePollsChange() throws Exception {
        View list = openTheLiveRow().findViewById(R.id.recyclerView);
        StartSupport.until(() -> StartSupport.screenText(list).contains("|0.80|"));
        assertTrue(StartSupport.screenText(list), StartSupport.screenText(list).contains("|0.80|1|1.00|"));
    }

    /**
     * 2001's rows under 角球 open its corner page on their tab, with 2001's own corners (3-2) and lines
     * (cornerdetail.aspx by sid), the newest as the 直播 rows read them: 总进球数 on 总角球数 (0.97 10.5 0.83), then 让球
     * (the row above) on 角球让球 (0.80 1 1.00).
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theLiveRowsCornerRowsOpenTheMatchsCornerPageOnTheirTab() throws Exception {
        ZqNewFenXi detail = openTheLiveRow();
        ViewGroup list = detail.findViewById(R.id.recyclerView);
        View total = (View) StartSupport.shownText(list, "总进球数").getParent();
        String[][] taps = {{"总进球数", "总角球数", "|0.97||10.5||0.83|"}, {"让球", "角球让球", "|0.80||1||1.00|"}};
        for (int i = 0; i < 2; i++) {
            StartSupport.tapText(list.getChildAt(list.indexOfChild(total) - i), taps[i][0]);
            View page = openedFrom(detail).getWindow().getDecorView();
            String line = taps[i][2];
            StartSupport.until(() -> StartSupport.screenText(page).contains(line));
            String shown = StartSupport.screenText(page);
            assertTrue(shown, StartSupport.shownText(page, taps[i][1]).isSelected() && shown.contains(line)
                    && shown.contains("|曼城|") && shown.contains("|3-2|") && shown.contains("|阿森纳|"));
        }
    }

    /**
     * The corner page's trend tabs list 2001's teams' last matches (lastcorners1 and lastcorners2, big/2/00/2001): 让球走势
     * 曼城's and 阿森纳's, each under its record line, then 总角球走势 the same matches over or under their totals.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theCornerPagesTrendTabsListTheTeamsLastMatches() throws Exception {
        ZqNewFenXi detail = openTheLiveRow();
        StartSupport.tapText(detail.findViewById(R.id.recyclerView), "总进球数");
        View page = openedFrom(detail).getWindow().getDecorView();
        // the opening tab's odds first (an answer that came after the tap would fill the list again)
        StartSupport.until(() -> StartSupport.screenText(page).contains("|0.97|"));
        String[][] tabs = {{"让球走势", "近2場"}, {"总角球走势", "|小|"}};
        for (String[] tab : tabs) {
            StartSupport.tapText(page, tab[0]);
            StartSupport.until(() -> StartSupport.screenText(page).contains(tab[1]));
            String shown = StartSupport.screenText(page);
            assertTrue(shown, shown.contains(tab[1]) && shown.contains("|曼城|") && shown.contains("|阿森纳|")
                    && shown.contains("|热刺|") && shown.contains("|切尔西|"));
        }
    }

    /** 365 in the 让球 block: 2001's answer has no Bet365 lines, so the block's tip reads 暂无比赛数据, whole in its 32dp row. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theLiveTabsNoDataTipShowsWholeInItsRow() throws Exception {
        View list = openTheLiveRow().findViewById(R.id.recyclerView);
        StartSupport.tapText(list, "365");
        TextView tip = (TextView) StartSupport.shownText(list, "暂无比赛数据");
        int top = tip.getTotalPaddingTop(), bottom = top + tip.getLayout().getLineBottom(0);
        assertTrue(top + ".." + bottom + " in " + tip.getHeight(), top >= tip.getExtendedPaddingTop()
                && bottom <= tip.getHeight() - tip.getExtendedPaddingBottom() && tip.getBottom() <= ((View) tip.getParent()).getHeight());
    }
}
