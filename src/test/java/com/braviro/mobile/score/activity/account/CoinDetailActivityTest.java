/*
 * Logs in against a StandInServer that serves stubs/data through the system proxy, then opens the
 * wallet route and checks that it leads to CoinDetailActivity. It then reads all text on the
 * screen, expecting the filter options and no recharge entry.
 */
package com.braviro.mobile.score.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import standin.server.StandInServer;

/** The coin ledger, opened through Route.Wallet by a user who logged in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class CoinDetailActivityTest {

    /**
     * The server is only needed for its port, so it is kept in a local variable and not in a
     * field.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take a free port, which the proxy port property then points at.
        StandInServer server = StandInServer.start(0, new File("stubs/data"), null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Test
    public void showsTheOptionsAndTheServersEmptyLedger() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        // Gives the asynchronous login a few settle rounds before isLoggedIn is asserted.
        StartSupport.settle(3);
        assertTrue(LoginManager.isLoggedIn());

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Route.Wallet leads to CoinDetailActivity, which is checked before the screen is built.
        RouteHelper.INSTANCE.route(from, Route.Wallet.INSTANCE);
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(CoinDetailActivity.class.getName(), opened.getComponent().getClassName());
        CoinDetailActivity activity = Robolectric.buildActivity(CoinDetailActivity.class, opened).setup().get();
        StartSupport.settle(3);

        // Collects the text of every view on the screen. Each assertion passes it as the failure
        // message, so a failure prints what was shown.
        String shown = StartSupport.screenText(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("全部"));
        assertTrue(shown, shown.contains("近7天"));
        assertFalse(shown, shown.contains("充值")); // no recharge row: the user never recharged
    }
}
