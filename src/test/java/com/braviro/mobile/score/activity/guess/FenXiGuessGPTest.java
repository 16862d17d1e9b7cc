package com.braviro.mobile.score.activity.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.fenxi.base.BaseZqFenXi;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.List;

import standin.server.StandInServer;

/** An in-play football guess from the match page's guess entry: the live lines come from the server, a tap sends the guess, the confirmed guess carries the match's score. */
@RunWith(RobolectricTestRunner.class)
public class FenXiGuessGPTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0, new File("stubs/data"), null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Lets the main looper and the stand-in's answers run until done holds (at most about 20 s on a busy machine). */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int guessPosts() {
        int n = 0;
        for (StandInServer.Posted p : server.posted()) {
            if (p.path.endsWith("running/userdone.aspx") && "1".equals(p.form().get("kind"))) n++;
        }
        return n;
    }

    @Test
    public void aTappedLineIsSentAndTheConfirmedGuessCarriesTheScore() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        idle();
        SystemSettings.putBoolean("Key_Guess_Image_Set", true);

        Zq_Match match = new Zq_Match("1234567");
        match.homeScore = "1";
        match.guestScore = "0";
        Intent intent = BaseZqFenXi.createIntent(ApplicationProvider.getApplicationContext(), "", match, "2", "", null, false);
        assertEquals(FenXiGuess_GP.class.getName(), intent.getComponent().getClassName());
        FenXiGuess_GP activity = Robolectric.buildActivity(FenXiGuess_GP.class, intent).setup().get();
        idleUntil(() -> activity.findViewById(R.id.btn_home_odds_rq) != null);
        View line = activity.findViewById(R.id.btn_home_odds_rq);
        assertNotNull(line);
        // The live odds are the server's.
        assertEquals("0.95", ((TextView) activity.findViewById(R.id.btn_home_odds_rq)).getText().toString());
        assertEquals("0.92", ((TextView) activity.findViewById(R.id.btn_guest_odds_dx)).getText().toString());

        line.performClick();
        // The loading dialog shows first; the server's answer opens the confirm dialog over it.
        idleUntil(() -> guessPosts() == 1 && ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.ok)) != null);
        assertEquals(1, guessPosts());
        StandInServer.Posted sent = server.posted().get(server.posted().size() - 1);
        assertEquals("G300", sent.form().get("guessid"));
        assertEquals("1", sent.form().get("step"));

        // The server asks to confirm the options; OK sends the guess with them.
        Dialog confirm = ShadowDialog.getLatestDialog();
        View ok = find(confirm.getWindow().getDecorView(), activity.getString(R.string.ok));
        ok.performClick();
        idleUntil(() -> guessPosts() == 2);
        assertEquals(2, guessPosts());
        StandInServer.Posted confirmed = server.posted().get(server.posted().size() - 1);
        assertEquals("2", confirmed.form().get("step"));
        assertEquals("1-0", confirmed.form().get("score"));
    }
}
