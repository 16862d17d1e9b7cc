package com.braviro.mobile.score.activity.repository;

import static com.braviro.mobile.score.activity.repository.DataStandIn.texts;
import static com.braviro.mobile.score.activity.repository.DataStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.activity.more.Zq_ScheduleNewActivity;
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
}
