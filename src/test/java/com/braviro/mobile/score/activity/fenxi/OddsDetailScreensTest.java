/*
 * Starts a detail screen through its static start method from a bare host activity, then checks
 * what it draws once the local server answers. The class setup routes the JVM's HTTP traffic to a
 * server over stubs/data. textsWhen polls the main looper and re-reads the shown texts until an
 * expected one appears.
 */
package com.braviro.mobile.score.activity.fenxi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.Lq_Match;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/** The odds-change detail screens of the match detail, started by their own start methods. */
@RunWith(RobolectricTestRunner.class)
public class OddsDetailScreensTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the class, so every test shares this server. The standard proxy properties
        // send the screen's plain HTTP requests to the port it reports.
        StandInServer server = StandInServer.start(0, new File("stubs/data"), null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Test
    public void basketballOddsDetailListsTheCompanysChanges() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Lq_FenXi_SBDetail.start(from, "1", new Lq_Match("456789"), false);
        // The screen is built from the intent the start method fired, so the extras the test
        // exercises are the ones that method put there.
        Activity screen = Robolectric.buildActivity(Lq_FenXi_SBDetail.class, shadowOf(from).getNextStartedActivity()).setup().get();

        List<String> rows = textsWhen(screen, "25-22");
        assertTrue(rows.toString(), rows.contains("Q1") && rows.contains("0.97"));
        // its title bar names the page, and its back closes it
        assertTrue(rows.toString(), rows.contains(screen.getString(com.braviro.mobile.score.R.string.going_odds_title)));
        StartSupport.tap(screen.findViewById(com.braviro.mobile.score.R.id.ctt_img_left));
        assertTrue(screen.isFinishing());
    }

    private static List<String> textsWhen(Activity screen, String text) throws InterruptedException {
        List<String> out = new ArrayList<>();
        // Runs at most 600 rounds. If the text never shows, the last list read is returned, and
        // the caller's assertion fails with that list in its message.
        for (int i = 0; i < 600 && !out.contains(text); i++) {
            // Advances the looper's clock by 50 ms, then sleeps in real time so background request
            // threads can post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            // Cleared each round so the list holds only the current screen's texts, not those of
            // earlier rounds.
            out.clear();
            collect(screen.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View view, List<String> out) {
        // isShown also requires every ancestor to be visible, so texts on hidden pages are left
        // out.
        if (view instanceof TextView && view.isShown()) {
            String text = ((TextView) view).getText().toString();
            if (!text.isEmpty()) out.add(text.trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
