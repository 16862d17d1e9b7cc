package com.braviro.mobile.score.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.model.Lq_Match;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import standin.server.StandInServer;

/** The basketball in-play odds changes, opened with the intent the basketball index builds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class LqRealOddsChangeActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer server = StandInServer.start(0, new File("stubs/data"), null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Test
    public void opensOnTheAskedCompanyAndShowsItsChanges() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Lq_Match match = new Lq_Match("456789");
        match.homeTeam = "Home Five";
        match.guestTeam = "Away Five";
        Intent intent = LqRealOddsChangeActivity.Companion.newIntent(context, match, "RANGFEN", "3");
        LqRealOddsChangeActivity activity = Robolectric.buildActivity(LqRealOddsChangeActivity.class, intent).setup().get();
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        assertEquals("Home Five", ((TextView) activity.findViewById(R.id.tv_homeTeam)).getText().toString());
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("41-37", ((TextView) list.getChildAt(1).findViewById(R.id.tv_score)).getText().toString());
        assertEquals("封", ((TextView) list.getChildAt(2).findViewById(R.id.tv_odds2)).getText().toString());
    }
}
