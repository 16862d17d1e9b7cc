/*
 * Tests the login screen against its own StandInServer, serving files from stubs/data. The JVM's
 * HTTP proxy settings point at that server, so the app's HTTP calls reach it. Each test opens
 * LoginActivity through Route.Login with the user logged out and the agreement flag already set,
 * so no agreement prompt interrupts the flow. The tests cover the posted credentials, the
 * two-account picker (served by a second server), the refill of saved credentials with the
 * password toggle, and a cancelled Google sign-in that must leave everyone logged out.
 */
package com.braviro.mobile.score.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.server.StandInServer;

/** The login screen, opened through Route.Login: the account login posts to the stand-in and logs the user in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class LoginActivityTest {
    /**
     * Port 0 lets the system pick a free port; port() gives the real one, which the proxy
     * properties use.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0, new File("stubs/data"), null);
        // The proxy is set before any activity starts, so every request made during the tests goes
        // to this server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    private static LoginActivity open() {
        // Logging out first makes each test start from the same state, whatever login an earlier
        // test left behind.
        LoginManager.logout();
        // Marks the agreement as accepted, so the screen opens straight onto the account and
        // password fields.
        SystemSettings.putBoolean("2020070402", true); // the agreement, accepted before
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, Route.Login.INSTANCE);
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
    }

    @Test
    public void theAccountLoginPostsToTheServerAndLogsIn() throws Exception {
        LoginActivity activity = open();
        ((EditText) activity.findViewById(R.id.editAccount)).setText("tester");
        ((EditText) activity.findViewById(R.id.editPassword)).setText("secret");
        // Only posts made after this count are searched, because the server is shared by every
        // test in the class.
        int before = server.posted().size();
        StartSupport.tap(activity.findViewById(R.id.btn_submit));
        StartSupport.until(() -> server.posted().stream().skip(before).anyMatch(p -> p.path.endsWith("/login.aspx")));
        StartSupport.settle(3);

        StandInServer.Posted login = server.posted().stream().skip(before)
                .filter(p -> p.path.endsWith("/login.aspx")).findFirst().orElseThrow(AssertionError::new);
        // The form fields must equal what CommonUtils.decodePayload returns for the typed text,
        // not the raw text itself.
        assertEquals(CommonUtils.decodePayload("tester"), login.form().get("user"));
        assertEquals(CommonUtils.decodePayload("secret"), login.form().get("pwd"));
        assertTrue(LoginManager.isLoggedIn());
        assertEquals("tester", LoginManager.getCurrentUser().getUsername());
        // A successful login closes the screen.
        assertTrue(activity.isFinishing());
    }

    /** A login answered with two accounts (114), the first without its avatar: both are offered to pick. */
    @Test
    public void aLoginAnsweredWithTwoAccountsOffersBoth() throws Exception {
        // A second server answering with the "two-accounts" data replaces the shared one while
        // this test runs.
        StandInServer with = StartSupport.serverWith("two-accounts");
        try {
            LoginActivity activity = open();
            ((EditText) activity.findViewById(R.id.editAccount)).setText("tester");
            ((EditText) activity.findViewById(R.id.editPassword)).setText("secret");
            StartSupport.tap(activity.findViewById(R.id.btn_submit));
            // Waits until the latest dialog is the account picker, recognised by its first user
            // row.
            StartSupport.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_1) != null);
            android.app.Dialog picker = ShadowDialog.getLatestDialog();
            // The first account has no username in the reply, so its row shows the phone number.
            assertEquals("13800000000", ((android.widget.TextView) picker.findViewById(R.id.tv_user_1)).getText().toString());
            assertEquals("tester2", ((android.widget.TextView) picker.findViewById(R.id.tv_user_2)).getText().toString());
        } finally {
            // The finally block puts the shared server back: the proxy port goes back to it, and
            // OkHttp's pooled connections are evicted so that no later request reuses a connection
            // to the stopped server.
            with.stop();
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
            com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().connectionPool().evictAll();
        }
    }

    @Test
    public void theRememberedAccountIsFilledInNextTime() throws Exception {
        // A completed login is what causes the account and password to be saved for the next
        // opening of the screen.
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        LoginActivity activity = open();
        assertEquals("tester", ((EditText) activity.findViewById(R.id.editAccount)).getText().toString());
        assertEquals("secret", ((EditText) activity.findViewById(R.id.editPassword)).getText().toString());

        // The show-password toggle shows its word's picture, another once tapped.
        android.widget.ImageView toggle = activity.findViewById(R.id.imgShowPwd);
        android.graphics.drawable.Drawable hidden = toggle.getDrawable();
        StartSupport.tap(toggle);
        // Both states must be bitmaps, so the next line can compare their pixel data by reference.
        assertTrue(hidden instanceof android.graphics.drawable.BitmapDrawable && toggle.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertTrue(((android.graphics.drawable.BitmapDrawable) hidden).getBitmap() != ((android.graphics.drawable.BitmapDrawable) toggle.getDrawable()).getBitmap());
    }

    @Test
    public void googleSignInOpensGooglesPageAndASignInWithoutAnAccountLogsNobodyIn() throws Exception {
        LoginActivity activity = open();
        View google = activity.findViewById(R.id.clGoogleSignIn);
        assertEquals(View.VISIBLE, google.getVisibility());
        StartSupport.tap(google);
        // Tapping the Google row must start an activity for a result with request code 1234.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1234, signIn.requestCode);
        int sent = server.posted().size();
        // A cancelled result with an empty intent carries no account.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent());
        StartSupport.settle(2);
        assertFalse(LoginManager.isLoggedIn());
        // No login post may follow the cancelled sign-in, and the screen stays open.
        assertTrue(server.posted().stream().skip(sent).noneMatch(p -> p.path.endsWith("/login.aspx")));
        assertFalse(activity.isFinishing());
    }
}
