/*
 * Tests the account screens reached from the login page and from account security, all against the
 * shared StandInServer from StartSupport. Screens are opened by routing from a blank activity and
 * then building the intent it tried to start, so each hop can be checked by class name. Results
 * are checked in two ways: on screen through toasts, dialogs and text views, and on the wire
 * through the requests the server recorded, found with last() or codeRequests(). Activity results
 * such as the area code pick are fed back by hand with receiveResult.
 */
package com.braviro.mobile.score.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.StartSupport;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The account screens the login page and account security open: forgotten password with the area code picker, registration, security and its password page. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * Shared by all tests, so its posted list also holds requests made by earlier tests. That is
     * why lookups take the latest match or count from a known index.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    /**
     * Goes through every recorded request and keeps the last one whose path ends with the suffix.
     * The result is the most recent such request, or null if none was made.
     */
    private static StandInServer.Posted last(String path) {
        StandInServer.Posted found = null;
        for (StandInServer.Posted p : server.posted()) if (p.path.endsWith(path)) found = p;
        return found;
    }

    /** The login page (Route.Login) and the screen its link opens. */
    private static Intent fromLogin(int link) {
        // The login page is opened from a logged-out state so each test starts it the same way.
        LoginManager.logout();
        SystemSettings.putBoolean("2020070402", true);
        // A blank activity serves as the route's origin; the intent it started is then used to
        // build the real login screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, Route.Login.INSTANCE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        StartSupport.tap(login.findViewById(link));
        // Returns the intent the link tried to start without starting it, so the caller can check
        // its target and build it.
        return shadowOf(login).getNextStartedActivity();
    }

    /**
     * Sets a field's text directly, which fires its text watchers as typing would.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCodeAndTheUserLoggedIn() throws Exception {
        Intent opened = fromLogin(R.id.tv_findpwd);
        assertEquals(ForgetPwdActivity.class.getName(), opened.getComponent().getClassName());
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class, opened).setup().get();
        type(activity, R.id.editMobile, "13800000000");
        type(activity, R.id.editMobileCode, "1234");
        type(activity, R.id.editPassword, "newpass");
        // The confirmation differs from the password by one letter ("newpas" against "newpass").
        // Submitting must stop at the mismatch toast without sending anything to /forget.aspx.
        type(activity, R.id.editConfirmPassword, "newpas");
        StartSupport.tap(activity.findViewById(R.id.btn_submit));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(null, last("/forget.aspx"));

        // the area code picker (Google Play build: AreaCodePage) lists the server's codes; a hot one is chosen
        StartSupport.tap(activity.findViewById(R.id.tv_area));
        // The picker is started for a result. Robolectric does not deliver that result by itself,
        // so it is passed back by hand below.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        SelectAreaCodeActivity picker = Robolectric.buildActivity(SelectAreaCodeActivity.class, pick).setup().get();
        // The hot list fills only after the server answers, so the test waits until the entry
        // exists before tapping it.
        StartSupport.until(() -> DataStandIn.find(picker.findViewById(R.id.fbl_hot), "日本+81") != null);
        StartSupport.tap(DataStandIn.find(picker.findViewById(R.id.fbl_hot), "日本+81"));
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and intent back to the reset screen, as the system would
        // when the picker finishes.
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("日本+81", ((TextView) activity.findViewById(R.id.tv_area)).getText().toString());

        // With the confirmation now matching, the same submit goes through to the server.
        type(activity, R.id.editConfirmPassword, "newpass");
        StartSupport.tap(activity.findViewById(R.id.btn_submit));
        StartSupport.until(LoginManager::isLoggedIn);
        // the reset (step 2 with the chosen area code), then the login with the new password
        assertEquals("2", last("/forget.aspx").form().get("step"));
        // The area code is sent as the bare number 81 taken from "日本+81".
        assertEquals("81", last("/forget.aspx").form().get("areacode"));
        // The login form carries the user and password as CommonUtils.decodePayload turns them,
        // not as they were typed.
        assertEquals(CommonUtils.decodePayload("13800000000"), last("/login.aspx").form().get("user"));
        assertEquals(CommonUtils.decodePayload("newpass"), last("/login.aspx").form().get("pwd"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Uses its own login answer, in which two accounts share the mobile and the first has no
     * avatar. Both must still be offered.
     */
    @Test
    public void aResetMobileWithTwoAccountsOffersBothEvenWithoutAnAvatar() throws Exception {
        // this test's own login answer (src/test/resources/two-accounts): status 114, the first account has no avatar
        StartSupport.startedWith("two-accounts", () -> {
            ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class, fromLogin(R.id.tv_findpwd)).setup().get();
            type(activity, R.id.editMobile, "13800000000");
            type(activity, R.id.editMobileCode, "1234");
            type(activity, R.id.editPassword, "newpass");
            type(activity, R.id.editConfirmPassword, "newpass");
            StartSupport.tap(activity.findViewById(R.id.btn_submit));
            // Waits until the account dialog exists and has its second row, since the rows appear
            // only after the server answers.
            StartSupport.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_2) != null);
            TextView first = ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_1);
            TextView second = ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_2);
            // The first row shows the mobile and the second the other account's name.
            assertEquals("13800000000 tester2", first.getText() + " " + second.getText());
        });
    }

    @Test
    public void registrationAsksForEveryFieldThenRegistersAndLogsTheNewUserIn() throws Exception {
        Intent opened = fromLogin(R.id.tv_regist);
        assertEquals(RegistActivity.class.getName(), opened.getComponent().getClassName());
        RegistActivity activity = Robolectric.buildActivity(RegistActivity.class, opened).setup().get();
        type(activity, R.id.editUser, "newuser");
        // With only the user name filled in, submit shows the empty-field toast.
        StartSupport.tap(activity.findViewById(R.id.btn_submit));
        assertEquals(activity.getString(R.string.regist_input_empty), ShadowToast.getTextOfLatestToast());

        type(activity, R.id.editPassword, "secret");
        type(activity, R.id.editMobile, "13800000001");
        type(activity, R.id.editMobileCode, "1234");
        StartSupport.tap(activity.findViewById(R.id.btn_submit));
        StartSupport.until(LoginManager::isLoggedIn);
        // Registration ends with a request whose query step is 3; the new user is then logged in
        // under the typed name.
        assertEquals("3", last("/register.aspx").query.get("step"));
        assertEquals("newuser", LoginManager.getCurrentUser().getUsername());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void accountSecurityShowsTheBindingsAndItsPasswordPageChangesThePassword() throws Exception {
        // Account security reads the logged-in user, so the login must finish before the screen
        // opens.
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, Route.AccountRoute.INSTANCE);
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        assertEquals("13800000000", ((TextView) security.findViewById(R.id.tv_mobile)).getText().toString());
        // The identity row reads 未绑定, unbound, for this user.
        assertEquals("未绑定", ((TextView) security.findViewById(R.id.tv_identify)).getText().toString());

        StartSupport.tap(security.findViewById(R.id.line_identify));
        // The identity row opens identity binding, and the password row opens the password page
        // built next.
        assertEquals(BindIdentifyActivity.class.getName(), shadowOf(security).getNextStartedActivity().getComponent().getClassName());
        StartSupport.tap(security.findViewById(R.id.tv_pwd));
        Intent pwd = shadowOf(security).getNextStartedActivity();
        assertEquals(EditPwdActivity.class.getName(), pwd.getComponent().getClassName());
        EditPwdActivity page = Robolectric.buildActivity(EditPwdActivity.class, pwd).setup().get();
        type(page, R.id.editMobile, "13800000000");

        // its area code opens the picker, its code button asks the server for a code to the user's mobile
        assertTrue(page.findViewById(R.id.tv_area).isShown());
        StartSupport.tap(page.findViewById(R.id.tv_area));
        assertEquals(SelectAreaCodeActivity.class.getName(),
                shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertTrue(page.findViewById(R.id.btn_getcode).isShown());
        // The number of code requests is taken before the tap, so the new one is at index asked in
        // codeRequests().
        int asked = codeRequests().size();
        StartSupport.tap(page.findViewById(R.id.btn_getcode));
        StartSupport.until(() -> codeRequests().size() > asked);
        // With no area picked on this page, the code request carries 852.
        assertEquals("852", codeRequests().get(asked).form().get("areacode"));
        // login.aspx answers the code request (its pairs are no login's) with the code's message
        StartSupport.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code's message comes back as a toast, even though the answer comes from the login
        // address.
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());

        // the filled form is sent and the server's answer shown
        type(page, R.id.editOldPwd, "secret");
        type(page, R.id.editPwd, "newpass");
        type(page, R.id.editConfirm, "newpass");
        type(page, R.id.editMobileCode, "1234");
        // The submit button is enabled only once the form is filled, so the test waits for that
        // before tapping it.
        StartSupport.until(() -> page.findViewById(R.id.btn_submit).isEnabled());
        assertTrue(page.findViewById(R.id.btn_submit).isShown());
        StartSupport.tap(page.findViewById(R.id.btn_submit));
        // The server's answer is shown in a dialog, and the test waits until its text includes
        // 密码已修改.
        StartSupport.until(() -> ShadowDialog.getLatestDialog() != null
                && StartSupport.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("密码已修改"));
        assertTrue(StartSupport.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("密码已修改"));
        // The password request must carry all four of these form fields; their values are not
        // checked.
        assertTrue(last("/editpwd.aspx").form().keySet().containsAll(java.util.Arrays.asList("old", "new", "phoneNum", "yanzheng")));
    }

    /** The code requests: posted to the login address with a mobile. */
    private static java.util.List<StandInServer.Posted> codeRequests() {
        java.util.List<StandInServer.Posted> found = new java.util.ArrayList<>();
        // The list keeps posting order, so new requests always come after any counted earlier.
        for (StandInServer.Posted p : server.posted()) if (p.path.endsWith("/login.aspx") && p.form().containsKey("phonenum")) found.add(p);
        return found;
    }
}
