package com.braviro.mobile.score.fragment.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.my.MyGuessActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * My guesses (Route.Record): the page lists my guesses as it opens (userguess.aspx kind 19, first page
 * of the "all" tab: the stand-in answers only that query); the check-record tab lists who paid to
 * see them (kind 18).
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

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(host, Route.Record.INSTANCE);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(MyGuessActivity.class.getName(), intent.getComponent().getClassName());
        MyGuessActivity screen = Robolectric.buildActivity(MyGuessActivity.class, intent).setup().get();
        // The page loads my guesses and my record as it opens, without a pull.
        // my guesses and my record come from two requests: wait for both
        StartSupport.until(() -> StartSupport.screenText(screen.getWindow().getDecorView()).contains("3人查看")
                && StartSupport.screenText(screen.getWindow().getDecorView()).contains("周榜|12|66%|"));
        String shown = StartSupport.screenText(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("12-15 20:00|曼联 VS 切尔西|") && shown.contains("让球 半球|曼联|"));
        assertTrue(shown, shown.contains("周榜|12|66%|"));

        StartSupport.tap(screen.findViewById(R.id.tv_check_record));
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoRefresh();
        StartSupport.until(() -> StartSupport.screenText(screen.getWindow().getDecorView()).contains("小王爱竞猜"));
        shown = StartSupport.screenText(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("小王爱竞猜|查看时间：12-14 18:30|"));
    }
}
