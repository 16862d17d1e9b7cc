/*
 * Signs in, takes the route the My tab's view model posts for its check click, hands it to
 * RouteHelper from an empty host activity, and opens MyCheckActivity from the intent that was
 * started. The list's text must then hold three strings from the server's answer. Because the
 * route goes through RouteHelper here, its mapping to MyCheckActivity is checked as well.
 */
package com.braviro.mobile.score.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVM;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVMFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The viewed-articles list, opened from the My tab's check cell (Route.History): the articles the user paid to read and where they came from. */
@RunWith(RobolectricTestRunner.class)
public class MyCheckActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StartSupport.server();
    }

    @Test
    public void listsArticlesTheUserPaidToRead() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        assertTrue(LoginManager.isLoggedIn());

        Application app = RuntimeEnvironment.getApplication();
        MyHomepageVM tab = new MyHomepageVMFactory(app, null).create(MyHomepageVM.class);
        tab.onCheckClick();
        // An empty activity serves only as the context RouteHelper starts from, and Robolectric
        // records the started intent instead of launching it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, (Route) tab.getRouteEvent().getValue());
        Intent opened = shadowOf(from).getNextStartedActivity();
        // Fails if RouteHelper maps the route to any screen other than MyCheckActivity.
        assertEquals(MyCheckActivity.class.getName(), opened.getComponent().getClassName());

        MyCheckActivity activity = Robolectric.buildActivity(MyCheckActivity.class, opened).setup().get();
        // The rows are read only after StartSupport.settle, so text that arrives after setup
        // returns is included.
        StartSupport.settle(3);
        String rows = StartSupport.screenText(activity.findViewById(com.braviro.mobile.score.R.id.recyclerView));
        assertTrue(rows, rows.contains("圈主大刘"));
        assertTrue(rows, rows.contains("周末球友聚会看球"));
        assertTrue(rows, rows.contains("老友球圈"));
    }
}
