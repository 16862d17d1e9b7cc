package com.braviro.mobile.score.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.qiuba.QiubaHomeActivity;
import com.braviro.mobile.score.activity.qiuba.QiubaSettingActivity;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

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
        DataStandIn.until(() -> DataStandIn.texts(root).contains("皇马吧"));
        assertTrue(DataStandIn.texts(root).toString(), DataStandIn.texts(root).toString().contains("皇马吧, 1200, 35, 皇马球迷的家"));
        toListsEnd(root);
        DataStandIn.until(() -> DataStandIn.texts(root).contains("英超吧"));

        String rows = DataStandIn.texts(root).toString();
        assertTrue(rows, rows.contains("热门球吧, 英超吧, 5400, 3, 英超讨论区, + 关注"));

        StartSupport.tapText(root, "+ 关注");
        DataStandIn.until(() -> DataStandIn.texts(root).contains("5401"));
        assertEquals("已加入英超吧", ShadowToast.getTextOfLatestToast());
        assertTrue(DataStandIn.texts(root).toString(), DataStandIn.texts(root).contains("已关注"));

        MyBarActivity again = Robolectric.buildActivity(MyBarActivity.class, opened).setup().get();
        View kept = again.getWindow().getDecorView();
        DataStandIn.until(() -> DataStandIn.texts(kept).contains("皇马吧"));
        toListsEnd(kept);
        DataStandIn.until(() -> DataStandIn.texts(kept).contains("热门球吧"));
        String keptRows = DataStandIn.texts(kept).toString();
        assertTrue(keptRows, keptRows.contains("英超吧, 5401, 3, 英超讨论区") && !keptRows.contains("+ 关注"));
    }

    /** 我的 → 我的球吧 → 皇马吧: its own page (kind=3 pubid=21) as its row gives it, 已关注, and a fan's 已关注 asks to leave it. */
    @Test
    public void aRowOpensItsOwnBarsPage() throws Exception {
        StartSupport.server();
        MainActivity main = HisHomepageActivityTest.loggedInMain();
        MyBarActivity bars = myBars(main);
        StartSupport.tapText(bars.getWindow().getDecorView(), "皇马吧");
        QiubaHomeActivity home = Robolectric.buildActivity(QiubaHomeActivity.class, shadowOf(bars).getNextStartedActivity()).setup().get();
        View page = home.findViewById(android.R.id.content);
        StartSupport.until(() -> DataStandIn.texts(page).contains("皇马球迷的家"));

        String shown = DataStandIn.texts(page).toString();
        assertTrue(shown, DataStandIn.texts(page).containsAll(Arrays.asList("皇马吧", "吧主：球王老李", "1200", "35", "已关注")));
        StartSupport.tap(home.findViewById(R.id.tv_like));
        assertTrue(DataStandIn.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定退出该球吧？"));
    }

    /** 我的 → 我的球吧 → 热门球吧's 英超吧: its page counts 3 posts and lists them (kind=4 pubid=33); a post opens its own topic. */
    @Test
    public void aFamedBarsPageListsThePostsItCounts() throws Exception {
        StartSupport.server();
        MyBarActivity bars = myBars(HisHomepageActivityTest.loggedInMain());
        toListsEnd(bars.getWindow().getDecorView());
        StartSupport.tapText(bars.getWindow().getDecorView(), "英超吧");
        QiubaHomeActivity home = Robolectric.buildActivity(QiubaHomeActivity.class, shadowOf(bars).getNextStartedActivity()).setup().get();
        View page = home.findViewById(android.R.id.content);
        StartSupport.until(() -> DataStandIn.texts(page).contains("英超讨论区") && DataStandIn.texts(page).contains("阿森纳能否守住榜首"));
        assertTrue(DataStandIn.texts(page).toString(), DataStandIn.texts(page).containsAll(Arrays.asList("3", "本赛季英超最佳新援是谁", "默西塞德德比谁更强")));

        StartSupport.tapText(page, "阿森纳能否守住榜首");
        View topic = Robolectric.buildActivity(com.braviro.mobile.score.activity.qiuba.QiubaTopicDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get().findViewById(android.R.id.content);
        StartSupport.until(() -> DataStandIn.texts(topic).contains("领先两分，客场连战是考验。"));
        assertTrue(DataStandIn.texts(topic).toString(), DataStandIn.texts(topic).containsAll(Arrays.asList("名师阿强", "英超吧")));
    }

    /** 我的 → 我的球吧 → 皇马吧 → 设置: its own settings (kind=18 pubid=21), its name, brief and 吧主, as its page gives them. */
    @Test
    public void aRowsBarSettingsShowItsOwn() throws Exception {
        StartSupport.server();
        MyBarActivity bars = myBars(HisHomepageActivityTest.loggedInMain());
        StartSupport.tapText(bars.getWindow().getDecorView(), "皇马吧");
        QiubaHomeActivity home = Robolectric.buildActivity(QiubaHomeActivity.class, shadowOf(bars).getNextStartedActivity()).setup().get();
        StartSupport.until(() -> DataStandIn.texts(home.findViewById(android.R.id.content)).contains("皇马球迷的家"));
        StartSupport.tap(home.findViewById(R.id.img_setting));
        Activity settings = Robolectric.buildActivity(QiubaSettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View root = settings.findViewById(android.R.id.content);
        StartSupport.until(() -> DataStandIn.texts(root).contains("皇马球迷的家"));
        assertTrue(DataStandIn.texts(root).toString(), DataStandIn.texts(root).containsAll(Arrays.asList("皇马吧", "球王老李")));
    }

    /** 我的 → 我的球吧 → 皇马吧's 已关注 leaves it (UserDone.aspx qt=4&pid=21): kept, 我的球吧 opened again lists it no more and 我的's 球吧 count drops. */
    @Test
    public void leavingABarIsKept() throws Exception {
        StandInServer own = StandInServer.start(0, new File("stubs/data"), null); // the leaving stays for the server's run
        ZqRealtimeIndexActivityTest.pointAt(own);
        try {
            MainActivity main = HisHomepageActivityTest.loggedInMain();
            View my = StartSupport.tapMainTab(main, 5, MainTab.MainTabMy.INSTANCE, 1).requireView();
            TextView count = my.findViewById(R.id.item_my_bar).findViewById(com.deesport.R.id.baj);
            StartSupport.until(() -> "3".contentEquals(count.getText()));
            MyBarActivity bars = myBars(main);
            View row = DataStandIn.find(bars.getWindow().getDecorView(), "皇马吧");
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            StartSupport.tap(row.findViewById(R.id.tv_follow));
            StartSupport.until(() -> "已退出皇马吧".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("已退出皇马吧", ShadowToast.getTextOfLatestToast());

            MyBarActivity again = myBars(main);
            View kept = again.getWindow().getDecorView();
            StartSupport.until(() -> DataStandIn.texts(kept).contains("Arsenal Bar"));
            assertTrue(DataStandIn.texts(kept).toString(), !DataStandIn.texts(kept).contains("皇马吧"));
            StartSupport.tapMainTab(main, 5, MainTab.MainTabMy.INSTANCE, 1);
            StartSupport.until(() -> "2".contentEquals(count.getText()));
            assertEquals("2", count.getText().toString());
        } finally {
            StartSupport.server();
            own.stop();
        }
    }

    /** The user scrolls the bar list to its end (the famed bars under the user's own). */
    private static void toListsEnd(View root) throws InterruptedException {
        View row = DataStandIn.find(root, "皇马吧");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView list = (RecyclerView) row.getParent();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        StartSupport.settle(0.5);
    }

    /** 我的 → 我的球吧, once its rows show. */
    private static MyBarActivity myBars(MainActivity main) throws Exception {
        View cell = StartSupport.tapMainTab(main, 5, MainTab.MainTabMy.INSTANCE, 1).requireView().findViewById(R.id.item_my_bar);
        StartSupport.scrollTo(cell);
        StartSupport.tap(cell);
        MyBarActivity bars = Robolectric.buildActivity(MyBarActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        StartSupport.until(() -> DataStandIn.texts(bars.getWindow().getDecorView()).contains("热门球吧"));
        return bars;
    }
}
