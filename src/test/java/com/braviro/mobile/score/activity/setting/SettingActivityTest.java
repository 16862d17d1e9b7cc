package com.braviro.mobile.score.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckedTextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import standin.server.StandInServer;

/** Settings, opened as the My tab opens them (Route.Settings): a push switch is sent to the server, kept and read back. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0, new File("stubs/data"), null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void theGoalPushSwitchIsSentAndKept() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, Route.Settings.INSTANCE);
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), opened.getComponent().getClassName());
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, opened).setup().get();
        idle();

        CheckedTextView goal = activity.findViewById(R.id.ctv_notify_goal);
        assertTrue(goal.isChecked());
        goal.performClick();
        idle();

        StandInServer.Posted sent = server.posted().stream()
                .filter(p -> p.path.endsWith("/api/PushConfig/Setting")).findFirst().orElseThrow(AssertionError::new);
        assertTrue(sent.bodyText(), sent.bodyText().contains("\"IsPushGoal\":false"));
        assertFalse(SystemSettings.getBoolean("2017032901", true));
        assertFalse(goal.isChecked());

        SettingActivity reopened = Robolectric.buildActivity(SettingActivity.class, opened).setup().get();
        idle();
        assertFalse(((CheckedTextView) reopened.findViewById(R.id.ctv_notify_goal)).isChecked());
    }
}
