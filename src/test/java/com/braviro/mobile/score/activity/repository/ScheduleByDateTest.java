package com.braviro.mobile.score.activity.repository;

import static com.braviro.mobile.score.activity.repository.DataStandIn.texts;
import static com.braviro.mobile.score.activity.repository.DataStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest;
import com.braviro.mobile.score.activity.more.LqScheduleActivity;
import com.braviro.mobile.score.activity.more.Zq_ScheduleNewActivity;
import com.braviro.mobile.score.activity.select.SelectFbLeagueActivity;
import com.braviro.mobile.score.activity.select.SelectLeagueActivity2;
import com.braviro.mobile.score.fragment.more.schedule.ScheduleResultBbFragmentFactory;
import com.braviro.mobile.score.fragment.more.schedule.ScheduleResultFbFragmentFactory;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.model.base.BallKind;
import com.braviro.mobile.score.widget.CustomTopTitle;
import com.google.android.material.tabs.TabLayout;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Schedules and results by date, as the server gives them for the chosen day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class ScheduleByDateTest {

    @BeforeClass
    public static void server() throws Exception {
        DataStandIn.start();
    }

    /** The football Score tab's 赛程 opens the football schedule (kind "1"): the days' matches and results. */
    @Test
    public void footballScoreTabsScheduleShowsTheDaysMatchesAndResults() throws Exception {
        Intent intent = DataStandIn.scoreTabOpens(BallKind.BallKindFootball.INSTANCE.getValue(), "赛程");
        assertEquals(Zq_ScheduleNewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("kind"));
        Activity activity = Robolectric.buildActivity(Zq_ScheduleNewActivity.class, intent).setup().get();
        View list = activity.findViewById(com.deesport.R.id.ag1);
        until(() -> texts(list).contains("曼城"));
        List<String> rows = texts(list);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("阿森纳", "1:2", "0:1", "热刺", "伯恩利", "VS")));
        // Fifteen days, the eighth chosen (today, or yesterday before the day's cutoff).
        TabLayout tabs = activity.findViewById(com.deesport.R.id.alt);
        assertEquals(15, tabs.getTabCount());
        until(() -> tabs.getSelectedTabPosition() == 7);
        assertEquals(7, tabs.getSelectedTabPosition());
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
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("斯托克城", "米堡")) && !rows.contains("曼城"));
    }

    /**
     * 英冠 chosen on the app's day (the one its picker is given): the next day, without it, shows 暂无赛事 (this
     * test's answer for that day, src/test/resources/schedule-days/next-day.pbtxt, under the name its date makes, over
     * stubs/data); the day before shows its match alone.
     */
    @Test
    public void footballSchedulesLeagueChoiceHoldsOnOtherDays() throws Exception {
        Path data = Files.createTempDirectory("schedule-days");
        Path days = Files.createDirectories(data.resolve("apk.scoreapi.example/phone/scheduleByDate.aspx"));
        StandInServer own = StandInServer.start(0, List.of(data.toFile(), new File("stubs/data")), null);
        ZqRealtimeIndexActivityTest.pointAt(own);
        try {
            footballScheduleAfterPicking((picker, page) -> {
                StartSupport.tap(picker.findViewById(R.id.btn_select_null));
                StartSupport.tapText(page, "英冠");
            });
            Files.copy(new File(getClass().getResource("/schedule-days/next-day.pbtxt").toURI()).toPath(),
                    days.resolve("date=" + LocalDate.parse(day).plusDays(1) + "&kind=0.pbtxt"));
            TabLayout tabs = schedule.findViewById(com.deesport.R.id.alt);
            View list = schedule.findViewById(com.deesport.R.id.ag1);
            StartSupport.tap(tabs.getTabAt(8).view);
            until(() -> texts(list).contains("暂无赛事"));
            assertTrue(texts(list).toString(), texts(list).contains("暂无赛事") && !texts(list).contains("马竞"));
            StartSupport.tap(tabs.getTabAt(6).view);
            until(() -> texts(list).contains("斯托克城"));
            assertTrue(texts(list).toString(), texts(list).contains("斯托克城") && !texts(list).contains("曼城"));
        } finally {
            own.stop();
            ZqRealtimeIndexActivityTest.pointAt(StartSupport.server());
        }
    }

    /** 确定 with every league still ticked keeps every row of the day. */
    @Test
    public void footballSchedulesLeagueFilterConfirmedUnchangedKeepsEveryRow() throws Exception {
        List<String> rows = footballScheduleAfterPicking((picker, page) -> { });
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("曼城", "皇马", "斯托克城")));
    }

    private static Activity schedule;
    /** The day the schedule shows, as its league picker is given it (yyyy-MM-dd). */
    private static String day;

    interface Choice {
        void make(SelectFbLeagueActivity picker, View page) throws Exception;
    }

    /** The football Score tab's 赛程, its 赛事 picker with the choice made and 确定 tapped: the schedule's rows once reloaded. */
    private static List<String> footballScheduleAfterPicking(Choice choice) throws Exception {
        Activity activity = schedule = Robolectric.buildActivity(Zq_ScheduleNewActivity.class,
                DataStandIn.scoreTabOpens(BallKind.BallKindFootball.INSTANCE.getValue(), "赛程")).setup().get();
        PullToRefreshListView list = activity.findViewById(com.deesport.R.id.ag1);
        until(() -> texts(list).contains("曼城"));
        StartSupport.tapText(activity.findViewById(com.deesport.R.id.n6), "赛事");
        Intent filter = shadowOf(activity).getNextStartedActivityForResult().intent;
        day = filter.getStringExtra("date");
        SelectFbLeagueActivity picker = Robolectric.buildActivity(SelectFbLeagueActivity.class, filter).setup().get();
        View page = picker.findViewById(android.R.id.content);
        until(() -> texts(page).contains("西甲"));
        choice.make(picker, page);
        StartSupport.tap(picker.findViewById(com.deesport.R.id.mw));
        shadowOf(activity).receiveResult(filter, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        until(() -> !list.isRefreshing());
        return texts(list);
    }

    /** The basketball Score tab's 赛程 opens the basketball schedule (page type 1): the days' matches with their scores. */
    @Test
    public void basketballScoreTabsScheduleShowsTheDaysMatchesWithTheirScores() throws Exception {
        Activity activity = basketballSchedule();
        assertEquals("赛程", ((CustomTopTitle) activity.findViewById(R.id.ctt_title)).getViewTitle().getText().toString());
        View list = activity.findViewById(R.id.recyclerView);
        until(() -> texts(list).contains("凯尔特人"));
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("NBA", "尼克斯", "110", "101", "雷霆", "掘金")));
    }

    /** The schedule's league filter (SelectLeagueActivity2): after select-none nothing can be confirmed; the hot button chooses the top leagues. */
    @Test
    public void basketballSchedulesLeagueFilterChoosesTheTopLeaguesWithItsHotButton() throws Exception {
        Activity activity = basketballSchedule();
        View list = activity.findViewById(R.id.recyclerView);
        until(() -> texts(list).contains("广东"));
        StartSupport.tap(activity.findViewById(com.deesport.R.id.mw));
        Intent filter = shadowOf(activity).getNextStartedActivityForResult().intent;
        SelectLeagueActivity2 picker = Robolectric.buildActivity(SelectLeagueActivity2.class, filter).setup().get();
        View leagues = picker.findViewById(android.R.id.content);
        until(() -> texts(leagues).toString().contains("CBA"));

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
        shadowOf(android.os.Looper.getMainLooper()).idle();
        StartSupport.tap(picker.findViewById(com.deesport.R.id.mw));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(activity).receiveResult(filter, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        until(() -> !texts(list).contains("广东"));
        assertTrue(texts(list).toString(), texts(list).contains("凯尔特人") && !texts(list).contains("广东"));
    }

    /** The schedule the basketball Score tab's 赛程 opens. */
    private static Activity basketballSchedule() throws Exception {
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

    @Test
    public void basketballResultsFragmentShowsTheSelectedDay() throws Exception {
        View root = hosted(ScheduleResultBbFragmentFactory.create(2), "凯尔特人");
        assertTrue(texts(root).toString(), texts(root).containsAll(Arrays.asList("尼克斯", "110", "101")));
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        assertEquals(7, tabs.getTabCount());
        assertEquals(3, tabs.getSelectedTabPosition());
    }

    @Test
    public void footballResultsFragmentShowsTheSelectedDay() throws Exception {
        View root = hosted(ScheduleResultFbFragmentFactory.create(2), "曼城");
        assertTrue(texts(root).toString(), texts(root).containsAll(Arrays.asList("阿森纳", "1:2", "皇马", "巴萨")));
    }
}
