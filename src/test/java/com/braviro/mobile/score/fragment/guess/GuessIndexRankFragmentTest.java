/*
 * Adds the rank strip fragment alone to a bare activity, with requests sent through the JVM proxy
 * properties to a local server started once for the class. Tapping the strip's title starts the
 * load, and a loop waits for the masters' names to show. The test then checks their names and a
 * rate, taps "more" and checks which activity the recorded intent names.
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

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.TestScoreApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;
import com.braviro.mobile.score.app.StartSupport;

/** The guess tab's ranking strip: its title loads the masters the server lists, "more" opens the leaderboard. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class GuessIndexRankFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server pick a free port; the proxy properties below point at whichever
        // port it got.
        StandInServer server = StandInServer.start(0, new File("stubs/data"), null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /**
     * Gathers every TextView's text, hidden ones included, parents before children.
     */
    private static void collect(View view, List<String> out) {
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
    public void titleLoadsTheServersMastersAndMoreOpensTheLeaderboard() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GuessIndexRankFragment fragment = new GuessIndexRankFragment();
        // commitNow attaches the fragment synchronously, so requireView below does not throw.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.requireView();
        StartSupport.tap(root.findViewById(R.id.tv_strip_title));
        // Each round advances the main looper by 50 ms and sleeps 20 ms of real time, up to 600
        // rounds, so results delivered off the main thread get time to land before the assertions
        // run.
        for (int i = 0; i < 600 && !texts(root).contains("高手甲"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("高手甲") && shown.contains("高手乙"));
        assertTrue(shown.toString(), shown.contains("78%"));

        StartSupport.tap(root.findViewById(R.id.tv_strip_more));
        // Runs the click's posted work, so the start request is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        // The class is named by a string, so a renamed activity fails here at run time, not at
        // compile time.
        assertEquals("com.braviro.mobile.score.activity.guess.GuessRankActivity", next.getComponent().getClassName());
    }
}
