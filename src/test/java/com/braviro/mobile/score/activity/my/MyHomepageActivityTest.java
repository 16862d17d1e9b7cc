package com.braviro.mobile.score.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.rrod.HomepageNavigatorKt;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import standin.server.StandInServer;

/** The user's own homepage, opened as HomepageNavigator opens a page for the signed-in user's own id. */
@RunWith(RobolectricTestRunner.class)
public class MyHomepageActivityTest {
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
    public void showsTheSignedInUsersProfile() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        idle();
        assertTrue(LoginManager.isLoggedIn());

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Intent opened = HomepageNavigatorKt.buildHomepageIntent(from, LoginManager.getUserId3(), 0, 1);
        assertEquals(MyHomepageActivity.class.getName(), opened.getComponent().getClassName());
        MyHomepageActivity activity = Robolectric.buildActivity(MyHomepageActivity.class, opened).setup().get();
        idle();

        assertEquals("测试用户小王", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("12", ((TextView) activity.findViewById(R.id.tv_fans_count)).getText().toString());
    }
}
