package com.braviro.mobile.score.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.qiuba.QiubaHomeActivity;
import com.braviro.mobile.score.activity.qiuba.QiubaLogActivity;
import com.braviro.mobile.score.activity.qiuba.QiubaMemberActivity;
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
import java.util.Map;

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
        assertTrue(DataStandIn.texts(root).toString(), DataStandIn.texts(root).toString().contains("皇马吧, 1200, 1, 皇马球迷的家"));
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

    /** 我的 → 我的球吧 → 皇马吧: its own page (kind=3 pubid=21) as its row gives it, counting its one post (kind=4), 已关注, and a fan's 已关注 asks to leave it. */
    @Test
    public void aRowOpensItsOwnBarsPage() throws Exception {
        StartSupport.server();
        QiubaHomeActivity home = barHome(HisHomepageActivityTest.loggedInMain(), "皇马吧", "皇马球迷的家");
        View page = home.findViewById(android.R.id.content);

        StartSupport.until(() -> DataStandIn.texts(page).contains("皇马本周轮换猜想"));
        String shown = DataStandIn.texts(page).toString();
        assertTrue(shown, DataStandIn.texts(page).containsAll(Arrays.asList("皇马吧", "吧主：球王老李", "1200", "已关注")));
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_post)).getText().toString());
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

    /**
     * 我的 → 我的球吧 → 皇马吧 → 设置: its own settings (kind=18 pubid=21), its name, brief and 吧主, as its page gives them,
     * to a fan without 操作记录; its members arrow lists its own (userlist.aspx pid=21): 吧主 球王老李 and the user,
     * 球王老李's page his 皇马吧 (myPub.aspx userid=701).
     */
    @Test
    public void aRowsBarSettingsShowItsOwn() throws Exception {
        StartSupport.server();
        Activity settings = barSettings(HisHomepageActivityTest.loggedInMain(), "皇马吧", "皇马球迷的家");
        View root = settings.findViewById(android.R.id.content);
        assertTrue(DataStandIn.texts(root).toString(), DataStandIn.texts(root).containsAll(Arrays.asList("皇马吧", "球王老李")));
        assertFalse(settings.findViewById(R.id.item_log).isShown());

        View members = barMembers(settings, "球王老李");
        assertTrue(DataStandIn.texts(members).toString(), DataStandIn.texts(members).containsAll(Arrays.asList("吧主", "测试用户")));
        assertFalse(DataStandIn.texts(members).toString(), DataStandIn.texts(members).contains("Ozil11"));

        StartSupport.tapText(members, "球王老李");
        HisHomepageActivity his = Robolectric.buildActivity(HisHomepageActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        HisHomepageActivityTest.tapTab(his, R.string.homepage_tab_bar);
        StartSupport.shownText(his.findViewById(R.id.view_pager), "皇马球迷的家");
    }

    /** 我的 → 我的球吧 → Premier League Bar → 设置, its admin's: its members (吧主 NorthBank, 副吧主 the user) and its 操作记录 are its own. */
    @Test
    public void anAdminsBarSettingsListItsOwnMembersAndLog() throws Exception {
        StartSupport.server();
        Activity settings = barSettings(HisHomepageActivityTest.loggedInMain(), "Premier League Bar", "All twenty clubs");
        View members = barMembers(settings, "NorthBank");
        assertTrue(DataStandIn.texts(members).toString(), DataStandIn.texts(members).containsAll(Arrays.asList("吧主", "副吧主", "测试用户")));
        assertFalse(DataStandIn.texts(members).toString(), DataStandIn.texts(members).contains("Ozil11"));

        StartSupport.tapText(settings.findViewById(android.R.id.content), "操作记录");
        View log = Robolectric.buildActivity(QiubaLogActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get()
                .findViewById(android.R.id.content);
        StartSupport.until(() -> DataStandIn.texts(log).contains("Pinned the title race thread"));
        assertFalse(DataStandIn.texts(log).toString(), DataStandIn.texts(log).contains("Pinned the derby preview"));
    }

    /** Premier League Bar's page → 已关注 → 确定 (UserDone.aspx qt=4&pid=102): its page offers + 关注 and its 设置 neither 操作记录 nor 确定. */
    @Test
    public void leftBarsSettingsOfferNoEditing() throws Exception {
        StandInServer own = StandInServer.start(0, new File("stubs/data"), null); // the leaving stays for the server's run
        ZqRealtimeIndexActivityTest.pointAt(own);
        try {
            QiubaHomeActivity home = barHome(HisHomepageActivityTest.loggedInMain(), "Premier League Bar", "All twenty clubs");
            View page = home.findViewById(android.R.id.content);
            StartSupport.tap(home.findViewById(R.id.tv_like));
            StartSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            StartSupport.until(() -> DataStandIn.texts(page).contains("+ 关注"));

            StartSupport.tap(home.findViewById(R.id.img_setting));
            Activity settings = Robolectric.buildActivity(QiubaSettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            StartSupport.until(() -> DataStandIn.texts(settings.findViewById(android.R.id.content)).contains("All twenty clubs"));
            assertFalse(settings.findViewById(R.id.item_log).isShown());
            assertFalse(settings.findViewById(R.id.btn_submit).isShown());
        } finally {
            StartSupport.server();
            own.stop();
        }
    }

    /** Premier League Bar → 设置 → 仅成员 → 确定 (kind=20): 设置成功, and its 设置 opened again shows 仅成员 (kind=18 reads what was saved). */
    @Test
    public void aSavedBarSettingIsKept() throws Exception {
        StandInServer own = StandInServer.start(0, new File("stubs/data"), null); // the saved setting stays for the server's run
        ZqRealtimeIndexActivityTest.pointAt(own);
        try {
            QiubaHomeActivity home = barHome(HisHomepageActivityTest.loggedInMain(), "Premier League Bar", "All twenty clubs");
            Activity settings = openSettings(home, "All twenty clubs");
            assertTrue(((RadioButton) settings.findViewById(R.id.rb_publish_anyone)).isChecked());
            StartSupport.tap(settings.findViewById(R.id.rb_publish_only_member));
            StartSupport.tap(settings.findViewById(R.id.btn_submit));
            StartSupport.until(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
            Map<String, String> form = own.posted().get(own.posted().size() - 1).form();
            assertEquals("2", form.get("speak"));
            assertEquals("1", form.get("comment")); // what was not changed is sent as 设置 gave it

            Activity again = openSettings(home, "All twenty clubs");
            assertTrue(((RadioButton) again.findViewById(R.id.rb_publish_only_member)).isChecked());
            assertFalse(((RadioButton) again.findViewById(R.id.rb_publish_anyone)).isChecked());
        } finally {
            StartSupport.server();
            own.stop();
        }
    }

    /** 我的 → 我的球吧 → the bar's row, once its page shows its brief. */
    private static QiubaHomeActivity barHome(MainActivity main, String bar, String brief) throws Exception {
        MyBarActivity bars = myBars(main);
        StartSupport.tapText(bars.getWindow().getDecorView(), bar);
        QiubaHomeActivity home = Robolectric.buildActivity(QiubaHomeActivity.class, shadowOf(bars).getNextStartedActivity()).setup().get();
        StartSupport.until(() -> DataStandIn.texts(home.findViewById(android.R.id.content)).contains(brief));
        return home;
    }

    /** The bar page's 设置, once it shows the bar's brief. */
    private static Activity openSettings(QiubaHomeActivity home, String brief) throws Exception {
        StartSupport.tap(home.findViewById(R.id.img_setting));
        Activity settings = Robolectric.buildActivity(QiubaSettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StartSupport.until(() -> DataStandIn.texts(settings.findViewById(android.R.id.content)).contains(brief));
        return settings;
    }

    /** 我的 → 我的球吧 → the bar → 设置. */
    private static Activity barSettings(MainActivity main, String bar, String brief) throws Exception {
        return openSettings(barHome(main, bar, brief), brief);
    }

    /** 设置's members arrow (成员管理), once the list shows name. */
    private static View barMembers(Activity settings, String name) throws Exception {
        StartSupport.tap(settings.findViewById(R.id.iv_arrow));
        View members = Robolectric.buildActivity(QiubaMemberActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get()
                .findViewById(android.R.id.content);
        StartSupport.until(() -> DataStandIn.texts(members).contains(name));
        return members;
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
        StartSupport.until(() -> DataStandIn.texts(bars.getWindow().getDecorView()).contains("Arsenal Bar"));
        return bars;
    }
}
