/*
 * Signs in, has a VCaiFilterActivity host ask the server for viewpoint 501's promotion terms
 * through ApplyTipActivity.requestApplyTip, and opens ApplyTipActivity from the intent that
 * request starts. One test sends a valid hour count and expects the server's refusal dialog with
 * the result left cancelled; the other types a count above the limit and expects a local toast
 * with no dialog. Every test calls applyScreen, so each signs in again first.
 */
package com.braviro.mobile.score.activity.vcai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Applying to promote a viewpoint (ApplyTipActivity): the server's price, limit and wait for the
 * viewpoint open the screen (BaseActivity's "DoApplyTip" answer); the chosen hours are sent and the
 * server refuses the spend (the user holds no coins).
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyTipActivityTest {

    private static standin.server.StandInServer server;

    @BeforeClass
    public static void server() throws Exception {
        server = StartSupport.server();
    }

    /** Signed in, a screen asks for viewpoint 501's promotion terms: the apply screen opens with them. */
    private static ActivityController<ApplyTipActivity> applyScreen() throws Exception {
        // Sign-in answers through its callback, so the settle lets that answer land before
        // isLoggedIn is checked.
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(2);
        assertTrue(LoginManager.isLoggedIn());
        ActivityController<VCaiFilterActivity> host = Robolectric.buildActivity(VCaiFilterActivity.class).setup();
        ApplyTipActivity.requestApplyTip(host.get(), "501");
        // The terms request is asynchronous; peek waits without consuming the intent, and the next
        // line takes it.
        StartSupport.until(() -> shadowOf(host.get()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(ApplyTipActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ApplyTipActivity.class, intent).setup();
    }

    private static boolean answerShown(String text) {
        // Looks for the text anywhere in the latest dialog's views; false while no dialog has been
        // shown.
        return ShadowDialog.getLatestDialog() != null
                && DataStandIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text);
    }

    @Test
    public void theChosenHoursAreSentAndTheSpendIsRefused() throws Exception {
        ActivityController<ApplyTipActivity> screen = applyScreen();
        View root = screen.get().findViewById(android.R.id.content);
        // The server's limit shows in the hours row, and the same 1-5 range is enforced in the
        // second test.
        assertTrue(DataStandIn.texts(root).contains("个小时（1-5小时）"));

        ((EditText) screen.get().findViewById(R.id.et_hours)).setText("3");
        // The total follows the typed hours: 3 hours shows 60 coins, that is 20 per hour.
        assertTrue(DataStandIn.texts(root).contains("需支付 60 球币"));
        StartSupport.tap(screen.get().findViewById(com.deesport.R.id.gp));
        StartSupport.until(() -> answerShown("球币不足，请先充值"));
        // Step 2 is the spending request, and it must carry the typed hours.
        assertTrue(server.posted().stream().anyMatch(p -> "2".equals(p.query.get("step")) && "3".equals(p.query.get("hours"))));
        // A refused spend leaves the result cancelled.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen.get()).getResultCode());
    }

    @Test
    public void hoursBeyondTheServersLimitAreRefusedBeforeSending() throws Exception {
        ActivityController<ApplyTipActivity> screen = applyScreen();
        ((EditText) screen.get().findViewById(R.id.et_hours)).setText("6");
        StartSupport.tap(screen.get().findViewById(com.deesport.R.id.gp));
        StartSupport.settle(1);
        // 6 is above the limit of 5, so the screen refuses it with a toast before any request.
        assertEquals("请输入1到5间的整数", ShadowToast.getTextOfLatestToast());
        // No dialog means no server answer arrived, since nothing was sent.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
