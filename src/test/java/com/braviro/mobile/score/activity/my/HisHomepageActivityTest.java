package com.braviro.mobile.score.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest;
import com.braviro.mobile.score.activity.qiuba.QiubaSearchActivity;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.protobuf.config.FunctionVersionConfig;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.server.StandInServer;

/**
 * Another user's homepage, opened as a row's avatar opens it (Route.UserProfileParams through
 * RouteHelper and HomepageNavigator): the profile and its counts from usercenter kind=13, the
 * user's articles in the publish tab (kind=1), the follow button's request (kind=10), and the user's
 * guesses in the guess tab (userguess.aspx kind=20).
 */
@RunWith(RobolectricTestRunner.class)
public class HisHomepageActivityTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured by its font
    public void showsTheUsersPageAndFollowsHim() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        DataStandIn.until(LoginManager::isLoggedIn);

        Activity row = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(row, new Route.UserProfileParams(30001));
        Intent opened = shadowOf(row).getNextStartedActivity();
        HisHomepageActivity page = Robolectric.buildActivity(HisHomepageActivity.class, opened).setup().get();
        View root = page.getWindow().getDecorView();
        DataStandIn.until(() -> DataStandIn.texts(root).contains("皇马本周轮换猜想"));
        // the 发布 tab's 全部/球吧/球友圈 control shows each title whole
        ViewGroup segments = (ViewGroup) ((ViewGroup) page.findViewById(R.id.segment_tab_layout)).getChildAt(0);
        for (int i = 0; i < segments.getChildCount(); i++) {
            TextView title = (TextView) segments.getChildAt(i);
            float needs = title.getPaint().measureText(title.getText().toString()) + title.getPaddingLeft() + title.getPaddingRight();
            assertTrue(title.getText() + " " + title.getWidth() + " < " + needs, title.getWidth() >= needs);
        }

        TextView fans = page.findViewById(R.id.tv_fans_count);
        TextView follow = page.findViewById(R.id.tv_follow);
        assertTrue(DataStandIn.texts(root).toString(), DataStandIn.texts(root).contains("老张看球"));
        assertTrue(DataStandIn.texts(root).contains("专看西甲"));
        assertEquals("--", fans.getText().toString());
        assertEquals("+ 关注", follow.getText().toString());

        StartSupport.tap(follow);
        DataStandIn.until(() -> "1".contentEquals(fans.getText()));
        assertEquals("已关注老张看球", ShadowToast.getTextOfLatestToast());
        assertEquals("已关注", follow.getText().toString());
        assertEquals("1", fans.getText().toString());

        // The like toggle (usercenter kind=7) turns from its 点赞 word picture to another.
        ImageView praise = page.findViewById(R.id.iv_praise);
        Bitmap unliked = ((BitmapDrawable) praise.getDrawable()).getBitmap();
        StartSupport.tap(praise);
        DataStandIn.until(() -> unliked != ((BitmapDrawable) praise.getDrawable()).getBitmap());
        assertTrue(unliked != ((BitmapDrawable) praise.getDrawable()).getBitmap());

        // opened again his page keeps the follow (kind=13 by the run's follows); its button unfollows him, kept alike
        RouteHelper.INSTANCE.route(row, new Route.UserProfileParams(30001));
        HisHomepageActivity again = Robolectric.buildActivity(HisHomepageActivity.class, shadowOf(row).getNextStartedActivity()).setup().get();
        TextView kept = again.findViewById(R.id.tv_follow);
        DataStandIn.until(() -> "已关注".contentEquals(kept.getText()));
        assertEquals("已关注", kept.getText().toString());
        StartSupport.tap(kept);
        StartSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        DataStandIn.until(() -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertEquals("+ 关注", kept.getText().toString());
    }

    /** His counts are labelled as his, not as the signed-in user's (我的粉丝, 谁看过我, 我看过的). */
    @Test
    public void hisCountsAreLabelledAsHis() throws Exception {
        StartSupport.server();
        Activity row = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(row, new Route.UserProfileParams(30001));
        HisHomepageActivity page = Robolectric.buildActivity(HisHomepageActivity.class, shadowOf(row).getNextStartedActivity()).setup().get();
        TextView fans = page.findViewById(R.id.tv_fans_count);
        DataStandIn.until(() -> "--".contentEquals(fans.getText()));
        String counts = StartSupport.screenText((View) fans.getParent());
        assertTrue(counts, counts.startsWith("粉丝|--|谁看过他|") && counts.contains("|他看过的|"));
    }

    /**
     * 我的 → 我的关注 → Highbury → 已关注 → 确定: his 粉丝 (kind=13, the follows the data and the run keep) goes from 2 to
     * 1; on a server of this test's own, as the unfollow stays.
     */
    @Test
    public void unfollowingHimTakesOneFromHisFans() throws Exception {
        StandInServer own = StandInServer.start(0, new File("stubs/data"), null);
        ZqRealtimeIndexActivityTest.pointAt(own);
        try {
            HisHomepageActivity page = highburysPage();
            TextView fans = page.findViewById(R.id.tv_fans_count);
            StartSupport.until(() -> "2".contentEquals(fans.getText()));
            assertEquals("2", fans.getText().toString());
            StartSupport.tap(page.findViewById(R.id.tv_follow));
            StartSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            StartSupport.until(() -> "1".contentEquals(fans.getText()));
            assertEquals("1", fans.getText().toString());
        } finally {
            StartSupport.server();
            own.stop();
        }
    }

    /** A page for a user the server doesn't hold (usercenter kind=13 userid=88888): its refusal shows, not 测试用户's page. */
    @Test
    public void aUserNotHeldIsRefused() throws Exception {
        StartSupport.server();
        Activity row = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(row, new Route.UserProfileParams(88888));
        ShadowToast.reset();
        HisHomepageActivity page = Robolectric.buildActivity(HisHomepageActivity.class, shadowOf(row).getNextStartedActivity()).setup().get();
        StartSupport.until(() -> ShadowToast.getTextOfLatestToast() != null);
        String shown = StartSupport.screenText(page.getWindow().getDecorView());
        assertEquals("查无此用户", ShadowToast.getTextOfLatestToast());
        assertFalse(shown, shown.contains("测试用户") || shown.contains("只看英超"));
    }

    /**
     * The page's 关注 tab lists the users this user follows (usercenter kind=4 userid=30001), not the signed-in
     * user's own list; a row's mark is the signed-in user's follow, as his own list (kind=4) has it.
     */
    @Test
    public void theFollowTabListsTheUsersOwnFollows() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        DataStandIn.until(LoginManager::isLoggedIn);
        Activity row = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(row, new Route.UserProfileParams(30001));
        HisHomepageActivity page = Robolectric.buildActivity(HisHomepageActivity.class, shadowOf(row).getNextStartedActivity()).setup().get();
        View root = page.getWindow().getDecorView();
        DataStandIn.until(() -> DataStandIn.texts(root).contains("皇马本周轮换猜想"));

        tapTab(page, R.string.homepage_tab_follow);
        View followed = StartSupport.shownText(root, "Highbury");
        assertTrue(StartSupport.screenText(root), followed != null && StartSupport.shownText(root, "老王") != null);
        while (followed.findViewById(R.id.stv_follow) == null) followed = (View) followed.getParent();
        assertEquals(page.getString(R.string.followed), ((TextView) followed.findViewById(R.id.stv_follow)).getText().toString());
    }

    /** 我的 → 我的粉丝 → 小王爱竞猜, who 关注了你: his 关注 tab (kind=4 userid=30011) lists 测试用户. */
    @Test
    public void aFansFollowTabListsTheUserHeFollows() throws Exception {
        StartSupport.server();
        MainActivity main = loggedInMain();
        StartSupport.tap(StartSupport.tapMainTab(main, 5, MainTab.MainTabMy.INSTANCE, 3).requireView().findViewById(R.id.click_fans));
        MyFansActivity fans = Robolectric.buildActivity(MyFansActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        StartSupport.tapText(fans.findViewById(R.id.recyclerView), "小王爱竞猜");
        HisHomepageActivity page = Robolectric.buildActivity(HisHomepageActivity.class, shadowOf(fans).getNextStartedActivity()).setup().get();
        tapTab(page, R.string.homepage_tab_follow);
        View follows = page.findViewById(R.id.view_pager);
        assertTrue(StartSupport.screenText(follows), StartSupport.shownText(follows, "测试用户") != null);
    }

    /**
     * 我的 → 我的粉丝 → 小王爱竞猜: his 关注 tab reads 1 over 测试用户, who follows himself from it (kind=10 keeps it);
     * 我的 then reads 关注 6 and 粉丝 2, as 我的关注 and 我的粉丝 list; on a server of this test's own, as the follow stays.
     */
    @Test
    public void eachFollowCountIsItsListsSize() throws Exception {
        StandInServer own = StandInServer.start(0, new File("stubs/data"), null);
        ZqRealtimeIndexActivityTest.pointAt(own);
        try {
            MainActivity main = loggedInMain();
            StartSupport.tap(StartSupport.tapMainTab(main, 5, MainTab.MainTabMy.INSTANCE, 3).requireView().findViewById(R.id.click_fans));
            MyFansActivity fans = Robolectric.buildActivity(MyFansActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            StartSupport.tapText(fans.findViewById(R.id.recyclerView), "小王爱竞猜");
            HisHomepageActivity page = Robolectric.buildActivity(HisHomepageActivity.class, shadowOf(fans).getNextStartedActivity()).setup().get();
            View tab = tapTab(page, R.string.homepage_tab_follow);
            View self = StartSupport.shownText(page.findViewById(R.id.view_pager), "测试用户");
            StartSupport.until(() -> "1".equals(((TextView) tab.findViewById(R.id.tv_sub_title)).getText().toString()));
            assertEquals("1", ((TextView) tab.findViewById(R.id.tv_sub_title)).getText().toString());
            while (self.findViewById(R.id.stv_follow) == null) self = (View) self.getParent();
            StartSupport.tap(self.findViewById(R.id.stv_follow));
            StartSupport.until(() -> "已关注".equals(ShadowToast.getTextOfLatestToast()));

            MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            View my = StartSupport.tapMainTab(again, 5, MainTab.MainTabMy.INSTANCE, 3).requireView();
            TextView follows = androidx.databinding.DataBindingUtil.<com.braviro.mobile.score.databinding.MyHomepageSubItemBinding>getBinding(
                    my.findViewById(R.id.item_my_follow)).tvSubTitle;
            StartSupport.until(() -> "6".contentEquals(follows.getText()));
            assertEquals("6|2", follows.getText() + "|" + ((TextView) my.findViewById(R.id.tv_fans_count)).getText());
        } finally {
            StartSupport.server();
            own.stop();
        }
    }

    /** 老张's 关注 tab (kind=4 userid=9001): he follows no one, so it reads 暂无数据, not the signed-in user's follows. */
    @Test
    public void aUserWhoFollowsNoOneHasAnEmptyFollowTab() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        DataStandIn.until(LoginManager::isLoggedIn);
        Activity row = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(row, new Route.UserProfileParams(9001));
        HisHomepageActivity page = Robolectric.buildActivity(HisHomepageActivity.class, shadowOf(row).getNextStartedActivity()).setup().get();
        tapTab(page, R.string.homepage_tab_follow);
        View follows = page.findViewById(R.id.view_pager);
        View empty = StartSupport.shownText(follows, "暂无数据");
        assertTrue(StartSupport.screenText(follows), empty != null && !StartSupport.screenText(follows).contains("Highbury"));
    }

    /**
     * With the guess pages on (the config's /review/guess link), the page holds the user's guess tab: its pages
     * (MyGuessFragment, the UPGuess lists) take the page as their host and ask it for the shown user. Each filter
     * (kind=20 by type) lists the rows of 全部 of its kind, 已关注 none (the stand-in holds none of his guesses on the
     * matches the viewer follows); 篮球's lists are empty, as he holds no basketball guesses, and so is its record above them
     * (kind=15 guesskind=3), not his football one; none shows the load's error.
     */
    @Test
    public void theGuessTabIsHostedByThePage() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        DataStandIn.until(LoginManager::isLoggedIn);
        ScoreApplication.functionVersionConfig = FunctionVersionConfig.newBuilder()
                .addLinks(FunctionVersionConfig.ReplaceLinks.newBuilder().setKey("/review/guess").setUrlString("1")).build();
        try {
            Activity row = Robolectric.buildActivity(Activity.class).setup().get();
            RouteHelper.INSTANCE.route(row, new Route.UserProfileParams(30001));
            HisHomepageActivity page = Robolectric.buildActivity(HisHomepageActivity.class, shadowOf(row).getNextStartedActivity()).setup().get();
            View root = page.getWindow().getDecorView();
            DataStandIn.until(() -> DataStandIn.texts(root).contains("皇马本周轮换猜想"));
            assertTrue(DataStandIn.texts(root).toString(), DataStandIn.texts(root).contains(page.getString(R.string.homepage_tab_guess)));

            tapTab(page, R.string.homepage_tab_guess);
            TabLayout sports = page.findViewById(R.id.guess_tablayout).findViewById(R.id.tab_layout);
            StartSupport.tap(sports.getTabAt(0).getCustomView()); // 足球, whichever sport an earlier page left
            assertTrue(StartSupport.screenText(root), StartSupport.shownText(root, "皇马 VS 巴萨") != null);
            StartSupport.until(() -> StartSupport.screenText(root).contains("周榜|17|50%|")); // his football record (kind=15 userid=30001)
            assertTrue(StartSupport.screenText(root), StartSupport.screenText(root).contains("周榜|17|50%|"));

            String concede = filtered(page, R.id.tv_concede_points, "皇马 VS 巴萨");
            assertTrue(concede, concede.contains("皇马 VS 巴萨") && !concede.contains("马竞") && !concede.contains("网络不给力"));
            String overUnder = filtered(page, R.id.tv_big_or_small, "马竞 VS 塞维利亚");
            assertTrue(overUnder, overUnder.contains("马竞 VS 塞维利亚") && !overUnder.contains("皇马") && !overUnder.contains("网络不给力"));
            assertTrue(filtered(page, R.id.tv_is_focus, "暂无数据").contains("暂无数据"));
            StartSupport.tap(sports.getTabAt(1).getCustomView());
            StartSupport.until(() -> StartSupport.screenText(root).contains("周榜|暂无数据|暂无数据|")); // basketball's record: the empty form
            assertTrue(StartSupport.screenText(root), StartSupport.screenText(root).contains("周榜|暂无数据|暂无数据|") && !StartSupport.screenText(root).contains("50%"));
            for (int filter : new int[] {R.id.tv_all, R.id.tv_concede_points, R.id.tv_big_or_small, R.id.tv_is_focus}) {
                assertTrue(filtered(page, filter, "暂无数据").contains("暂无数据"));
            }
        } finally {
            ScoreApplication.functionVersionConfig = null;
        }
    }

    /**
     * 球吧 → search 老王 → 用户 → 老王 → 球友圈, with 老王 among 阿森纳球迷圈's members too (src/test/resources/member-added):
     * the circles whose members hold him (qiufans/info.aspx kind=34 queryid=20002), four, as the tab's count reads
     * (usercenter kind=13 ballFans_num), and 阿森纳球迷圈's row counts him among its two members.
     */
    @Test
    public void theCircleTabListsTheCirclesHeIsIn() throws Exception {
        StandInServer own = StartSupport.serverWith("member-added");
        try {
            MainActivity main = loggedInMain();
            View qiuba = StartSupport.tapMainTab(main, 1, MainTab.MainTabQiuBa.INSTANCE, 1).requireView();
            StartSupport.tap(((CommonTabLayout) qiuba.findViewById(R.id.tabLayout)).getTabView("QiuBa"));
            StartSupport.until(() -> DataStandIn.texts(qiuba).contains("推荐球吧"));
            StartSupport.tap(qiuba.findViewById(R.id.search).findViewById(R.id.stv_search));
            QiubaSearchActivity search = Robolectric.buildActivity(QiubaSearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            ((EditText) search.findViewById(R.id.cet)).setText("老王");
            StartSupport.tap(search.findViewById(R.id.tv_type_user));
            StartSupport.tapText(search.findViewById(R.id.fragment_search), "老王");
            HisHomepageActivity page = Robolectric.buildActivity(HisHomepageActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
            ShadowToast.reset();
            View tab = tapTab(page, R.string.homepage_tab_group);
            View circles = page.findViewById(R.id.view_pager);
            StartSupport.shownText(circles, "江城夜猫圈");
            assertFalse("OK".equals(ShadowToast.getTextOfLatestToast())); // the list's answer carries no message to show
            String shown = StartSupport.screenText(circles);
            assertTrue(shown, shown.contains("蓝月球迷圈") && shown.contains("湖人紫金圈") && shown.contains("江城夜猫圈")
                    && shown.contains("阿森纳球迷圈|(301)|2|"));
            TextView count = tab.findViewById(R.id.tv_sub_title);
            StartSupport.until(() -> "4".contentEquals(count.getText()));
            assertEquals("4", count.getText().toString());
        } finally {
            StartSupport.server();
            own.stop();
        }
    }

    /** 我的 → 我的关注 → Highbury: his 球吧 tab reads 1 (usercenter kind=13 ballPub_num) over the one bar it lists (myPub.aspx userid=7003). */
    @Test
    public void theBarTabsCountIsItsListsSize() throws Exception {
        StartSupport.server();
        HisHomepageActivity page = highburysPage();
        View tab = tapTab(page, R.string.homepage_tab_bar);
        StartSupport.shownText(page.findViewById(R.id.view_pager), "Arsenal Women Bar");
        TextView count = tab.findViewById(R.id.tv_sub_title);
        StartSupport.until(() -> "1".contentEquals(count.getText()));
        assertEquals("1", count.getText().toString());
    }

    /** The guess lists' filter tapped: the text of its list (com.deesport.R.id.afv) once text shows in it, or "". */
    private static String filtered(HisHomepageActivity page, int filter, String text) throws Exception {
        View lists = page.findViewById(filter);
        StartSupport.tap(lists);
        while (lists.findViewById(com.deesport.R.id.bfb) == null) lists = (View) lists.getParent(); // the filters' pager
        View list = StartSupport.shownText(lists.findViewById(com.deesport.R.id.bfb), text);
        while (list != null && list.getId() != com.deesport.R.id.afv) list = list.getParent() instanceof View ? (View) list.getParent() : null;
        return list == null ? "" : StartSupport.screenText(list);
    }

    /** From the start, logged in as tester: 我的 → 我的关注 → Highbury's page. */
    private static HisHomepageActivity highburysPage() throws Exception {
        MainActivity main = loggedInMain();
        View cell = StartSupport.tapMainTab(main, 5, MainTab.MainTabMy.INSTANCE, 3).requireView().findViewById(R.id.item_my_follow);
        StartSupport.scrollTo(cell);
        StartSupport.tap(cell);
        MyFollowActivity follows = Robolectric.buildActivity(MyFollowActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        StartSupport.tapText(follows.findViewById(R.id.recyclerView), "Highbury");
        return Robolectric.buildActivity(HisHomepageActivity.class, shadowOf(follows).getNextStartedActivity()).setup().get();
    }

    /** From the start, logged in as tester: the main screen. */
    public static MainActivity loggedInMain() throws Exception {
        StartSupport.started();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The page's tab titled title, once the page has built its tabs: tapped, and returned. */
    static View tapTab(HisHomepageActivity page, int title) throws Exception {
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        StartSupport.until(() -> tabs.getTabCount() > 0);
        View tapped = null;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View tab = tabs.getTabAt(i).getCustomView();
            if (DataStandIn.texts(tab).contains(page.getString(title))) StartSupport.tap(tapped = tab);
        }
        return tapped;
    }
}
