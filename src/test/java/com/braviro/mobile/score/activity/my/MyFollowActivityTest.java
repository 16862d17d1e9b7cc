package com.braviro.mobile.score.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVM;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVMFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.server.StandInServer;

/** The follow list, opened from the My tab's follow cell (Route.Friends): the users the signed-in user follows, and a search by name. */
@RunWith(RobolectricTestRunner.class)
public class MyFollowActivityTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StartSupport.server();
    }

    @Test
    public void listsFollowedUsersAndSearchesByName() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        assertTrue(LoginManager.isLoggedIn());

        Application app = RuntimeEnvironment.getApplication();
        MyHomepageVM tab = new MyHomepageVMFactory(app, null).create(MyHomepageVM.class);
        tab.onFollowClick();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(from, (Route) tab.getRouteEvent().getValue());
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(MyFollowActivity.class.getName(), opened.getComponent().getClassName());

        MyFollowActivity activity = Robolectric.buildActivity(MyFollowActivity.class, opened).setup().get();
        StartSupport.settle(3);
        String rows = StartSupport.screenText(activity.findViewById(com.braviro.mobile.score.R.id.recyclerView));
        assertTrue(rows, rows.contains("Highbury"));
        assertTrue(rows, rows.contains("来自球吧"));

        EditText search = activity.findViewById(com.deesport.R.id.ib);
        search.setText("李四");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartSupport.settle(3);
        rows = StartSupport.screenText(activity.findViewById(com.braviro.mobile.score.R.id.recyclerView));
        assertTrue(rows, rows.contains("李四球迷"));
        assertFalse(rows, rows.contains("Highbury"));
    }

    /**
     * From the My tab's 关注 cell: Highbury unfollowed by his row's button is gone when the list opens again, and
     * followed again (back on the first list) he is back: the list (kind=4) holds the follows the run keeps.
     */
    @Test
    public void theListKeepsTheRunsUnfollowsAndFollows() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(2);
        View my = StartSupport.tapMainTab(main, 5, MainTab.MainTabMy.INSTANCE, 3).requireView();
        View row = StartSupport.shownText(follows(main, my).findViewById(R.id.recyclerView), "Highbury");
        while (row.findViewById(R.id.stv_follow) == null) row = (View) row.getParent();
        StartSupport.tap(row.findViewById(R.id.stv_follow));
        StartSupport.until(() -> "已取消关注".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        MyFollowActivity again = follows(main, my);
        String rows = StartSupport.screenText(again.findViewById(R.id.recyclerView));
        assertTrue(rows, rows.contains("Clock End") && !rows.contains("Highbury"));

        again.onBackPressed(); // back on the first list, his row's button follows him again
        StartSupport.tap(row.findViewById(R.id.stv_follow));
        StartSupport.until(() -> "已关注".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        rows = StartSupport.screenText(follows(main, my).findViewById(R.id.recyclerView));
        assertTrue(rows, rows.contains("Highbury"));
    }

    /**
     * NorthBank followed on his page (as a row's avatar opens it) reads 已关注 when his page opens again, and the My tab's
     * 关注 cell lists him (usercenter kind=13 and kind=4 give the run's follow); on a server of this test's own, as the follow stays.
     */
    @Test
    public void aUserFollowedOnHisPageStaysFollowedAndIsListed() throws Exception {
        StandInServer own = StandInServer.start(0, new File("stubs/data"), null);
        ZqRealtimeIndexActivityTest.pointAt(own);
        try {
            LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
            StartSupport.until(LoginManager::isLoggedIn);
            Activity row = Robolectric.buildActivity(Activity.class).setup().get();
            RouteHelper.INSTANCE.route(row, new Route.UserProfileParams(7004));
            HisHomepageActivity page = Robolectric.buildActivity(HisHomepageActivity.class, shadowOf(row).getNextStartedActivity()).setup().get();
            StartSupport.shownText(page.getWindow().getDecorView(), "NorthBank");
            TextView follow = page.findViewById(R.id.tv_follow);
            StartSupport.tap(follow);
            StartSupport.until(() -> "已关注".contentEquals(follow.getText()));
            assertEquals("已关注", ShadowToast.getTextOfLatestToast());

            RouteHelper.INSTANCE.route(row, new Route.UserProfileParams(7004));
            HisHomepageActivity again = Robolectric.buildActivity(HisHomepageActivity.class, shadowOf(row).getNextStartedActivity()).setup().get();
            StartSupport.shownText(again.getWindow().getDecorView(), "NorthBank");
            TextView kept = again.findViewById(R.id.tv_follow);
            StartSupport.until(() -> "已关注".contentEquals(kept.getText()));
            assertEquals("已关注", kept.getText().toString());

            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View my = StartSupport.tapMainTab(main, 5, MainTab.MainTabMy.INSTANCE, 3).requireView();
            RecyclerView list = follows(main, my).findViewById(R.id.recyclerView);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1); // his row is the list's last
            assertTrue(StartSupport.screenText(list), StartSupport.shownText(list, "NorthBank") != null);
        } finally {
            ZqRealtimeIndexActivityTest.pointAt(StartSupport.server());
            own.stop();
        }
    }

    /** 我的 → 我的关注 → 搜索 "clock": Clock End alone; "nobody": none; 我的粉丝 → 搜索 "nobody": none (usercenter kind=4 and kind=5 with username). */
    @Test
    public void aSearchListsOnlyTheNamesHoldingTheText() throws Exception {
        MainActivity main = signedIn();
        View my = StartSupport.tapMainTab(main, 5, MainTab.MainTabMy.INSTANCE, 3).requireView();
        MyFollowActivity follows = follows(main, my);
        View list = follows.findViewById(R.id.recyclerView);
        search(follows, "clock");
        StartSupport.until(() -> !StartSupport.screenText(list).contains("Highbury"));
        assertTrue(StartSupport.screenText(list), StartSupport.screenText(list).contains("Clock End"));
        search(follows, "nobody");
        View empty = StartSupport.shownText(follows.getWindow().getDecorView(), "暂无数据");
        assertTrue(StartSupport.screenText(list), empty != null && !StartSupport.screenText(list).contains("Clock End"));

        StartSupport.tap(my.findViewById(R.id.click_fans));
        MyFansActivity fans = Robolectric.buildActivity(MyFansActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View fanList = fans.findViewById(R.id.recyclerView);
        StartSupport.shownText(fanList, "小王爱竞猜");
        search(fans, "nobody");
        empty = StartSupport.shownText(fans.getWindow().getDecorView(), "暂无数据");
        assertTrue(StartSupport.screenText(fanList), empty != null && !StartSupport.screenText(fanList).contains("小王爱竞猜"));
    }

    /**
     * 我的 → 我的关注 → Clock End's 推送 → 竞猜 → 确定 (usercenter kind=11): 设置成功, his row's 推送已开, and 我的关注 opened
     * again shows it, 竞猜 alone chosen; its 关闭推送 puts him back as the run's other tests read him. An unfollow (kind=10)
     * turns his pushes off: followed again, 我的关注 opened again shows 推送 with nothing chosen.
     */
    @Test
    public void aRowsPushSettingsAreSentAndKept() throws Exception {
        MainActivity main = signedIn();
        View my = StartSupport.tapMainTab(main, 5, MainTab.MainTabMy.INSTANCE, 3).requireView();
        MyFollowActivity follows = follows(main, my);
        TextView push = pushOf(follows, "Clock End");
        assertEquals("推送", push.getText().toString());
        guessPushOn(push);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("推送已开", push.getText().toString());

        follows.onBackPressed();
        MyFollowActivity reopened = follows(main, my);
        TextView kept = pushOf(reopened, "Clock End");
        assertEquals("推送已开", kept.getText().toString());
        StartSupport.tap(kept);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(StartSupport.shownText(dialog, "竞猜").isSelected() && !StartSupport.shownText(dialog, "球吧").isSelected());
        StartSupport.tapText(dialog, "关闭推送");
        StartSupport.until(() -> "推送".contentEquals(kept.getText()));
        assertEquals("推送", kept.getText().toString());

        // 竞猜 on again, then his 已关注 and + 关注 (kind=10): 我的关注 opened again shows his 推送 off, nothing chosen
        guessPushOn(kept);
        View row = kept;
        while (row.findViewById(R.id.stv_follow) == null) row = (View) row.getParent();
        TextView follow = row.findViewById(R.id.stv_follow);
        StartSupport.tap(follow);
        StartSupport.until(() -> "已取消关注".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        StartSupport.tap(follow);
        StartSupport.until(() -> "已关注".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        reopened.onBackPressed();
        TextView off = pushOf(follows(main, my), "Clock End");
        assertEquals("推送", off.getText().toString());
        StartSupport.tap(off);
        dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertFalse(StartSupport.shownText(dialog, "竞猜").isSelected() || StartSupport.shownText(dialog, "球吧").isSelected());
    }

    /** From the start, signed in: the main screen. */
    private static MainActivity signedIn() throws Exception {
        StartSupport.started();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The row's 推送 tapped, its 竞猜 chosen and 确定: once the answer is in, the button reads 推送已开. */
    private static void guessPushOn(TextView push) throws Exception {
        StartSupport.tap(push);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        StartSupport.tapText(dialog, "竞猜");
        StartSupport.tapText(dialog, "确定");
        StartSupport.until(() -> "推送已开".contentEquals(push.getText()));
    }

    /** The 推送 button of the row showing the name. */
    private static TextView pushOf(Activity page, String name) throws Exception {
        View row = StartSupport.shownText(page.findViewById(R.id.recyclerView), name);
        while (row.findViewById(R.id.stv_push) == null) row = (View) row.getParent();
        return row.findViewById(R.id.stv_push);
    }

    /** The search field opened by a tap (when closed), the text typed and the keyboard's search key pressed. */
    private static void search(Activity page, String text) {
        View closed = page.findViewById(R.id.tv_sub);
        if (closed.getVisibility() == View.VISIBLE) StartSupport.tap(closed);
        EditText field = page.findViewById(com.deesport.R.id.ib);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The user taps the My tab's 关注 cell: the list it opens, once loaded. */
    private static MyFollowActivity follows(MainActivity main, View my) throws Exception {
        StartSupport.scrollTo(my.findViewById(R.id.item_my_follow));
        StartSupport.tap(my.findViewById(R.id.item_my_follow));
        MyFollowActivity page = Robolectric.buildActivity(MyFollowActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        StartSupport.shownText(page.findViewById(R.id.recyclerView), "Clock End");
        return page;
    }
}
