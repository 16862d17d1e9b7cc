/*
 * Opens the odds-change list in a SingleFragmentActivity built from a JcDetailFragmentCreator
 * intent and checks the rows the local HTTP server returns. @BeforeClass starts StandInServer once
 * over stubs/data and points the JVM's HTTP proxy at its port, for both tests. One test checks the
 * shown odds and their order. The other recreates the activity right after setup and checks that
 * the team names still show.
 */
package com.braviro.mobile.score.fragment.fenxi.zq;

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

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.activity.more.SingleFragmentActivity;
import com.braviro.mobile.score.fragment.creator.JcDetailFragmentCreator;

/**
 * The football lottery odds changes, opened as Route.JcOdds means it (football analysis "jc_odds" row):
 * SingleFragmentActivity with JcDetailFragmentCreator.
 */
@RunWith(RobolectricTestRunner.class)
public class JcDetailFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer server = StandInServer.start(0, new File("stubs/data"), null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Test
    public void listsTheOddsChangesOfTheMatch() throws Exception {
        // Both tests pass the same creator arguments, so they read the same canned response.
        Intent intent = SingleFragmentActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(),
                new JcDetailFragmentCreator(false, -1, "1234567", "Arsenal", "Chelsea", 3, 1), false);
        Activity activity = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();

        // AnalyJcOddsDetail.aspx (oddsType 1, the win/draw/lose tab): two changes, newest first.
        until(() -> texts(activity.getWindow().getDecorView()).contains("1.85"));
        List<String> screen = texts(activity.getWindow().getDecorView());
        assertTrue(screen.toString(), screen.contains("Arsenal") && screen.contains("Chelsea") && screen.contains("VS"));
        // indexOf finds the first occurrence of each text in depth-first view order, so this holds
        // only if 1.85 comes earlier in the tree. If 1.95 is missing, indexOf gives -1 and the
        // check fails.
        assertTrue(screen.toString(), screen.indexOf("1.85") < screen.indexOf("1.95"));
        assertTrue(screen.toString(), screen.contains("3.40") && screen.contains("4.10") && screen.contains("3.90"));
    }

    @Test
    public void comesBackWithTheMatchAfterRotation() throws Exception {
        Intent intent = SingleFragmentActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(),
                new JcDetailFragmentCreator(false, -1, "1234567", "Arsenal", "Chelsea", 3, 1), false);
        // recreate() destroys the activity and builds it again as a configuration change does.
        // get() returns the new instance, so the wait below reads the rebuilt window.
        Activity activity = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().recreate().get();
        until(() -> texts(activity.getWindow().getDecorView()).contains("Arsenal"));
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Chelsea"));
    }

    /**
     * Up to 600 rounds, each moving the paused main looper 50 ms ahead and sleeping 20 ms so the
     * HTTP reply can arrive. It returns quietly on timeout, and the final idle drains work the
     * last reply posted.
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
        // Only shown, non-empty texts are kept, trimmed, so the checks match whole visible texts.
        if (view instanceof TextView && view.isShown()) {
            String text = ((TextView) view).getText().toString();
            if (!text.isEmpty()) out.add(text.trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Recurses depth-first through the children, which gives the top-to-bottom order the
            // indexOf check depends on.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
