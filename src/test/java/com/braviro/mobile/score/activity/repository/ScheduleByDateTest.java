package com.braviro.mobile.score.activity.repository;

import static com.braviro.mobile.score.activity.repository.DataStandIn.texts;
import static com.braviro.mobile.score.activity.repository.DataStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.more.FinalScoreActivity;
import com.braviro.mobile.score.activity.more.LqScheduleActivity;
import com.braviro.mobile.score.activity.more.WeeklyScheduleActivity;
import com.braviro.mobile.score.activity.more.Zq_ScheduleNewActivity;
import com.braviro.mobile.score.activity.select.SelectLeagueActivity2;
import com.braviro.mobile.score.fragment.more.schedule.ScheduleResultBbFragmentFactory;
import com.braviro.mobile.score.fragment.more.schedule.ScheduleResultFbFragmentFactory;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.common.UrlIntentResolver;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.braviro.mobile.score.app.StartSupport;

import standin.server.StandInServer;

/** Schedules and results by date, as the server gives them for the chosen day. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class ScheduleByDateTest {

    @BeforeClass
    public static void server() throws Exception {
        DataStandIn.start();
    }

    @Test
    public void footballScheduleShowsTheDaysMatchesAndResults() throws Exception {
        Activity activity = Robolectric.buildActivity(Zq_ScheduleNewActivity.class,
                Zq_ScheduleNewActivity.newIntent(ApplicationProvider.getApplicationContext(), "1")).setup().get();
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

    @Test
    public void basketballScheduleShowsTheDaysMatchesWithQuarterScores() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LqScheduleActivity.class);
        intent.putExtra("KEY_PAGE_TYPE", 2);
        Activity activity = Robolectric.buildActivity(LqScheduleActivity.class, intent).setup().get();
        View list = activity.findViewById(R.id.recyclerView);
        until(() -> texts(list).contains("凯尔特人"));
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("NBA", "尼克斯", "110", "101", "雷霆", "掘金")));
    }

    /** The schedule's league filter (SelectLeagueActivity2): after select-none nothing can be confirmed; the hot button chooses the top leagues. */
    @Test
    public void basketballSchedulesLeagueFilterChoosesTheTopLeaguesWithItsHotButton() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LqScheduleActivity.class);
        intent.putExtra("KEY_PAGE_TYPE", 2);
        Activity activity = Robolectric.buildActivity(LqScheduleActivity.class, intent).setup().get();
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

    /** The texts of every row the list's adapter holds (laid out or not). */
    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            out.addAll(texts(adapter.getView(i, null, list)));
        }
        return out;
    }

    /**
     * The older pages open their date picker button only in the legacy build (ScoreApplication.legacyBuild): with the
     * flag off, as this tree sets it, onCreate stops at that button. Nothing in the app opens them; they start here the
     * way their intents would, with the basketball page client.
     */
    /**
     * The older results/fixtures pages, opened as the code reaches them: nothing names them but a
     * link that names its page (UrlIntentResolver's web2page, what an ad's or a push's link hands on).
     */
    private static Activity legacyPage(Class<? extends Activity> page, int pageClient) {
        Intent intent = UrlIntentResolver.getUrlIntent(ApplicationProvider.getApplicationContext(),
                "web2page=" + page.getName() + "&i_2019112101=" + pageClient);
        ScoreApplication.legacyBuild = true;
        try {
            return Robolectric.buildActivity(page, intent).setup().get();
        } finally {
            ScoreApplication.legacyBuild = false;
        }
    }

    @Test
    public void olderBasketballResultsShowYesterdaysTopLeagueMatches() throws Exception {
        Activity activity = legacyPage(FinalScoreActivity.class, 2);
        ListView list = activity.findViewById(R.id.finishScore_listView);
        until(() -> rows(list).contains("凯尔特人"));
        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("NBA", "12-14 08:30", "尼克斯", "110", "101", "-5.50",
                "CBA", "广东", "辽宁", activity.getString(R.string.status_qx))));
        // WNBA is not a top league of the day: its match stays out.
        assertTrue(rows.toString(), !rows.contains("自由人"));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime());
        assertTrue(((TextView) activity.findViewById(com.deesport.R.id.atg)).getText().toString().startsWith(day + " 星期"));
    }

    @Test
    public void olderBasketballFixturesShowTheDaysMatchesNotYetStarted() throws Exception {
        Activity activity = legacyPage(WeeklyScheduleActivity.class, 2);
        ListView list = activity.findViewById(R.id.finishScore_listView);
        until(() -> rows(list).contains("勇士"));
        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("NBA", "湖人", "CBA", "北京", "上海", "-3.50", "228.50")));
        // The finished match of the day is no fixture.
        assertTrue(rows.toString(), !rows.contains("热火"));
        // From 16:00 Beijing time the week starts tomorrow.
        Calendar first = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        if (first.get(Calendar.HOUR_OF_DAY) >= 16) first.add(Calendar.DATE, 1);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String day = format.format(first.getTime());
        assertTrue(((TextView) activity.findViewById(com.deesport.R.id.atg)).getText().toString().startsWith(day + " 星期"));
    }

    @Test
    public void olderFootballFixturesShowTheScoreListsScheduleText() throws Exception {
        // The football page (page client 1) asks for the schedule text of the top leagues.
        Activity activity = legacyPage(WeeklyScheduleActivity.class, 1);
        ListView list = activity.findViewById(R.id.finishScore_listView);
        until(() -> rows(list).contains("皇马"));
        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("曼城", "阿森纳", "皇马", "巴萨")));
    }

    private static ListView firstList(View root) {
        if (root instanceof ListView) return (ListView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = firstList(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aDayPickedInTheResultsDatePickerIsShownAndLoaded() throws Exception {
        Activity activity = legacyPage(FinalScoreActivity.class, 2);
        StartSupport.tap(activity.findViewById(R.id.stv_choose_date));
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView days = firstList(picker.getWindow().getDecorView());
        // Newest first: yesterday, then the six days before it.
        assertEquals(7, days.getAdapter().getCount());
        StartSupport.tapRow(days, 2);
        Calendar picked = Calendar.getInstance();
        picked.add(Calendar.DATE, -3);
        String day = new SimpleDateFormat("yyyy-MM-dd").format(picked.getTime());
        assertTrue(((TextView) activity.findViewById(com.deesport.R.id.atg)).getText().toString().startsWith(day + " 星期"));
        ListView list = activity.findViewById(R.id.finishScore_listView);
        until(() -> rows(list).contains("凯尔特人"));
        assertTrue(!picker.isShowing());
    }

    @Test
    public void aResultsDayTheServerHasNoAnswerForShowsTheNoDataLine() throws Exception {
        // this test's own answer (src/test/resources/tennis-no-results): the day's tennis results (wqfinalscore.aspx) are empty
        StandInServer empty = StartSupport.serverWith("tennis-no-results");
        try {
            Activity activity = legacyPage(FinalScoreActivity.class, 3);
            View noData = activity.findViewById(R.id.tv_nodata);
            until(() -> noData.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, noData.getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.finishScore_listView).getVisibility());
        } finally {
            empty.stop();
            StartSupport.server();
        }
    }

    @Test
    public void theResultsLeagueFilterGetsTheDaysLeaguesAndItsChoiceFiltersTheList() throws Exception {
        Activity activity = legacyPage(FinalScoreActivity.class, 2);
        ListView list = activity.findViewById(R.id.finishScore_listView);
        until(() -> rows(list).contains("凯尔特人"));
        StartSupport.tapText(activity.findViewById(com.deesport.R.id.n6), activity.getString(R.string.scores_filter_league));
        Intent filter = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.braviro.mobile.score.activity.select.SelectLeagueActivity", filter.getComponent().getClassName());
        // The day's top leagues, all chosen; basketball has no league level.
        assertEquals(Arrays.asList("1", "5"), filter.getStringArrayListExtra("Key_Selected_League"));
        assertEquals(2, filter.getParcelableArrayListExtra("Key_All_League").size());
        assertEquals(-1, filter.getIntExtra("Key_League_Type", 0));
        Intent chosen = new Intent().putStringArrayListExtra("Key_Selected_League", new ArrayList<>(Arrays.asList("5")));
        shadowOf(activity).receiveResult(filter, Activity.RESULT_OK, chosen);
        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("CBA", "广东", "辽宁")));
        assertTrue(rows.toString(), !rows.contains("凯尔特人"));
    }
}
