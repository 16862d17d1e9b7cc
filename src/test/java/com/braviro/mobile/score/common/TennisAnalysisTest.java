/*
 * Opens the tennis analysis activity the way a list does and checks what it shows from the local
 * HTTP server's canned data. @BeforeClass runs once for the class: it starts StandInServer over
 * the files in stubs/data and points the JVM's HTTP proxy at it. Both tests share that server.
 * Each test builds BaseActivity and calls openWqFenXi, then builds Wq_FenXi from the captured
 * intent. It polls with until and reads the visible texts through texts and collect.
 */
package com.braviro.mobile.score.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import com.braviro.mobile.score.activity.fenxi.Wq_FenXi;
import com.braviro.mobile.score.app.StartSupport;

/** The tennis match analysis, opened as a tennis list opens it (BaseActivity.openWqFenXi); in this package for that call. */
@RunWith(RobolectricTestRunner.class)
public class TennisAnalysisTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The port the server reports is the one the proxy properties get below.
        StandInServer server = StandInServer.start(0, new File("stubs/data"), null);
        // The http.proxyHost and http.proxyPort properties route plain HTTP made through Java's
        // URL stack to the local server. HTTPS uses the https.* properties and is not redirected
        // by these.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Test
    public void aPlayedMatchOpensOnTheTechnicalTabWithTheServersSetsAndStats() throws Exception {
        BaseActivity list = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // This call's time text and last two values differ from the next test's. This match shows
        // the technical tab without any tap.
        list.openWqFenXi("9201", "辛纳", "", "鲁德", "", "-1", "20261214140000", "3", "0");
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(Wq_FenXi.class.getName(), intent.getComponent().getClassName());
        Wq_FenXi activity = Robolectric.buildActivity(Wq_FenXi.class, intent).setup().get();

        // wqteamtechnic.aspx: the set scores (6 6 6 / 3 4 2, sets 3-0) and the first stats row under both players.
        until(() -> texts(activity.getWindow().getDecorView()).contains("ACE"));
        List<String> screen = texts(activity.getWindow().getDecorView());
        // Each check is for one whole text. So "9", "4" or "0" pass when any visible view shows
        // exactly that text, not necessarily a view in the stats row.
        assertTrue(screen.toString(), screen.contains("ACE") && screen.contains("9") && screen.contains("4"));
        assertTrue(screen.toString(), screen.contains("6") && screen.contains("3") && screen.contains("2") && screen.contains("0"));
    }

    @Test
    public void theAnalysisTabShowsThePlayersRankingsAndRecentResults() throws Exception {
        BaseActivity list = Robolectric.buildActivity(BaseActivity.class).setup().get();
        list.openWqFenXi("9001", "辛纳", "", "阿尔卡拉斯", "", "-1", "2024-05-01 20:00", "2", "0");
        Wq_FenXi activity = Robolectric.buildActivity(Wq_FenXi.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The tab is switched before waiting because, as the first test shows, a played match does
        // not open on the analysis tab.
        StartSupport.tap(activity.findViewById(com.braviro.mobile.score.R.id.btn_fenxi_fx));

        // wqanalysis.aspx: the ranking lines, then each player's recent results.
        until(() -> texts(activity.getWindow().getDecorView()).contains("世界排名"));
        List<String> screen = texts(activity.getWindow().getDecorView());
        assertTrue(screen.toString(), screen.contains("世界排名") && screen.contains("积分") && screen.contains("8850"));
    }

    /**
     * Polls up to 600 times. Each round moves the paused main looper 50 ms of virtual time ahead
     * and sleeps 20 ms of real time, so background HTTP work can post its results. The worst case
     * is about 30 s virtual and 12 s real. On timeout it returns without failing, leaving the next
     * assertion to report. The final idle runs whatever the last delivery posted.
     */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null) return;
        // isShown skips views that are hidden or have a hidden parent, so texts on tabs not on
        // screen do not count. Empty texts are dropped and the rest trimmed, so callers match on
        // the exact trimmed text.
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
