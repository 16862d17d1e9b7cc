/*
 * Tests identity binding reached through Route.closeEmotion, against the shared StandInServer.
 * open() logs in, routes from a blank activity, checks that the target is BindIdentifyActivity and
 * builds it. One test fills the form, ticks the agreement and confirms. It then finds the kind 47
 * request among those posted after the tap and checks that the user takes the name and masked ID
 * from the answer. The other checks the toast for a code request with no phone.
 */
package com.braviro.mobile.score.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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

/**
 * Identity binding, opened as the "unbound ID" dialog (status 121) opens it (Route.closeEmotion):
 * the typed identity goes to the server and the user takes the name it answers.
 */
@RunWith(RobolectricTestRunner.class)
public class BindIdentifyActivityTest {
    /**
     * Shared across tests, so requests are counted from a recorded size instead of from zero.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    /**
     * Logs in, waits three settle rounds and asserts the login succeeded. It then opens the screen
     * the route targets, so both tests start from the same screen.
     */
    private static BindIdentifyActivity open() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        assertTrue(LoginManager.isLoggedIn());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, Route.closeEmotion.INSTANCE);
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(BindIdentifyActivity.class.getName(), opened.getComponent().getClassName());
        BindIdentifyActivity activity = Robolectric.buildActivity(BindIdentifyActivity.class, opened).setup().get();
        StartSupport.settle(3);
        return activity;
    }

    @Test
    public void sendsTheIdentityAndTakesTheServersAnswer() throws Exception {
        BindIdentifyActivity activity = open();
        ((EditText) activity.findViewById(R.id.editRealName)).setText("张三");
        ((EditText) activity.findViewById(R.id.editIdentify)).setText("440101199001011234");
        ((EditText) activity.findViewById(R.id.editPhone)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.edit_verificationcode)).setText("123456");
        // the agreement line, tapped beside its links, ticks the agreement
        android.view.View agree = activity.findViewById(R.id.tv_agree);
        assertTrue(agree.isShown());
        StartSupport.tap(agree);
        StartSupport.settle(3);
        // The confirm button is enabled only after the agreement has been ticked.
        assertTrue(activity.findViewById(R.id.btnConfirm).isEnabled());

        // Requests posted before this point, the login among them, are skipped when looking for
        // the bind request.
        int before = server.posted().size();
        StartSupport.tap(activity.findViewById(R.id.btnConfirm));
        StartSupport.until(() -> server.posted().stream().skip(before).anyMatch(p -> "47".equals(p.query.get("kind"))));
        StartSupport.settle(3);

        StandInServer.Posted sent = server.posted().stream().skip(before)
                .filter(p -> "47".equals(p.query.get("kind"))).findFirst().orElseThrow(AssertionError::new);
        // The bind goes out as step 2 of kind 47, and the typed 18-digit ID does not appear in the
        // request body as typed.
        assertEquals("2", sent.form().get("step"));
        assertFalse(sent.bodyText().contains("440101199001011234"));
        assertEquals("张三", LoginManager.getCurrentUser().getRealName());
        // The stored ID is the server's masked form: 4 digits, 10 stars and 4 digits, 18
        // characters like the typed one.
        assertEquals("4401**********1234", LoginManager.getCurrentUser().getIdNumber());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void askingForACodeWithoutAPhoneShowsTheCodesMessage() throws Exception {
        // The phone field is cleared explicitly before the code button is tapped.
        BindIdentifyActivity activity = open();
        ((EditText) activity.findViewById(R.id.editPhone)).setText("");
        StartSupport.tap(activity.findViewById(R.id.btn_getcode));
        StartSupport.settle(3);
        // With no phone, the code button only shows the enter-a-phone-number toast.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
    }
}
