package com.braviro.mobile.score.activity.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Placing a football guess: the match's lines come from the server, a tap sends the guess, the confirmed guess locks the line. */
@RunWith(RobolectricTestRunner.class)
public class FenXiGuessYPTest {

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
            if (p.path.endsWith("userdone.aspx") && "13".equals(p.form().get("kind"))) n++;
        }
        return n;
    }

    @Test
    public void aTappedLineIsSentAndTheConfirmedGuessLocksIt() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        idle();
        SystemSettings.putBoolean("Key_Guess_Image_Set", true);

        Intent intent = FenXiGuessYP.newIntent(ApplicationProvider.getApplicationContext(), "1234567");
        FenXiGuessYP activity = Robolectric.buildActivity(FenXiGuessYP.class, intent).setup().get();
        idleUntil(() -> activity.findViewById(R.id.btn_home_odds_rq) != null);
        View line = activity.findViewById(R.id.btn_home_odds_rq);
        assertNotNull(line);
        // The handicap line's guess counts are the server's.
        assertEquals("30", ((TextView) activity.findViewById(R.id.tv_home_count_rq)).getText().toString());
        assertEquals("10", ((TextView) activity.findViewById(R.id.tv_guest_count_rq)).getText().toString());

        line.performClick();
        idleUntil(() -> guessPosts() == 1 && ShadowDialog.getLatestDialog() != null);
        assertEquals(1, guessPosts());
        StandInServer.Posted sent = server.posted().get(server.posted().size() - 1);
        assertEquals("G100", sent.form().get("guessid"));
        assertEquals("1", sent.form().get("buy"));

        // The server asks to confirm the options; OK sends the guess with them.
        Dialog confirm = ShadowDialog.getLatestDialog();
        View ok = find(confirm.getWindow().getDecorView(), activity.getString(R.string.ok));
        ok.performClick();
        idleUntil(() -> guessPosts() == 2 && !activity.findViewById(R.id.btn_home_odds_rq).isClickable());
        assertEquals(2, guessPosts());
        assertFalse(activity.findViewById(R.id.btn_home_odds_rq).isClickable());
    }
}
