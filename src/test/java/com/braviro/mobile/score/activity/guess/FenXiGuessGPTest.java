package com.braviro.mobile.score.activity.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.ZqNewFenXi;
import com.braviro.mobile.score.activity.fenxi.base.BaseZqFenXi;
import com.braviro.mobile.score.common2.NavTarget;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;


import standin.server.StandInServer;

/** An in-play football guess from the match page's guess entry: the live lines come from the server, a tap sends the guess, the confirmed guess carries the match's score. */
@RunWith(RobolectricTestRunner.class)
public class FenXiGuessGPTest {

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
            if (p.path.endsWith("running/userdone.aspx") && "1".equals(p.form().get("kind"))) sent.add(p);
        }
        return sent;
    }

    @Test
    public void aTappedLineIsSentAndTheConfirmedGuessCarriesTheScore() throws Exception {
        before = server.posted().size();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        SystemSettings.putBoolean("Key_Guess_Image_Set", true);

        Zq_Match match = new Zq_Match("1234567");
        match.homeScore = "1";
        match.guestScore = "0";
        Intent intent = BaseZqFenXi.createIntent(ApplicationProvider.getApplicationContext(), "", match, "2", "", null, false);
        assertEquals(FenXiGuess_GP.class.getName(), intent.getComponent().getClassName());
        FenXiGuess_GP activity = Robolectric.buildActivity(FenXiGuess_GP.class, intent).setup().get();
        StartSupport.until(() -> activity.findViewById(R.id.btn_home_odds_rq) != null);
        View line = activity.findViewById(R.id.btn_home_odds_rq);
        assertNotNull(line);
        // The live odds are 1234567's instant lines, as its 指数 gives them.
        assertEquals("0.90", ((TextView) activity.findViewById(R.id.btn_home_odds_rq)).getText().toString());
        assertEquals("0.97", ((TextView) activity.findViewById(R.id.btn_guest_odds_dx)).getText().toString());

        StartSupport.tap(line);
        // The loading dialog shows first; the server's answer opens the confirm dialog over it.
        StartSupport.until(() -> guessPosts().size() == 1 && ShadowDialog.getLatestDialog() != null
                && DataStandIn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.ok)) != null);
        assertEquals(1, guessPosts().size());
        StandInServer.Posted sent = guessPosts().get(0);
        assertEquals("R1234567", sent.form().get("guessid"));
        assertEquals("1", sent.form().get("step"));

        // The server asks to confirm the options; OK sends the guess with them.
        Dialog confirm = ShadowDialog.getLatestDialog();
        View ok = DataStandIn.find(confirm.getWindow().getDecorView(), activity.getString(R.string.ok));
        StartSupport.tap(ok);
        StartSupport.until(() -> guessPosts().size() == 2);
        assertEquals(2, guessPosts().size());
        StandInServer.Posted confirmed = guessPosts().get(1);
        assertEquals("2", confirmed.form().get("step"));
        assertEquals("1-0", confirmed.form().get("score"));
    }

    /** A match in play (second half, 2-1 after 1-0 at half-time): its odds row's live score shows the current score. */
    @Test
    public void anInPlayOddsRowShowsTheCurrentScore() throws Exception {
        Zq_Match match = new Zq_Match("1234567");
        match.status = 3;
        match.homeScore = "2";
        match.guestScore = "1";
        match.homeHalfScore = "1";
        match.guestHalfScore = "0";
        Intent intent = BaseZqFenXi.createIntent(ApplicationProvider.getApplicationContext(), "", match, "2", "", null, false);
        FenXiGuess_GP activity = Robolectric.buildActivity(FenXiGuess_GP.class, intent).setup().get();
        StartSupport.until(() -> activity.findViewById(R.id.tv_homescore) != null);
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_homescore)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_guestscore)).getText().toString());
    }

    /** The stand-in login answer's field (login.aspx loginkind=0): a guess price. */
    private static String loginField(int field) throws Exception {
        return Files.readString(Paths.get("stubs/data/data.scoreapi.example/login.aspx/loginkind=0")).split("\\^")[field];
    }

    /** The in-play pick page last opened (picksPage). */
    private static FenXiGuess_GP page;

    /** 1234567's in-play pick page (its link's intent), once its pick row shows. */
    private static FenXiGuess_GP picksPage() throws Exception {
        Intent intent = BaseZqFenXi.createIntent(ApplicationProvider.getApplicationContext(), "", new Zq_Match("1234567"), "2", "", null, false);
        page = Robolectric.buildActivity(FenXiGuess_GP.class, intent).setup().get();
        StartSupport.shownText(page.getWindow().getDecorView(), "球王");
        return page;
    }

    /** Logged in, 1234567's in-play pick page: the text of the dialog its 8人查看 opens. */
    private static String loggedInPicksCheck() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        StartSupport.tapText(picksPage().getWindow().getDecorView(), "8人查看");
        return StartSupport.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** An in-play expert's pick (running/userguess.aspx kind=10): its 查看 offers the recharge for the in-play price, the login answer's field 31 (no coins). */
    @Test
    public void anInPlayPicksCheckAsksTheLoginAnswersPrice() throws Exception {
        String asked = loggedInPicksCheck();
        assertTrue(asked, asked.contains("查看需" + loginField(31) + "球币，马上充值"));
    }

    /** A login answer without an in-play price (inplay-price-unset: field 31 is 0) leaves the in-play price at its default (20), never 0. */
    @Test
    public void anInPlayPicksCheckWithoutTheLoginsPriceAsksTheDefault() throws Exception {
        ScoreApplication.guessCoinOther = 20; // its declared default, as the app starts (an earlier test's login set its own)
        StandInServer unpriced = StartSupport.serverWith("inplay-price-unset");
        try {
            String asked = loggedInPicksCheck();
            assertTrue(asked, asked.contains("支付20球币"));
        } finally {
            unpriced.stop();
            StartSupport.server();
        }
    }

    /** With coins (inplay-bought's own login and paid answer), 8人查看 → 确定 buys the pick (guid 7001): its row shows it, and so does the list's next answer. */
    @Test
    public void anInPlayPickBoughtStaysBought() throws Exception {
        StandInServer own = StartSupport.serverWith("inplay-bought"); // what its run keeps (the bought pick) ends with it
        try {
            loggedInPicksCheck();
            StartSupport.tap(DataStandIn.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
            StartSupport.shownText(page.getWindow().getDecorView(), "阿森纳");
            assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
            assertNotNull(StartSupport.shownText(picksPage().getWindow().getDecorView(), "阿森纳"));
        } finally {
            own.stop();
            StartSupport.server();
        }
    }

    /**
     * From a match before its half-time (2002), its title's 竞猜 form: an expert's pick row's 查看 (its lottery id 5001) finds the user
     * without coins and offers the recharge for the pick's price, the login answer's guess price (field 12).
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void anExpertPicksCheckOffersTheRechargeForItsPrice() throws Exception {
        StartSupport.started();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        ZqNewFenXi detail = Robolectric.buildActivity(ZqNewFenXi.class, BaseZqFenXi.createIntent(
                ApplicationProvider.getApplicationContext(), "2002", null, "", "", NavTarget.FenXiToZqAnalysis, true)).setup().get();
        StartSupport.shownText(detail.findViewById(R.id.fenxi_header_fragment), "皇马");
        StartSupport.tapText((View) detail.findViewById(R.id.btn_yp).getParent(), "竞猜");
        FenXiGuessYP form = Robolectric.buildActivity(FenXiGuessYP.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        StartSupport.tapText(form.getWindow().getDecorView(), "12人查看");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull("查看 asked nothing", confirm);
        String asked = StartSupport.screenText(confirm.getWindow().getDecorView());
        assertTrue(asked, asked.contains("查看需" + loginField(12) + "球币，马上充值"));
    }
}
