/*
 * Checks the recharge screen reached through Route.Recharge, against a StandInServer shared by the
 * class. The first test waits for the user's record to fill in the coin line and for the server's
 * payment channels to appear. The second shows that the Google Play channel with no products
 * leaves the product group empty, refuses to submit with a toast, and sends no kind "34" request
 * to UserDone.aspx. Both tests log in first, because the screen reads the current user.
 */
package com.braviro.mobile.score.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Recharge, opened through Route.Recharge on a Google Play build: the server's channels are listed with Google Play's. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    /**
     * Started once; its posted list holds the requests of both tests.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    @Test
    public void showsTheUsersCoinsAndTheServersChannels() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        assertTrue(LoginManager.isLoggedIn());

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, Route.Recharge.INSTANCE);
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), opened.getComponent().getClassName());
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class, opened).setup().get();
        // The screen loads asynchronously, so its text is polled below, not read straight away.
        StartSupport.settle(3);
        // The user's record (userdone.aspx kind=6) gives the coins shown under the name.
        StartSupport.until(() -> ((TextView) activity.findViewById(R.id.tv_mymsg)).getText().toString().contains("0.0"));
        assertEquals("球币:0.0", ((TextView) activity.findViewById(R.id.tv_mymsg)).getText().toString());

        // screenText gathers the visible text under view afv, so the channel names can be checked
        // with contains; the string is also the assertion message.
        String channels = StartSupport.screenText(activity.findViewById(com.deesport.R.id.afv));
        assertTrue(channels, channels.contains("支付宝"));
        assertTrue(channels, channels.contains("微信支付"));
    }

    @Test
    public void googlePlayOffersNoProductSoTheCoinsStayUnpaid() throws Exception {
        // Posts made before this point belong to earlier tests and are skipped in the last check.
        int earlier = server.posted().size(); // the shared server's posts of the tests before
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, Route.Recharge.INSTANCE);
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        View channels = activity.findViewById(com.deesport.R.id.afv);
        // The Google Play entry appears only after the channel list has loaded.
        StartSupport.until(() -> StartSupport.screenText(channels).contains("Google Play"));

        // the Play Billing stand-in connects, finds nothing bought and sells nothing: no product to choose
        StartSupport.settle(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_google).getVisibility());
        // Zero children: the billing connection returned no product to show.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.rg_google_product)).getChildCount());
        StartSupport.tapText(channels, "Google Play");
        StartSupport.tap(activity.findViewById(R.id.btn_submit1));
        // With no product selected, submit gives the "unchecked" toast instead of starting a
        // payment.
        assertEquals(activity.getString(R.string.top_up_change_cz_un_check), ShadowToast.getTextOfLatestToast());
        // The coin balance stays 0; the 0.001 is the tolerance for the double comparison.
        assertEquals(0, LoginManager.getCurrentUser().getQiubi(), 0.001);
        // No purchase record is sent to the server.
        assertTrue(server.posted().stream().skip(earlier).noneMatch(p -> "34".equals(p.query.get("kind")) && p.path.endsWith("UserDone.aspx")));
    }
}
