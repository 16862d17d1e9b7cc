package com.braviro.mobile.score.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVM;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVMFactory;

import com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.server.StandInServer;

/**
 * The bar list, opened from the My tab's bar cell (Route.MyBars): the user's bars (myPub.aspx)
 * with the famed bars under them (UserList.aspx qt=3); a famed bar's follow button joins it.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBarActivityTest {

    @Test
    public void listsOwnAndFamedBarsAndJoinsOne() throws Exception {
        StandInServer own = StandInServer.start(0, new File("stubs/data"), null); // the join stays for the server's run
        ZqRealtimeIndexActivityTest.pointAt(own);
        try {
            joinsTheFamedBar();
        } finally {
            StartSupport.server();
            own.stop();
        }
    }

    /** ... and, opened again, the list holds 英超吧 among the user's bars with 5401 fans (myPub.aspx keeps the join). */
    private static void joinsTheFamedBar() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        DataStandIn.until(LoginManager::isLoggedIn);

        MyHomepageVM tab = new MyHomepageVMFactory(RuntimeEnvironment.getApplication(), null).create(MyHomepageVM.class);
        tab.onBarClick();
        Activity myTab = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(myTab, tab.getRouteEvent().getValue());
        Intent opened = shadowOf(myTab).getNextStartedActivity();
        MyBarActivity page = Robolectric.buildActivity(MyBarActivity.class, opened).setup().get();
        View root = page.getWindow().getDecorView();
        DataStandIn.until(() -> DataStandIn.texts(root).contains("英超吧"));

        String rows = DataStandIn.texts(root).toString();
        assertTrue(rows, rows.contains("皇马吧, 1200, 35, 皇马球迷的家"));
        assertTrue(rows, rows.contains("热门球吧, 英超吧, 5400, 210, 英超讨论区, + 关注"));

        StartSupport.tapText(root, "+ 关注");
        DataStandIn.until(() -> DataStandIn.texts(root).contains("5401"));
        assertEquals("已加入英超吧", ShadowToast.getTextOfLatestToast());
        assertTrue(DataStandIn.texts(root).toString(), DataStandIn.texts(root).contains("已关注"));

        MyBarActivity again = Robolectric.buildActivity(MyBarActivity.class, opened).setup().get();
        View kept = again.getWindow().getDecorView();
        DataStandIn.until(() -> DataStandIn.texts(kept).contains("热门球吧"));
        String keptRows = DataStandIn.texts(kept).toString();
        assertTrue(keptRows, keptRows.contains("英超吧, 5401, 210, 英超讨论区") && !keptRows.contains("+ 关注"));
    }
}
