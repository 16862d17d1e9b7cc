/*
 * Drives the guess leaderboard screens under Robolectric against the shared StandInServer. Each
 * test routes a bare AppCompatActivity host through RouteHelper with a GuessRankRoute, then builds
 * the activity the host asked to start from its recorded intent. The lists load asynchronously, so
 * waitFor pumps the main looper until a wanted text is among the shown TextViews. texts and
 * collect then gather that text for the assertions, and the server's recorded posts confirm which
 * request fields the screen sent. The date-prize tests set the static ScoreApplication.guessKind
 * and put it back in finally, because that field outlives a single test.
 */
package com.braviro.mobile.score.activity.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/** The football leaderboard as the guess pages' rank route opens it: the week's ranking from the server. */
@RunWith(RobolectricTestRunner.class)
public class GuessRankActivityTest {

    /**
     * Obtained once per class from StartSupport.server(); the tests read its recorded posts to
     * check what each screen sent.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    /**
     * Depth-first walk that appends the text of every shown TextView in view-tree order. isShown
     * checks the whole parent chain, so a view under a hidden ancestor is skipped. Texts are kept
     * untrimmed and empty ones are kept too, so a contains check on the list must match a whole
     * cell text exactly.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void waitFor(View root, String text) throws InterruptedException {
        // Runs at most 600 rounds, each advancing the looper clock 100 ms and sleeping 50 ms of
        // real time so replies from other threads can land: about 30 s of real waiting at most. On
        // timeout it returns silently, so it is the caller's next assertion that fails, with the
        // screen's texts as its message.
        for (int i = 0; i < 600 && !texts(root).contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void theWeekTabListsTheServersRanking() throws Exception {
        // The plain host only gives RouteHelper a context to start from; nothing is launched, and
        // the started intent is read back instead.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RouteHelper.route(host, new Route.GuessRankRoute(1, 2));
        // getNextStartedActivity takes the intent off the host's queue, so each call yields the
        // next activity that was asked for.
        Intent next = shadowOf(host).getNextStartedActivity();
        GuessRankActivity activity = Robolectric.buildActivity(GuessRankActivity.class, next).setup().get();
        View root = activity.getWindow().getDecorView();
        // The ranking only fills in after the server's reply, so reading the screen before this
        // text appears would see an empty list.
        waitFor(root, "球王");
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("球王") && shown.contains("高手"));
        // The week tab asked for the football week ranking (kind 1), not the ones joined today.
        StandInServer.Posted sent = StartSupport.posted(server, "/ranking.aspx", "1");
        assertEquals("0", sent.form().get("join"));
        // The leader's win rate and count of guesses today are the server's.
        assertTrue(shown.toString(), shown.contains("75%") && shown.contains("3"));
        // 月榜 tapped: its button shows chosen, the week's does not
        StartSupport.tap(activity.findViewById(R.id.btn_month));
        // The two buttons' current background colors are compared, which checks what the user sees
        // rather than an internal flag.
        assertNotEquals(shade(activity.findViewById(R.id.btn_month)), shade(activity.findViewById(R.id.btn_week)));
    }

    private static int shade(View button) {
        // getCurrent resolves a state-list background to the drawable for the button's present
        // state. The cast fails with ClassCastException if that drawable is not a plain color.
        return ((android.graphics.drawable.ColorDrawable) button.getBackground().getCurrent()).getColor();
    }

    @Test
    public void aPrizeWinnersDetailOpensTheirPrizeRecord() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RouteHelper.route(host, new Route.GuessRankRoute(1, 5));
        GuessRankActivity ranks = Robolectric.buildActivity(GuessRankActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(ranks.getWindow().getDecorView(), "球王");

        // findViewById returns the first tv_detail in depth-first order, so this taps the first
        // one in the tree.
        StartSupport.tap(ranks.findViewById(R.id.tv_detail));
        Intent next = shadowOf(ranks).getNextStartedActivity();
        GuessRankDetailPrizeActivity record = Robolectric.buildActivity(GuessRankDetailPrizeActivity.class, next).setup().get();
        View root = record.getWindow().getDecorView();
        // The record page loads on its own request, so the test waits for its row text before
        // looking up the post.
        waitFor(root, "周榜第1名");
        // The record asked for is the winner's football prize record (kind 6).
        StandInServer.Posted sent = StartSupport.posted(server, "/ranking.aspx", "6");
        // userid 501 shows that the tapped row's user was carried into the record page's request.
        assertEquals("501", sent.form().get("userid"));
        List<String> shown = texts(root);
        // The date is expected as one text holding a line break, year first and then month-day.
        assertTrue(shown.toString(), shown.contains("1288元") && shown.contains("2026\n12-14"));
    }

    @Test
    public void thePrizeTabsDateButtonListsThatDaysWinners() throws Exception {
        // The old value is saved because the field is static and shared by every test in the JVM.
        // The finally block restores it even when an assertion throws.
        int tabKind = ScoreApplication.guessKind;
        ScoreApplication.guessKind = 1; // the guess tab's football page, whose kind the date screen follows
        try {
            showsTheDaysWinners();
        } finally {
            ScoreApplication.guessKind = tabKind;
        }
    }

    @Test
    public void aDayWithOneWinnerListsHim() throws Exception {
        int tabKind = ScoreApplication.guessKind;
        ScoreApplication.guessKind = 1;
        try {
            // this test's own answer (src/test/resources/one-winner): the day's prize list holds one row
            StartSupport.startedWith("one-winner", () -> {
                View root = datePrizes();
                waitFor(root, "球王");
                // texts(root) is read again inside the message so that a failure prints what was
                // actually on screen.
                assertTrue(texts(root).toString(), texts(root).contains("1288元"));
            });
        } finally {
            ScoreApplication.guessKind = tabKind;
        }
    }

    /** The ranking page, then its date button: the day's prize page. */
    private View datePrizes() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RouteHelper.route(host, new Route.GuessRankRoute(1, 5));
        GuessRankActivity ranks = Robolectric.buildActivity(GuessRankActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(ranks.getWindow().getDecorView(), "球王");

        // The tap only records an intent on the ranking activity; the next statement builds that
        // intent into the date-prize activity.
        StartSupport.tap(ranks.findViewById(R.id.btnDatePrize));
        GuessRankDatePrizeActivity winners = Robolectric.buildActivity(GuessRankDatePrizeActivity.class,
                shadowOf(ranks).getNextStartedActivity()).setup().get();
        return winners.getWindow().getDecorView();
    }

    private void showsTheDaysWinners() throws Exception {
        View root = datePrizes();
        waitFor(root, "高手");
        // The only check here is that a /ranking.aspx post matching "3" was recorded; none of its
        // form fields are examined.
        assertNotNull(StartSupport.posted(server, "/ranking.aspx", "3"));
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.contains("2026-12-14") && shown.contains("球王") && shown.contains("688元"));
    }
}
