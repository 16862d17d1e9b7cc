/*
 * Hosts GuessCombatFragment in a plain AppCompatActivity, loads its data from the server
 * StartSupport.server() starts, and checks the rank rows. It also checks the activity a rank bar
 * starts. The fragment is added with commitNow, so its view exists before loadData runs and before
 * ll_rank is looked up. The test then polls until the row container has children. The server sits
 * in a static field shared by the class.
 */
package com.braviro.mobile.score.fragment.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/** A user's guess record, opened as MyGuessFragment opens it: the server's ranks show, a rank bar opens the leaderboard. */
@RunWith(RobolectricTestRunner.class)
public class GuessCombatFragmentTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    private static void collect(View view, List<String> out) {
        // Takes every TextView, hidden or empty ones too, untrimmed, so the checks below may match
        // text that is not on screen.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    @Test
    public void recordShowsTheServersRanksAndABarOpensTheLeaderboard() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GuessCombatFragment fragment = GuessCombatFragmentKtKt.createGuessCombatFragment(101, false, 1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The test calls loadData itself, once the view exists.
        fragment.getViewModel().loadData();
        View root = fragment.requireView();
        ViewGroup rows = root.findViewById(R.id.ll_rank);
        // Up to 600 rounds of 50 ms looper time and a 20 ms real sleep. The loop stops as soon as
        // the first row appears, so the count of three below assumes all rows are added together.
        for (int i = 0; i < 600 && rows.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(3, rows.getChildCount()); // week, month, season (the last unranked here)
        List<String> shown = texts(root);
        // Another user's (球迷甲's) rank 450 shows as its bucket; rank 5 stays exact.
        assertTrue(shown.toString(), shown.contains("5") && shown.contains("300+") && shown.contains("70%"));
        assertTrue(shown.toString(), shown.contains(host.getString(R.string.guess_his_combat)));

        // Taps the bar in the first row. idle runs the work the click posted before the started
        // intent is read, and that activity is compared by class name.
        StartSupport.tap(rows.getChildAt(0).findViewById(R.id.spb));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals("com.braviro.mobile.score.activity.guess.GuessRankActivity", next.getComponent().getClassName());
    }
}
