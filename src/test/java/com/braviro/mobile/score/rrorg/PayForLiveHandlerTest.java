/*
 * Checks that paying for a live video leaves the user's coins unchanged and passes the server's
 * code on when the server does not confirm the payment. A server started once for the class
 * answers from files under stubs/data, and HTTP is sent through it by the proxy properties. The
 * test logs in, notes the balance, shows the pay dialog, taps its confirm button, and compares
 * what the outer callback got and the balance afterwards.
 */
package com.braviro.mobile.score.rrorg;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.interfaces.RequestCallback;
import com.braviro.mobile.score.topped.LoginManager;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import standin.server.StandInServer;

/** Pay-to-watch: the live's price is taken off the user's coins only when the server confirms the payment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class PayForLiveHandlerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back with port() for the proxy
        // setting.
        StandInServer server = StandInServer.start(0, new File("stubs/data"), null);
        // These standard Java properties send HTTP connections that honour them through the local
        // server; they are set before any test runs.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; it returns
     * null when none matches, so a missing button makes the following tap fail.
     */
    private static View find(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text in the view
        // still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void anUnpaidAnswerLeavesTheCoinsAndPassesTheServersCodeOn() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        // The balance is read only after settling, so it is the logged-in user's value before the
        // payment.
        double coins = LoginManager.getCurrentUser().getQiubi();
        // An array lets the lambda store results, because a lambda can only capture variables that
        // are effectively final.
        String[] answer = new String[2];
        RequestCallback outer = (code, msg, data, type, tag, extend) -> {
            answer[0] = code;
            answer[1] = tag;
        };
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The JSON gives the price, 10, and an id, 5; the first argument is the text shown in the
        // dialog.
        new PayForLiveHandler(activity, outer).showPayDialog("观看需支付10球币", new JSONObject("{\"prize\":10,\"sid\":5}"));
        // getLatestDialog is the dialog that showPayDialog has just opened.
        StartSupport.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        StartSupport.settle(3);

        // The server's code "102" reaches the outer callback unchanged, together with the
        // "PayForLive" tag.
        assertEquals("102", answer[0]);
        assertEquals("PayForLive", answer[1]);
        // The coins are compared as doubles with a small tolerance.
        assertEquals(coins, LoginManager.getCurrentUser().getQiubi(), 0.001);
    }
}
