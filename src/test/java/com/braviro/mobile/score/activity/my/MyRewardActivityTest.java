package com.braviro.mobile.score.activity.my;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVM;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVMFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import standin.server.StandInServer;

/** The reward list, opened from the My tab's reward cell (MyHomepageVMImpl.onRewardClick): the user's rewarded articles, where they came from and what they earned. */
@RunWith(RobolectricTestRunner.class)
public class MyRewardActivityTest {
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

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void listsRewardedArticles() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        idle();
        assertTrue(LoginManager.isLoggedIn());

        Application app = RuntimeEnvironment.getApplication();
        MyHomepageVM tab = new MyHomepageVMFactory(app, null).create(MyHomepageVM.class);
        tab.onRewardClick();
        Intent opened = ((Route.IntentRoute) tab.getRouteEvent().getValue()).getIntent();

        MyRewardActivity activity = Robolectric.buildActivity(MyRewardActivity.class, opened).setup().get();
        idle();
        String rows = texts(activity.findViewById(com.braviro.mobile.score.R.id.recyclerView));
        assertTrue(rows, rows.contains("球评老周"));
        assertTrue(rows, rows.contains("曼联对阵切尔西前瞻"));
        assertTrue(rows, rows.contains("曼联|"));
    }
}
