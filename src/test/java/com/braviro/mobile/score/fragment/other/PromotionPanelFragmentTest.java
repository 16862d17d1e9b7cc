/*
 * Checks the promotion panel that a circle's GroupRoute (QIUQUAN, circle 7) opens: it offers only
 * the server's first option, and its confirm button sends a promotion request that ends in a
 * not-enough-coins toast. It also checks that the panel still promotes the same circle after a
 * saved-state restore, and that it opens the login page when the user is signed out. Each test
 * routes from a bare Activity, takes the intent that RouteHelper started, and builds a
 * SingleFragmentActivity from that intent. Login state lives in LoginManager and is shared across
 * the tests.
 */
package com.braviro.mobile.score.fragment.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.braviro.mobile.score.activity.account.LoginActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.activity.more.SingleFragmentActivity;
import com.braviro.mobile.score.common.ListType;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * The promotion panel of a circle, opened as the circle manager's more button asks for it:
 * Route.GroupRoute(QIUQUAN, team), which RouteHelper opens as a SingleFragmentActivity with PromotionPanelFragmentCreator.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionPanelFragmentTest {
    /**
     * Static so that the single server started before the class serves every test.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    @Test
    public void showsTheCirclesOptionAndAsksTheServerToPromote() throws Exception {
        // Logs in first, since the panel needs a signed-in user. settle(3) gives the login request
        // time to finish before isLoggedIn is asserted.
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        assertTrue(LoginManager.isLoggedIn());

        // The bare activity only acts as the caller. Robolectric records the intent that route()
        // starts instead of launching it.
        Activity manager = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(manager, new Route.GroupRoute(ListType.QIUQUAN.getCode(), 7));
        Intent intent = shadowOf(manager).getNextStartedActivity();
        // Builds the panel's host from the recorded intent, so the host gets the route's extras,
        // including circle 7.
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        StartSupport.settle(3);
        String shown = StartSupport.screenText(activity.findViewById(android.R.id.content));
        // A circle is offered the server's first option only.
        assertTrue(shown, shown.contains("首页推荐位"));
        assertFalse(shown, shown.contains("列表置顶"));

        // The stand-in answers only usercenter.aspx?kind=20 with position=1, type=3, teamid=7, hours=1.
        StartSupport.tap(activity.findViewById(com.braviro.mobile.score.R.id.btn_confirm));
        // The confirm request is answered asynchronously, so until polls until the toast appears;
        // the assertion on the next line then confirms it.
        StartSupport.until(() -> ShadowToast.showedToast("球币不足，推广未开始"));
        assertTrue(ShadowToast.showedToast("球币不足，推广未开始"));
        // The coin balance stays at 0 after the refused promotion. The 0.001 delta allows for
        // getQiubi returning a floating-point value.
        assertEquals(0, LoginManager.getCurrentUser().getQiubi(), 0.001);
    }

    /** Brought back from its saved state (as after the process was let go), the panel still promotes circle 7. */
    @Test
    public void aRestoredPanelKeepsItsCircle() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        Activity manager = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(manager, new Route.GroupRoute(ListType.QIUQUAN.getCode(), 7));
        Intent intent = shadowOf(manager).getNextStartedActivity();
        ActivityController<SingleFragmentActivity> first = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup();
        StartSupport.settle(3);
        Bundle saved = new Bundle();
        // pause, save and stop mirror what the system does before it releases the activity. The
        // Bundle then holds the fragment's state.
        first.pause().saveInstanceState(saved).stop();

        // Same intent plus the saved Bundle. The same toast shows that the restored fragment still
        // sends circle 7.
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup(saved).get();
        StartSupport.settle(3);
        StartSupport.tap(activity.findViewById(com.braviro.mobile.score.R.id.btn_confirm));
        StartSupport.until(() -> ShadowToast.showedToast("球币不足，推广未开始"));
        assertTrue(ShadowToast.showedToast("球币不足，推广未开始"));
    }

    /** Signed out, the circle's panel (its fragment needs login) opens the login page instead. */
    @Test
    public void signedOutThePanelOpensTheLoginPage() throws Exception {
        LoginManager.logout();
        Activity manager = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(manager, new Route.GroupRoute(ListType.QIUQUAN.getCode(), 7));
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(manager).getNextStartedActivity()).setup().get();
        // No settle is needed here: the activity finishes during setup itself, before any request.
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
