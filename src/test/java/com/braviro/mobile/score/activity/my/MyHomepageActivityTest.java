/*
 * Checks that HomepageNavigator, given the signed-in user's own id, builds an intent for
 * MyHomepageActivity. The test then opens that activity and reads the name and fans count it
 * shows.
 */
package com.braviro.mobile.score.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.rrod.HomepageNavigatorKt;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user's own homepage, opened as HomepageNavigator opens a page for the signed-in user's own id. */
@RunWith(RobolectricTestRunner.class)
public class MyHomepageActivityTest {
    /**
     * Runs once for the class, so the test below shares one server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StartSupport.server();
    }

    @Test
    public void showsTheSignedInUsersProfile() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        // Gives the login time to finish before isLoggedIn is asserted.
        StartSupport.settle(3);
        assertTrue(LoginManager.isLoggedIn());

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Intent opened = HomepageNavigatorKt.buildHomepageIntent(from, LoginManager.getUserId3(), 0, 1);
        // An id equal to the user's own must route to MyHomepageActivity and not to another
        // homepage page.
        assertEquals(MyHomepageActivity.class.getName(), opened.getComponent().getClassName());
        MyHomepageActivity activity = Robolectric.buildActivity(MyHomepageActivity.class, opened).setup().get();
        StartSupport.settle(3);

        assertEquals("测试用户", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        // The fans count must read 1.
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_fans_count)).getText().toString());
    }
}
