package com.braviro.mobile.score.fragment.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.my.MyGuessActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * My guesses (the guess tab's 我的竞猜, signed in): the page lists my guesses as it opens (userguess.aspx kind 19, first page
 * of the "all" tab, and of the 让球 filter, type 1), each page on its first showing; the check-record
 * tab lists who paid to see them (kind 18).
 */
@RunWith(RobolectricTestRunner.class)
public class GuessRecordListsTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StartSupport.server();
    }

    @Test
    public void openingListsMyGuessesAndTheCheckTabListsWhoSawThem() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        Fragment guess = StartSupport.tapMainTab(main, 3, MainTab.MainTabGuess.INSTANCE, 2);
        StartSupport.tap(guess.requireView().findViewById(R.id.tv_notice_entry));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyGuessActivity.class.getName(), intent.getComponent().getClassName());
        int before = server.posted().size();
        MyGuessActivity screen = Robolectric.buildActivity(MyGuessActivity.class, intent).setup().get();
        // The page loads my guesses and my record as it opens, without a pull.
        // my guesses and my record come from two requests: wait for both
        StartSupport.until(() -> StartSupport.screenText(screen.getWindow().getDecorView()).contains("3人查看")
                && StartSupport.screenText(screen.getWindow().getDecorView()).contains("周榜|12|66%|"));
        String shown = StartSupport.screenText(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("12-15 12:00|曼城 VS 阿森纳|") && shown.contains("让球 半球|阿森纳|"));
        assertTrue(shown, shown.contains("周榜|12|66%|"));
        // The first page is asked for once.
        assertEquals(1, server.posted().subList(before, server.posted().size()).stream()
                .filter(p -> "19".equals(p.query.get("kind")) && "0".equals(p.query.get("type")) && "1".equals(p.query.get("page"))).count());

        // A filter page loads as it first shows, on its tap alone (让球: type 1); the tapped filter reads apart from the others.
        TextView concede = screen.findViewById(R.id.tv_concede_points);
        StartSupport.tap(concede);
        assertTrue(StartSupport.screenText(screen.getWindow().getDecorView()), StartSupport.shownText(screen.getWindow().getDecorView(), "利物浦 1:0 埃弗顿") != null);
        assertNotEquals(((TextView) screen.findViewById(R.id.tv_all)).getCurrentTextColor(), concede.getCurrentTextColor());

        StartSupport.tap(screen.findViewById(R.id.tv_check_record));
        StartSupport.until(() -> StartSupport.screenText(screen.getWindow().getDecorView()).contains("小王爱竞猜"));
        shown = StartSupport.screenText(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("小王爱竞猜|查看时间：12-14 10:30|"));
    }

    /** A filter with no guesses (大小球: type 2, an empty answer): the list shows the no-data text. */
    @Test
    public void aFilterWithoutGuessesShowsTheNoDataText() throws Exception {
        MyGuessActivity screen = openMyGuesses();
        StartSupport.until(() -> StartSupport.screenText(screen.getWindow().getDecorView()).contains("3人查看"));
        StartSupport.tap(screen.findViewById(R.id.tv_big_or_small));
        View pages = screen.findViewById(com.deesport.R.id.bfb);
        View empty = StartSupport.shownText(pages, screen.getString(R.string.no_data));
        assertTrue(StartSupport.screenText(pages), empty != null && empty.getWidth() > 0);
    }

    /** Logged in, the 竞猜 tab's 我的竞猜 entry tapped: the page it opens. */
    public static MyGuessActivity openMyGuesses() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        StartSupport.tap(StartSupport.tapMainTab(main, 3, MainTab.MainTabGuess.INSTANCE, 2).requireView().findViewById(R.id.tv_notice_entry));
        return Robolectric.buildActivity(MyGuessActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }
}
