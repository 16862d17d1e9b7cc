/*
 * Signs in, has MyHomepageVM route from its praised cell, and opens MyPraisedActivity from the
 * resulting intent. The test then checks that the list's text names 阿杰 together with the praise
 * line.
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

/** The praised list, opened from the My tab's praised cell (MyHomepageVMImpl.onPraisedClick): it lists who praised the user. */
@RunWith(RobolectricTestRunner.class)
public class MyPraisedActivityTest {
    /**
     * Starts the server once for the whole class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StartSupport.server();
    }

    @Test
    public void listsWhoPraisedTheUser() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        // A three-unit settle gives the login time to complete before it is asserted.
        StartSupport.settle(3);
        assertTrue(LoginManager.isLoggedIn());

        Application app = RuntimeEnvironment.getApplication();
        MyHomepageVM tab = new MyHomepageVMFactory(app, null).create(MyHomepageVM.class);
        tab.onPraisedClick();
        // A route of any other type than IntentRoute fails here with a ClassCastException.
        Intent opened = ((Route.IntentRoute) tab.getRouteEvent().getValue()).getIntent();

        MyPraisedActivity activity = Robolectric.buildActivity(MyPraisedActivity.class, opened).setup().get();
        StartSupport.settle(3);
        // Only the recycler view's text is read, so the header texts cannot satisfy the checks.
        String rows = StartSupport.screenText(activity.findViewById(com.braviro.mobile.score.R.id.recyclerView));
        assertTrue(rows, rows.contains("阿杰"));
        // Both the user's name and the praise line must appear in the list.
        assertTrue(rows, rows.contains("赞了你的帖子"));
    }
}
