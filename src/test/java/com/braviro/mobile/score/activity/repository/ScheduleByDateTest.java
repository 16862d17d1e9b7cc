package com.braviro.mobile.score.activity.repository;

import static com.braviro.mobile.score.activity.repository.DataStandIn.texts;
import static com.braviro.mobile.score.activity.repository.DataStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.more.LqScheduleActivity;
import com.braviro.mobile.score.fragment.more.schedule.ScheduleResultBbFragment;
import com.braviro.mobile.score.fragment.more.schedule.ScheduleResultBbFragmentFactory;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Schedules and results by date: the basketball page and fragment, their date tabs. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleByDateTest {

    @BeforeClass
    public static void server() throws Exception {
        DataStandIn.start();
    }

    @Test
    public void basketballResultsOfTheSelectedDayWithQuarterScores() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LqScheduleActivity.class);
        intent.putExtra("KEY_PAGE_TYPE", 2);
        Activity activity = Robolectric.buildActivity(LqScheduleActivity.class, intent).setup().get();
        View list = activity.findViewById(R.id.recyclerView);
        until(() -> texts(list).contains("凯尔特人"));
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("NBA", "凯尔特人", "尼克斯", "110", "101", "雷霆", "掘金")));
        // Fifteen days, the eighth chosen (today, or yesterday before the day's cutoff).
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(15, tabs.getTabCount());
        until(() -> tabs.getSelectedTabPosition() == 7);
        assertEquals(7, tabs.getSelectedTabPosition());
    }

    @Test
    public void basketballFragmentShowsTheDayAndReloadsOnAnotherDay() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ScheduleResultBbFragment fragment = ScheduleResultBbFragmentFactory.create(1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View list = fragment.requireView().findViewById(R.id.recyclerView);
        until(() -> texts(list).contains("凯尔特人"));
        TabLayout tabs = fragment.requireView().findViewById(R.id.tabLayout);
        assertEquals(7, tabs.getTabCount());
        assertEquals(3, tabs.getSelectedTabPosition());
        tabs.getTabAt(4).select();
        until(() -> texts(list).contains("凯尔特人"));
        assertTrue(texts(list).contains("雷霆"));
    }
}
