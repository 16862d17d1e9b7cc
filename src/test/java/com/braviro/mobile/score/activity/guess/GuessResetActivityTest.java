/*
 * Exercises the guess-record reset page under Robolectric. The first test logs in and remembers
 * the coin balance, then routes a GuessKindRoute from a bare Activity to reach GuessResetActivity
 * and confirms the reset dialog. It scans the server's recorded posts for the reset request
 * (userdone.aspx with kind 17), requires the balance to be unchanged, and looks for the
 * not-enough-coins text in the latest dialog. The second test reaches the same page from the My
 * Guesses screen and checks its back button and title. find looks up views by text in both tests.
 */
package com.braviro.mobile.score.activity.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.my.MyGuessActivity;
import com.braviro.mobile.score.fragment.guess.GuessRecordListsTest;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/** Resetting one's guess record costs coins: the confirmed reset is sent, and an unpaid answer leaves the balance and shows the server's word. */
@RunWith(RobolectricTestRunner.class)
public class GuessResetActivityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    /**
     * Returns the first TextView, depth-first, whose text equals the wanted text when whole is
     * true or contains it when whole is false. It returns null if none does. Exact matching keeps
     * the OK button from matching a longer label that holds the same word, while partial matching
     * finds a message inside a longer sentence.
     */
    private static View find(View view, String text, boolean whole) {
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (whole ? shown.equals(text) : shown.contains(text)) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, whole);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aConfirmedResetIsSentAndAnUnpaidAnswerKeepsTheCoins() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        // Read only after the login has settled, so this is the balance the refused reset must
        // leave as it was.
        double coins = LoginManager.getCurrentUser().getQiubi();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(host, new Route.GuessKindRoute(1));
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The route's target is checked before building, so a wrong mapping fails here with the
        // class names instead of somewhere inside buildActivity.
        assertEquals(GuessResetActivity.class.getName(), intent.getComponent().getClassName());
        GuessResetActivity reset = Robolectric.buildActivity(GuessResetActivity.class, intent).setup().get();

        StartSupport.tap(reset.findViewById(R.id.btn_reset));
        Dialog ask = ShadowDialog.getLatestDialog();
        StartSupport.tap(find(ask.getWindow().getDecorView(), reset.getString(R.string.alert_dialog_ok), true));
        // The confirmed reset goes to the server asynchronously, and settle gives the post and the
        // reply's dialog time to happen.
        StartSupport.settle(3);

        StandInServer.Posted sent = null;
        // The loop keeps overwriting sent, so it ends on the last matching post. That is this
        // test's own reset, even if an earlier test in the JVM posted one too.
        for (StandInServer.Posted p : server.posted()) {
            if (p.path.endsWith("userdone.aspx") && "17".equals(p.form().get("kind"))) sent = p;
        }
        assertNotNull(sent);
        assertEquals("1", sent.form().get("buykind"));
        // The 0.001 delta absorbs floating-point rounding in the double balance.
        assertEquals(coins, LoginManager.getCurrentUser().getQiubi(), 0.001);
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "球币不足，请先充值", false));
    }

    /** 我的竞猜's 重置 opens the reset page under its title, whose back closes it. */
    @Test
    public void myGuessesResetOpensThePageWithItsTitleAndBack() throws Exception {
        MyGuessActivity mine = GuessRecordListsTest.openMyGuesses();
        StartSupport.tapText(mine.getWindow().getDecorView(), mine.getString(R.string.reset));
        GuessResetActivity reset = Robolectric.buildActivity(GuessResetActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();

        StartSupport.tap(reset.findViewById(R.id.ctt_img_left));
        assertTrue(reset.isFinishing());
        // The title is read after the back tap, since a finishing activity still holds its views.
        assertEquals(reset.getString(R.string.guess_reset), ((TextView) reset.findViewById(com.deesport.R.id.n7)).getText().toString());
    }
}
