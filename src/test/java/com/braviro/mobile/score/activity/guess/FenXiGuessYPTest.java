package com.braviro.mobile.score.activity.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/** Placing a football guess: the match's lines come from the server, a tap sends the guess, the confirmed guess locks the line. */
@RunWith(RobolectricTestRunner.class)
public class FenXiGuessYPTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    /** Posts made before this test began (the server is the JVM's, other tests post too). */
    private static int before;

    /** The guess requests this test has posted, in order. */
    private static List<StandInServer.Posted> guessPosts() {
        List<StandInServer.Posted> sent = new ArrayList<>();
        List<StandInServer.Posted> all = server.posted();
        for (StandInServer.Posted p : all.subList(before, all.size())) {
            if (p.path.endsWith("userdone.aspx") && "13".equals(p.form().get("kind"))) sent.add(p);
        }
        return sent;
    }

    @Test
    public void aTappedLineIsSentAndTheConfirmedGuessLocksIt() throws Exception {
        before = server.posted().size();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        SystemSettings.putBoolean("Key_Guess_Image_Set", true);

        Intent intent = FenXiGuessYP.newIntent(ApplicationProvider.getApplicationContext(), "1234567");
        FenXiGuessYP activity = Robolectric.buildActivity(FenXiGuessYP.class, intent).setup().get();
        StartSupport.until(() -> activity.findViewById(R.id.btn_home_odds_rq) != null);
        View line = activity.findViewById(R.id.btn_home_odds_rq);
        assertNotNull(line);
        // The handicap line's guess counts are the server's.
        assertEquals("30", ((TextView) activity.findViewById(R.id.tv_home_count_rq)).getText().toString());
        assertEquals("10", ((TextView) activity.findViewById(R.id.tv_guest_count_rq)).getText().toString());
        // Below the lines, the experts' guesses on the match (userguess.aspx kind=14, asked with the lines' guess id).
        StartSupport.until(() -> StartSupport.screenText(activity.getWindow().getDecorView()).contains("竞猜高手|"));
        String experts = StartSupport.screenText(activity.getWindow().getDecorView());
        assertTrue(experts, experts.contains("竞猜高手|") && experts.contains("7/3"));
        // Under the lines, the row naming this page and the match's other pages; the experts' row shows no empty pictures.
        assertTrue(experts, experts.contains("竞猜|概率|分析|指数|"));
        assertFalse(activity.findViewById(R.id.iv_hot).isShown() || activity.findViewById(R.id.iv_important).isShown());

        StartSupport.tap(line);
        StartSupport.until(() -> guessPosts().size() == 1 && ShadowDialog.getLatestDialog() != null);
        assertEquals(1, guessPosts().size());
        StandInServer.Posted sent = guessPosts().get(0);
        assertEquals("G1234567", sent.form().get("guessid"));
        assertEquals("1", sent.form().get("buy"));

        // The server asks to confirm the options; OK sends the guess with them.
        Dialog confirm = ShadowDialog.getLatestDialog();
        View ok = DataStandIn.find(confirm.getWindow().getDecorView(), activity.getString(R.string.ok));
        StartSupport.tap(ok);
        StartSupport.until(() -> guessPosts().size() == 2 && !activity.findViewById(R.id.btn_home_odds_rq).isClickable());
        assertEquals(2, guessPosts().size());
        assertFalse(activity.findViewById(R.id.btn_home_odds_rq).isClickable());
    }

    @Test
    public void aGuessPageWithoutAMatchShowsTheCodesMessageAndCloses() {
        Intent intent = FenXiGuessYP.newIntent(ApplicationProvider.getApplicationContext(), "");
        FenXiGuessYP activity = Robolectric.buildActivity(FenXiGuessYP.class, intent).setup().get();
        assertEquals("缺少必要参数", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
