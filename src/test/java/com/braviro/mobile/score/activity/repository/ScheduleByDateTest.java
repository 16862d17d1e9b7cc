package com.braviro.mobile.score.activity.repository;

import static com.braviro.mobile.score.activity.repository.DataStandIn.texts;
import static com.braviro.mobile.score.activity.repository.DataStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.more.LqScheduleActivity;
import com.braviro.mobile.score.activity.more.Zq_ScheduleNewActivity;
import com.braviro.mobile.score.fragment.more.schedule.ScheduleResultBbFragmentFactory;
import com.braviro.mobile.score.fragment.more.schedule.ScheduleResultFbFragmentFactory;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
