package com.braviro.mobile.score.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.route.RouteHelper;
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

/** The follow list, opened from the My tab's follow cell (Route.Friends): the users the signed-in user follows, and a search by name. */
@RunWith(RobolectricTestRunner.class)
public class MyFollowActivityTest {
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
    public void listsFollowedUsersAndSearchesByName() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        idle();
        assertTrue(LoginManager.isLoggedIn());

        Application app = RuntimeEnvironment.getApplication();
        MyHomepageVM tab = new MyHomepageVMFactory(app, null).create(MyHomepageVM.class);
        tab.onFollowClick();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, (Route) tab.getRouteEvent().getValue());
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(MyFollowActivity.class.getName(), opened.getComponent().getClassName());

        MyFollowActivity activity = Robolectric.buildActivity(MyFollowActivity.class, opened).setup().get();
        idle();
        String rows = texts(activity.findViewById(com.braviro.mobile.score.R.id.recyclerView));
        assertTrue(rows, rows.contains("老张看球"));
        assertTrue(rows, rows.contains("来自球吧"));

        EditText search = activity.findViewById(com.deesport.R.id.ib);
        search.setText("li");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        rows = texts(activity.findViewById(com.braviro.mobile.score.R.id.recyclerView));
        assertTrue(rows, rows.contains("李四球迷"));
        assertFalse(rows, rows.contains("老张看球"));
    }
}
