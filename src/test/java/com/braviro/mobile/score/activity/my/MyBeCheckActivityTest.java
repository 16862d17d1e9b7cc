/*
 * Signs in to the local server, asks the My tab's view model for the route its be-check click
 * posts, and starts MyBeCheckActivity from that route's intent. Once pending work has settled, it
 * reads the list's text and checks it for two expected names.
 */
package com.braviro.mobile.score.activity.my;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVM;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVMFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "who viewed me" list, opened from the My tab's cell (MyHomepageVMImpl.onBeCheckClick): it lists who paid to read the user's posts. */
@RunWith(RobolectricTestRunner.class)
public class MyBeCheckActivityTest {
    /**
     * Runs once before the class's tests, so the server is up before the login below sends its
     * request.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StartSupport.server();
    }

    @Test
    public void listsWhoViewedTheUsersPosts() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        assertTrue(LoginManager.isLoggedIn());

        Application app = RuntimeEnvironment.getApplication();
        MyHomepageVM tab = new MyHomepageVMFactory(app, null).create(MyHomepageVM.class);
        tab.onBeCheckClick();
        // The cast fails with ClassCastException unless onBeCheckClick posted a Route.IntentRoute,
        // so the test also pins that route kind.
        Intent opened = ((Route.IntentRoute) tab.getRouteEvent().getValue()).getIntent();

        MyBeCheckActivity activity = Robolectric.buildActivity(MyBeCheckActivity.class, opened).setup().get();
        StartSupport.settle(3);
        // screenText flattens the rows' text, and passing it as the message shows what was listed
        // when a check fails.
        String rows = StartSupport.screenText(activity.findViewById(com.braviro.mobile.score.R.id.recyclerView));
        assertTrue(rows, rows.contains("老王"));
        assertTrue(rows, rows.contains("曼联"));
    }
}
