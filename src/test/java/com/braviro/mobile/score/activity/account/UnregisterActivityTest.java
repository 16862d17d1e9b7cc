/*
 * Walks the unregister flow: log in, route Route.Bind to the account security page, tap its
 * unregister row, then start the intent that row produced. One test asks for the SMS code and
 * waits for the server's toast. The other fills the code, confirms in a dialog, and checks the
 * kind "48" step "2" request, the logout and the closing dialog. A depth-first search by exact
 * text finds dialog buttons that have no ids the test can use.
 */
package com.braviro.mobile.score.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Unregistering, reached from account security (Route.Bind): the account with a bound phone is closed with its SMS code. */
@RunWith(RobolectricTestRunner.class)
public class UnregisterActivityTest {
    /**
     * Shared across the class, so each check skips the posts made earlier.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    /**
     * Returns the first TextView, in depth-first order, whose text equals the given string
     * exactly, or null; contentEquals also accepts styled text.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Logged in, account security's unregister row opens the page. */
    private static UnregisterActivity open() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        assertTrue(LoginManager.isLoggedIn());

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, Route.Bind.INSTANCE);
        Intent security = shadowOf(from).getNextStartedActivity();
        // The security page is built from the routed intent, so the unregister row is reached the
        // way a user would reach it.
        AccountSecurityActivity securityPage = Robolectric.buildActivity(AccountSecurityActivity.class, security).setup().get();
        StartSupport.tap(securityPage.findViewById(R.id.line_unregist));
        Intent opened = shadowOf(securityPage).getNextStartedActivity();
        assertEquals(UnregisterActivity.class.getName(), opened.getComponent().getClassName());

        UnregisterActivity activity = Robolectric.buildActivity(UnregisterActivity.class, opened).setup().get();
        StartSupport.settle(3);
        return activity;
    }

    @Test
    public void theCodeButtonAsksForTheSmsCode() throws Exception {
        UnregisterActivity activity = open();
        StartSupport.tap(activity.findViewById(R.id.btn_getcode));
        // userdone.aspx kind=48 step 1: the server's message
        StartSupport.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closesTheAccountWithTheSmsCode() throws Exception {
        UnregisterActivity activity = open();
        assertEquals("tester", ((EditText) activity.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("13800000000", ((EditText) activity.findViewById(R.id.tv_bind_phone)).getText().toString());
        // Submit stays disabled until a code has been typed.
        assertFalse(activity.findViewById(R.id.btn_submit).isEnabled());

        ((EditText) activity.findViewById(R.id.tv_mobilecode)).setText("654321");
        assertTrue(activity.findViewById(R.id.btn_submit).isEnabled());
        StartSupport.tap(activity.findViewById(R.id.btn_submit));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Counted after submit but before the confirm tap; the submit only opens the confirm
        // dialog.
        int before = server.posted().size();
        StartSupport.tap(withText(confirm.getWindow().getDecorView(), "确认注销"));
        // Here kind and step are query parameters, while the rebinding screen sends its step in
        // the form body.
        StartSupport.until(() -> server.posted().stream().skip(before).anyMatch(p -> "48".equals(p.query.get("kind")) && "2".equals(p.query.get("step"))));
        StartSupport.settle(3);

        StandInServer.Posted sent = server.posted().stream().skip(before)
                .filter(p -> "48".equals(p.query.get("kind")) && "2".equals(p.query.get("step")))
                .findFirst().orElseThrow(AssertionError::new);
        // The typed code must not appear as plain text in the body; the body is also the message
        // on failure.
        assertFalse(sent.bodyText(), sent.bodyText().contains("654321"));
        assertFalse(LoginManager.isLoggedIn());
        // After the account is closed, a dialog with the closed-account text is shown.
        assertTrue(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "账号已注销") != null);
    }
}
