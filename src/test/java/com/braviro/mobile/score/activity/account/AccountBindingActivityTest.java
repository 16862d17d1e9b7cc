/*
 * Tests the withdrawal account binding screen against a local StandInServer that serves files from
 * stubs/data. The system HTTP proxy properties send the app's requests to that server. Each test
 * logs in, opens the screen with the same page extras and works the bank and city pickers. The
 * second test then asks for an SMS code, submits the form and looks up the request the server
 * received to check the chosen bank.
 */
package com.braviro.mobile.score.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.server.StandInServer;

/** Binding a withdrawal account, opened as the account security screen opens it ("tiXian", "1^1^1"). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class AccountBindingActivityTest {

    /**
     * Started once for the class and shared by both tests; its posted() list holds every request
     * it has received.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take a free port, which is then read back through port() for the
        // proxy setting.
        server = StandInServer.start(0, new File("stubs/data"), null);
        // HTTP clients that honour the standard Java proxy properties now send their requests to
        // the local server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Test
    public void offersTheServersBanksAndAsksForAProvinceBeforeACity() throws Exception {
        // Binding needs a logged-in user, and settle(3) gives the login round trip time to finish
        // before the screen opens.
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AccountBindingActivity.class)
                .putExtra("KEY_PAGE_FROM", "tiXian").putExtra("KEY_PAGE_DATA", "1^1^1");
        AccountBindingActivity activity = Robolectric.buildActivity(AccountBindingActivity.class, intent).setup().get();
        StartSupport.settle(3);

        // The bank dialog lists the server's two banks, the first being 工商银行. It is dismissed
        // before the city tap.
        StartSupport.tap(activity.findViewById(R.id.tv_bank_select));
        StartSupport.settle(3);
        ListView banks = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertEquals(2, banks.getAdapter().getCount());
        assertEquals("工商银行", banks.getAdapter().getItem(0));
        ShadowDialog.getLatestDialog().dismiss();

        // Tapping the city before any province is chosen only shows the select-a-province toast.
        StartSupport.tap(activity.findViewById(R.id.tv_city_select));
        StartSupport.settle(3);
        assertEquals(activity.getString(R.string.account_binding_sel_city_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBankCardIsBoundWithTheSmsCode() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        // Waits on the login state itself rather than on a fixed number of settle rounds.
        StartSupport.until(LoginManager::isLoggedIn);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AccountBindingActivity.class)
                .putExtra("KEY_PAGE_FROM", "tiXian").putExtra("KEY_PAGE_DATA", "1^1^1");
        AccountBindingActivity activity = Robolectric.buildActivity(AccountBindingActivity.class, intent).setup().get();
        StartSupport.settle(3);
        ((EditText) activity.findViewById(R.id.edit_username)).setText("张三");
        ((EditText) activity.findViewById(R.id.edit_idcard)).setText("440101199001011234");
        StartSupport.tap(activity.findViewById(R.id.tv_bank_select));
        // Row 0 is 工商银行, the bank that the bind request is later expected to carry.
        StartSupport.tapRow(findList(ShadowDialog.getLatestDialog().getWindow().getDecorView()), 0);
        ((EditText) activity.findViewById(R.id.edit_bankno)).setText("6222020200001234");
        ((EditText) activity.findViewById(R.id.edit_phone)).setText("13800000000");

        // the code button asks Userdone.aspx kind=40 step 1 for a code, the form binds with it (step 2)
        StartSupport.tap(activity.findViewById(R.id.btn_getcode));
        // Waits until the code toast has been shown, meaning the step 1 request got its answer.
        StartSupport.until(() -> ShadowToast.showedToast("验证码已发送"));
        assertTrue(ShadowToast.showedToast("验证码已发送"));
        ((EditText) activity.findViewById(R.id.edit_verificationcode)).setText("1234");
        StartSupport.tap(activity.findViewById(R.id.btn_commit));
        StartSupport.until(() -> ShadowToast.showedToast("银行卡绑定成功"));
        assertTrue(ShadowToast.showedToast("银行卡绑定成功"));
        // Picks the step 2 request of kind 40 to /Userdone.aspx out of everything the server
        // received, and fails the test if there is none.
        StandInServer.Posted bound = server.posted().stream()
                .filter(p -> p.path.equals("/Userdone.aspx") && "40".equals(p.query.get("kind")) && "2".equals(p.form().get("step")))
                .findFirst().orElseThrow(AssertionError::new);
        assertEquals("工商银行", bound.form().get("bankname"));
    }

    /**
     * Depth-first search that checks the view itself first and then each child in order. It
     * returns the first ListView or null.
     */
    private static ListView findList(android.view.View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
