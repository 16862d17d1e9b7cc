/*
 * Starts a StandInServer over stubs/data once and points the JVM's HTTP proxy properties at it.
 * Each test builds an odds detail activity from its companion's intent, runs settle() so the
 * loaded rows reach the screen, and then reads the header and the rows. Child indexes stand for
 * row positions only while every row is laid out from the top.
 */
package com.braviro.mobile.score.activity.odds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.odds.basketball.BbJcOddsDetailActivity;
import com.braviro.mobile.score.activity.odds.football.FbOddsDetailActivity;
import com.braviro.mobile.score.app.TestScoreApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import standin.server.StandInServer;

/** The odds history pages, opened with the intents their companions build. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class OddsDetailActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The server starts on port 0, and the port it reports afterwards is used below.
        StandInServer server = StandInServer.start(0, new File("stubs/data"), null);
        // http.proxyHost and http.proxyPort are the JVM's standard HTTP proxy properties, so HTTP
        // clients that honour them send their requests to this server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    private static void settle() throws InterruptedException {
        // Thirty rounds of 100 ms on the main looper plus a 20 ms real sleep come to 3 s of looper
        // time and 0.6 s of wall time. This lets background loads post their results.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void footballHistoryShowsTheServersRows() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = FbOddsDetailActivity.Companion.buildIntent(context, 1234567, 1, 0,
                "Home FC", "Away FC", "1", "0", "2024-05-01 20:00", 3);
        FbOddsDetailActivity activity = Robolectric.buildActivity(FbOddsDetailActivity.class, intent).setup().get();
        settle();

        assertEquals("Home FC", ((TextView) activity.findViewById(R.id.tv_home)).getText().toString());
        // The home and away scores passed to buildIntent, "1" and "0", show joined as 1:0.
        assertEquals("1:0", ((TextView) activity.findViewById(R.id.tv_score)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // 1234567's 皇冠 handicap, newest first: 81' 3-1, 68' 2-1, 57' closed at 2-0, 23' 1-0, 即, 早
        assertEquals(6, list.getAdapter().getItemCount());
        // Child 5 is the last row only because all six rows are laid out from the top.
        View early = list.getChildAt(5);
        assertEquals("早", ((TextView) early.findViewById(R.id.tv_score)).getText().toString());
        View inPlay = list.getChildAt(3);
        // Row 3 is the 23' change at 1-0.
        assertEquals("1-0", ((TextView) inPlay.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("23'", ((TextView) inPlay.findViewById(R.id.tv_minute)).getText().toString());
        assertEquals("0.85", ((TextView) inPlay.findViewById(R.id.tv_odds_home)).getText().toString());
        View closed = list.getChildAt(2);
        // Row 2 is the 57' line, closed at 2-0, so its tv_feng mark shows.
        assertEquals(View.VISIBLE, closed.findViewById(R.id.tv_feng).getVisibility());
    }

    @Test
    public void basketballHistoryOpensOnTheAskedKindWithTheServersRows() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = BbJcOddsDetailActivity.Companion.createIntent(context, 456789, 0, 112,
                "Home Five", "Away Five", "", "", "2024-05-01 20:00");
        BbJcOddsDetailActivity activity = Robolectric.buildActivity(BbJcOddsDetailActivity.class, intent).setup().get();
        settle();

        assertEquals("Away Five", ((TextView) activity.findViewById(R.id.tv_guest)).getText().toString());
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.view_pager);
        // The intent asks for the second kind, so the pager opens on page 1 rather than 0.
        assertEquals(1, pager.getCurrentItem());
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its page
        // fragments, which is how page 1's fragment is found.
        androidx.fragment.app.Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":1");
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        // That page holds two rows; the checks below read row 1's handicap and win odds.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("-2.5", ((TextView) list.getChildAt(1).findViewById(R.id.tv_pankou)).getText().toString());
        assertEquals("1.7", ((TextView) list.getChildAt(1).findViewById(R.id.tv_win)).getText().toString());
    }
}
