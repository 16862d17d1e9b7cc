package com.braviro.mobile.score.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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

/** The follow list, opened from the My tab's follow cell (Route.Friends): the users the signed-in user follows, and a search by name. */
@RunWith(RobolectricTestRunner.class)
public class MyFollowActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StartSupport.server();
    }

    @Test
    public void listsFollowedUsersAndSearchesByName() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        assertTrue(LoginManager.isLoggedIn());

        Application app = RuntimeEnvironment.getApplication();
        MyHomepageVM tab = new MyHomepageVMFactory(app, null).create(MyHomepageVM.class);
        tab.onFollowClick();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, (Route) tab.getRouteEvent().getValue());
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(MyFollowActivity.class.getName(), opened.getComponent().getClassName());

        MyFollowActivity activity = Robolectric.buildActivity(MyFollowActivity.class, opened).setup().get();
        StartSupport.settle(3);
        String rows = StartSupport.screenText(activity.findViewById(com.braviro.mobile.score.R.id.recyclerView));
        assertTrue(rows, rows.contains("Highbury"));
        assertTrue(rows, rows.contains("来自球吧"));

        EditText search = activity.findViewById(com.deesport.R.id.ib);
        search.setText("li");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartSupport.settle(3);
        rows = StartSupport.screenText(activity.findViewById(com.braviro.mobile.score.R.id.recyclerView));
        assertTrue(rows, rows.contains("李四球迷"));
        assertFalse(rows, rows.contains("Highbury"));
    }
}
