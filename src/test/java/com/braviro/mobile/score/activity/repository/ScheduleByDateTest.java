package com.braviro.mobile.score.activity.repository;

import static com.braviro.mobile.score.activity.repository.DataStandIn.texts;
import static com.braviro.mobile.score.activity.repository.DataStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.LqNewFenXi;
import com.braviro.mobile.score.activity.fenxi.ZqNewFenXi;
import com.braviro.mobile.score.activity.more.LqScheduleActivity;
import com.braviro.mobile.score.activity.more.Zq_ScheduleNewActivity;
import com.braviro.mobile.score.activity.select.SelectFbLeagueActivity;
import com.braviro.mobile.score.activity.select.SelectLeagueActivity2;
import com.braviro.mobile.score.fragment.more.schedule.ScheduleResultBbFragmentFactory;
import com.braviro.mobile.score.fragment.more.schedule.ScheduleResultFbFragmentFactory;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.model.base.BallKind;
import com.braviro.mobile.score.widget.CustomTopTitle;
import com.google.android.material.tabs.TabLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.reflect.Field;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Schedules and results by date, as the server gives them for the chosen day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class ScheduleByDateTest {

    @BeforeClass
    public static void server() throws Exception {
        DataStandIn.start();
    }

    /**
     * The device's clock at the stand-in's hour, 2026-12-15 21:01 in Beijing (2001 in its second half, from 21:00): the app's clock is the
     * device's, which Robolectric leaves at real time for the app's code, plus the server offset set here.
     */
    private static void atTheStandInsHour() throws ReflectiveOperationException {
        serverOffset().setLong(null, (Instant.parse("2026-12-15T13:01:00Z").toEpochMilli() - System.currentTimeMillis()) / 1000);
    }

    private static Field serverOffset() throws NoSuchFieldException {
        Field offset = AppConfig.class.getDeclaredField("serverDiffSeconds");
        offset.setAccessible(true);
        return offset;
    }

    @After
    public void realTime() throws ReflectiveOperationException {
        serverOffset().setLong(null, 0);
    }

    /** Once the list's first answer is in (no 正在加载… on a football list, no 正在刷新… on a basketball one), the user brings the day's tab (MM-dd) into sight on the strip and taps it. */
    private static void tapDay(TabLayout tabs, View list, String day) throws InterruptedException {
        until(() -> !texts(list).contains(list instanceof PullToRefreshListView ? "正在加载…" : "正在刷新…"));
        int i = 0;
        while (!texts(tabs.getTabAt(i).view).contains(day)) i++;
        StartSupport.scrollTo(tabs.getTabAt(i).view);
        StartSupport.tap(tabs.getTabAt(i).view);
    }

    /** From the start at the stand-in's hour, the football Score tab's 赛程 (kind "1"). */
    private static Activity footballSchedule() throws Exception {
        atTheStandInsHour();
        Intent intent = DataStandIn.scoreTabOpens(BallKind.BallKindFootball.INSTANCE.getValue(), "赛程");
        assertEquals(Zq_ScheduleNewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("kind"));
        return schedule = Robolectric.buildActivity(Zq_ScheduleNewActivity.class, intent).setup().get();
    }

    /**
     * The football schedule's fifteen days (the eighth chosen: today, or yesterday before the day's cutoff): its 12-15
     * tab lists that day's matches (date=2026-12-15), none of another day's, and 曼城's row opens 2001's page, its header
     * (analysisheader big/10/02/2001) naming its teams and score.
     */
    @Test
    public void footballScheduleListsTheDaysOwnMatchesEachOpeningItsPage() throws Exception {
        Activity activity = footballSchedule();
        TabLayout tabs = activity.findViewById(com.deesport.R.id.alt);
        View list = activity.findViewById(com.deesport.R.id.ag1);
        assertEquals(15, tabs.getTabCount());
        assertEquals(7, tabs.getSelectedTabPosition());
        tapDay(tabs, list, "12-15");
        until(() -> texts(list).contains("利兹联"));
        List<String> rows = texts(list);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("曼城", "阿森纳", "皇马", "巴萨", "利兹联", "伯恩利", "VS")) && !rows.contains("斯托克城"));
        StartSupport.tapText(list, "曼城");
        Activity match = Robolectric.buildActivity(ZqNewFenXi.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        View header = match.findViewById(R.id.fenxi_header_fragment);
        until(() -> StartSupport.screenText(header).contains("|阿森纳|"));
        assertTrue(StartSupport.screenText(header), StartSupport.screenText(header).contains("|曼城|"));
        assertEquals("1:0", ((TextView) header.findViewById(R.id.tvHomeScore)).getText() + ":" + ((TextView) header.findViewById(R.id.tvGuestScore)).getText());
    }

    /** 12-15's 利兹联 (2003) → its header's 英冠 → 积分: the five zone rows (升级, 升级附加赛), their colours deepened into the rows' fill, leave their text readable. */
    @Test
    public void championshipsZoneRowsKeepTheirTextReadable() throws Exception {
        Activity activity = footballSchedule();
        View list = activity.findViewById(com.deesport.R.id.ag1);
        tapDay(activity.findViewById(com.deesport.R.id.alt), list, "12-15");
        until(() -> texts(list).contains("利兹联"));
        StartSupport.tapText(list, "利兹联");
        Activity match = Robolectric.buildActivity(ZqNewFenXi.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        until(() -> texts(match.findViewById(R.id.fenxi_header_fragment)).contains("英冠"));
        StartSupport.tap(match.findViewById(R.id.tv_league));
        Activity league = Robolectric.buildActivity(Zq_LeagueInfoActivity.class, shadowOf(match).getNextStartedActivity()).setup().get();
        until(() -> texts(league.findViewById(com.deesport.R.id.afv)).contains("桑德兰"));
        for (String team : new String[] {"桑德兰", "谢菲联", "利兹联", "米堡", "伯恩利"}) LeagueInfoTest.assertReadable(league, team);
    }

    /** The football schedule's 赛事 lists the day's leagues (leagueList=1); one picked, the schedule keeps its matches alone. */
    @Test
    public void footballSchedulesLeagueFilterListsTheDaysLeaguesAndNarrowsTheSchedule() throws Exception {
        List<String> rows = footballScheduleAfterPicking((picker, page) -> {
            StartSupport.tap(picker.findViewById(R.id.btn_select_null));
            StartSupport.tapText(page, "西甲");
        });
        assertTrue(rows.toString(), rows.contains("皇马") && !rows.contains("曼城"));
    }

    /** A league below the first level picked alone (英冠): the reloaded day shows its match. */
    @Test
    public void footballSchedulesLeagueFilterKeepsALeagueBelowTheFirstLevel() throws Exception {
        List<String> rows = footballScheduleAfterPicking((picker, page) -> {
            StartSupport.tap(picker.findViewById(R.id.btn_select_null));
            StartSupport.tapText(page, "英冠");
        });
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("利兹联", "伯恩利")) && !rows.contains("曼城"));
    }

    /** 英冠 chosen on 12-15: 12-16, a day the stand-in holds no match for, reads 暂无赛事; 12-08 shows its 英冠 match alone. */
    @Test
    public void footballSchedulesLeagueChoiceHoldsOnOtherDays() throws Exception {
        footballScheduleAfterPicking((picker, page) -> {
            StartSupport.tap(picker.findViewById(R.id.btn_select_null));
            StartSupport.tapText(page, "英冠");
        });
        TabLayout tabs = schedule.findViewById(com.deesport.R.id.alt);
        View list = schedule.findViewById(com.deesport.R.id.ag1);
        tapDay(tabs, list, "12-16");
        until(() -> texts(list).contains("暂无赛事"));
        assertTrue(texts(list).toString(), texts(list).contains("暂无赛事") && !texts(list).contains("伯恩利"));
        tapDay(tabs, list, "12-08");
        until(() -> texts(list).contains("谢菲联"));
        assertTrue(texts(list).toString(), texts(list).contains("伯恩利") && !texts(list).contains("皇马"));
    }

    /** 确定 with every league still ticked keeps every row of the day. */
    @Test
    public void footballSchedulesLeagueFilterConfirmedUnchangedKeepsEveryRow() throws Exception {
        List<String> rows = footballScheduleAfterPicking((picker, page) -> { });
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("曼城", "皇马", "利兹联")));
    }

    /** The picker's 竞足 (its group of the day's leagues, leagueList=1) confirmed: the day's 竞彩 (kind=2) lists 英超's and 西甲's matches, not 英冠's. */
    @Test
    public void footballSchedulesLotteryChoiceListsTheDaysMatchesOfItsLeagues() throws Exception {
        List<String> rows = footballScheduleAfterPicking((picker, page) -> StartSupport.tap(picker.findViewById(R.id.cti_bet_lottery)));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("曼城", "皇马")) && !rows.contains("利兹联"));
    }

    private static Activity schedule;

    interface Choice {
        void make(SelectFbLeagueActivity picker, View page) throws Exception;
    }

    /** The football Score tab's 赛程 on 12-15, its 赛事 picker with the choice made and 确定 tapped: the schedule's rows once reloaded. */
    private static List<String> footballScheduleAfterPicking(Choice choice) throws Exception {
        Activity activity = footballSchedule();
        PullToRefreshListView list = activity.findViewById(com.deesport.R.id.ag1);
        tapDay(activity.findViewById(com.deesport.R.id.alt), list, "12-15");
        until(() -> texts(list).contains("曼城"));
        StartSupport.tapText(activity.findViewById(com.deesport.R.id.n6), "赛事");
        Intent filter = shadowOf(activity).getNextStartedActivityForResult().intent;
        SelectFbLeagueActivity picker = Robolectric.buildActivity(SelectFbLeagueActivity.class, filter).setup().get();
        View page = picker.findViewById(android.R.id.content);
        until(() -> texts(page).contains("西甲"));
        choice.make(picker, page);
        StartSupport.tap(picker.findViewById(com.deesport.R.id.mw));
        shadowOf(activity).receiveResult(filter, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        until(() -> !list.isRefreshing());
        return texts(list);
    }

    /**
     * The basketball Score tab's 赛程 (page type 1) at the stand-in's hour: its 12-15 tab lists that day's matches
     * (date=2026-12-15) with their scores, 热火's row opening 9203's page (its header lqanalysisheader 30/29/9203, 99:97);
     * 12-16, a day the stand-in holds none for, reads 暂无赛事.
     */
    @Test
    public void basketballScheduleListsTheDaysOwnMatchesEachOpeningItsPage() throws Exception {
        Activity activity = basketballSchedule();
        assertEquals("赛程", ((CustomTopTitle) activity.findViewById(R.id.ctt_title)).getViewTitle().getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        View list = activity.findViewById(R.id.recyclerView);
        tapDay(tabs, list, "12-15");
        until(() -> texts(list).contains("魔术"));
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("NBA", "热火", "99", "97", "湖人", "勇士")));
        StartSupport.tapText(list, "热火");
        Activity match = Robolectric.buildActivity(LqNewFenXi.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        until(() -> texts(match.findViewById(R.id.fl_header)).contains("魔术"));
        assertTrue(texts(match.findViewById(R.id.fl_header)).containsAll(Arrays.asList("热火", "99", "97")));
        tapDay(tabs, list, "12-16");
        until(() -> texts(list).contains("暂无赛事"));
        assertTrue(texts(list).toString(), !texts(list).contains("热火"));
    }

    /**
     * The 12-15 tab's 掘金 v 国王 (9201, not started) opens on 分析, which shows its page (lqanalysis big/9/20/9201, no
     * 竞彩 line): each team's standing; its header names 国王 as the list and the analysis do.
     */
    @Test
    @Config(qualifiers = "h2000dp") // both teams' standings in sight
    public void basketballSchedulesUnstartedMatchOpensOnItsAnalysis() throws Exception {
        Activity match = denverFromTheDaysList();
        View page = match.getWindow().getDecorView();
        until(() -> texts(page).contains("掘金(西部)") && texts(match.findViewById(R.id.fl_header)).contains("掘金"));
        assertTrue(texts(page).toString(), texts(page).containsAll(Arrays.asList("掘金(西部)", "66.7%", "国王(西部)", "45.8%")));
        assertTrue(texts(match.findViewById(R.id.fl_header)).toString(), texts(match.findViewById(R.id.fl_header)).contains("国王"));
    }

    /** The 12-15 tab's rows read the lines their 指数 first give: 热火 v 魔术 -4.50 212.50, 掘金 v 国王 -3.50 228.50, 湖人 v 勇士 -5.50 210.50 as the Score tab's list. */
    @Test
    public void basketballSchedulesRowsReadTheirOddsLines() throws Exception {
        Activity activity = basketballSchedule();
        View list = activity.findViewById(R.id.recyclerView);
        tapDay(activity.findViewById(R.id.tabLayout), list, "12-15");
        until(() -> texts(list).contains("魔术"));
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("-4.50", "212.50", "-3.50", "228.50", "-5.50", "210.50")));
    }

    /** The same 9201's 指数 lists 皇冠's 让分 line (bboddsdata multihandicap): first -3.5 as the day's list gives it, now -4.5. */
    @Test
    public void basketballSchedulesUnstartedMatchListsItsOdds() throws Exception {
        Activity match = denverFromTheDaysList();
        StartSupport.tapText(match.findViewById(com.deesport.R.id.alt), match.getString(R.string.tabOdds));
        View page = match.getWindow().getDecorView();
        until(() -> texts(page).contains("皇冠"));
        assertTrue(texts(page).toString(), texts(page).containsAll(Arrays.asList("皇冠", "-3.5", "-4.5")));
    }

    /** The basketball schedule's 12-15 tab → 掘金 v 国王 (9201): its page. */
    private static Activity denverFromTheDaysList() throws Exception {
        Activity activity = basketballSchedule();
        View list = activity.findViewById(R.id.recyclerView);
        tapDay(activity.findViewById(R.id.tabLayout), list, "12-15");
        until(() -> texts(list).contains("掘金"));
        StartSupport.tapText(list, "掘金");
        return Robolectric.buildActivity(LqNewFenXi.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    /**
     * The schedule's league filter (SelectLeagueActivity2): after select-none nothing can be confirmed; the hot button
     * chooses the top leagues, the day's NBA and CBA (both first-level), all five of their matches.
     */
    @Test
    public void basketballSchedulesLeagueFilterChoosesTheTopLeaguesWithItsHotButton() throws Exception {
        Activity activity = basketballSchedule();
        View list = activity.findViewById(R.id.recyclerView);
        SelectLeagueActivity2 picker = basketballFilter(activity);
        View leagues = picker.findViewById(android.R.id.content);

        View none = picker.findViewById(R.id.btn_select_null);
        assertTrue(none.isShown());
        StartSupport.tap(none);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        StartSupport.tap(picker.findViewById(com.deesport.R.id.mw));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(picker.getString(R.string.leagueAtLeastOneMatch), ShadowToast.getTextOfLatestToast());
        View hot = picker.findViewById(R.id.btn_select_top);
        assertTrue(hot.isShown());
        StartSupport.tap(hot);
        until(() -> texts(leagues).contains("[ 5 ]"));
        assertTrue(texts(leagues).toString(), texts(leagues).contains("[ 5 ]"));
        confirm(activity, picker);
        until(() -> texts(list).containsAll(Arrays.asList("热火", "广东")));
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("热火", "湖人", "广东")));
    }

    /** CBA chosen alone in the filter: the schedule lists the day's CBA matches, 广东 v 辽宁 (3002) and 北京 v 上海 (9202), and no NBA row. */
    @Test
    public void basketballSchedulesLeagueFilterBringsTheDaysCbaMatches() throws Exception {
        Activity activity = basketballSchedule();
        View list = activity.findViewById(R.id.recyclerView);
        SelectLeagueActivity2 picker = basketballFilter(activity);
        StartSupport.tap(picker.findViewById(R.id.btn_select_null));
        StartSupport.tapText(picker.findViewById(R.id.recyclerView), "CBA");
        confirm(activity, picker);
        until(() -> !texts(list).contains("热火"));
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("广东", "辽宁", "北京", "上海")) && !texts(list).contains("湖人"));
    }

    /** The filter's 竞篮 tab lists the leagues of the day's 竞彩 matches, 3001 (NBA) and 3002 (CBA), whose 分析 show 竞彩 odds: those two counted, the choice confirmed. */
    @Test
    public void basketballSchedulesLeagueFilterListsTheDaysJingcaiMatchesUnderJinglan() throws Exception {
        Activity activity = basketballSchedule();
        SelectLeagueActivity2 picker = basketballFilter(activity);
        View leagues = picker.findViewById(R.id.recyclerView);
        StartSupport.tapText(picker.findViewById(R.id.tab), "竞篮");
        until(() -> texts(picker.findViewById(R.id.tv_selected_count)).contains("[ 2 ]"));
        assertTrue(texts(leagues).toString(), texts(leagues).containsAll(Arrays.asList("NBA", "CBA")));
        assertEquals("[ 2 ]", ((TextView) picker.findViewById(R.id.tv_selected_count)).getText().toString());
        confirm(activity, picker);
    }

    private static Intent basketballFilterIntent;

    /** The basketball 赛程's 12-15 tab once its rows show 广东 (CBA), its 筛选 tapped: the league picker once it lists CBA. */
    private static SelectLeagueActivity2 basketballFilter(Activity activity) throws Exception {
        View list = activity.findViewById(R.id.recyclerView);
        tapDay(activity.findViewById(R.id.tabLayout), list, "12-15");
        until(() -> texts(list).contains("广东"));
        StartSupport.tap(activity.findViewById(com.deesport.R.id.mw));
        basketballFilterIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        SelectLeagueActivity2 picker = Robolectric.buildActivity(SelectLeagueActivity2.class, basketballFilterIntent).setup().get();
        until(() -> texts(picker.findViewById(android.R.id.content)).toString().contains("CBA"));
        return picker;
    }

    /** 确定 tapped in the picker, which closes with the choice, handed back to the schedule. */
    private static void confirm(Activity activity, SelectLeagueActivity2 picker) {
        StartSupport.tap(picker.findViewById(com.deesport.R.id.mw));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(activity).receiveResult(basketballFilterIntent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    /** The schedule the basketball Score tab's 赛程 opens, at the stand-in's hour. */
    private static Activity basketballSchedule() throws Exception {
        atTheStandInsHour();
        Intent intent = DataStandIn.scoreTabOpens(BallKind.BasketballKind.INSTANCE.getValue(), "赛程");
        assertEquals(LqScheduleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("KEY_PAGE_TYPE", 0));
        return Robolectric.buildActivity(LqScheduleActivity.class, intent).setup().get();
    }

    /** The fragment in a plain host, its view after the server's answer. */
    private static View hosted(Fragment fragment, String shown) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.requireView();
        until(() -> texts(root).contains(shown));
        return root;
    }

    /** At the stand-in's hour, the basketball results fragment's seven days, the fourth chosen; its 12-15 tab: that day's matches. */
    @Test
    public void basketballResultsFragmentShowsTheSelectedDay() throws Exception {
        atTheStandInsHour();
        View root = hosted(ScheduleResultBbFragmentFactory.create(2), "12-15");
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        assertEquals(7, tabs.getTabCount());
        assertEquals(3, tabs.getSelectedTabPosition());
        tapDay(tabs, root.findViewById(R.id.recyclerView), "12-15");
        until(() -> texts(root).contains("魔术"));
        assertTrue(texts(root).toString(), texts(root).containsAll(Arrays.asList("热火", "99", "97", "湖人")));
    }

    /** At the stand-in's hour, the football results fragment's 12-15 tab: that day's matches. */
    @Test
    public void footballResultsFragmentShowsTheSelectedDay() throws Exception {
        atTheStandInsHour();
        View root = hosted(ScheduleResultFbFragmentFactory.create(2), "12-15");
        tapDay(root.findViewById(R.id.tabLayout), root.findViewById(R.id.refreshListview), "12-15");
        until(() -> texts(root).contains("曼城"));
        assertTrue(texts(root).toString(), texts(root).containsAll(Arrays.asList("阿森纳", "皇马", "巴萨", "利兹联")));
    }

    /** A device in New York at 15:01 on 12-14, 04:01 on 12-15 in Beijing: each results fragment's chosen tab reads Beijing's 12-15, as its request does. */
    @Test
    public void resultsFragmentsDateTheirTabsInBeijing() throws Exception {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            serverOffset().setLong(null, (Instant.parse("2026-12-14T20:01:00Z").toEpochMilli() - System.currentTimeMillis()) / 1000);
            for (Fragment fragment : new Fragment[] {ScheduleResultFbFragmentFactory.create(2), ScheduleResultBbFragmentFactory.create(2)}) {
                TabLayout tabs = hosted(fragment, "12-15").findViewById(R.id.tabLayout);
                List<String> chosen = texts(tabs.getTabAt(tabs.getSelectedTabPosition()).view);
                assertTrue(chosen.toString(), chosen.contains("12-15"));
            }
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
