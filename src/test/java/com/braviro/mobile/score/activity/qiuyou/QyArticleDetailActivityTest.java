package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.win007.com.webchat.ChatDao;
import android.win007.com.websocketkit_api.WebSocketManager;
import android.win007.com.websocketkit_api.request.RequestType;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.qiuba.ShowImageActivity;
import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import gggd.rpd.topped.stdgge.util.DateUtil;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.widget.CustomTopTitle;
import com.telrirex.viewer.data.ImageSource;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.chat.ChatServer;

/**
 * A circle article's page as the app opens it (an article row's Route.ChatParams through RouteHelper): its first show
 * pulls the stand-in's article (qiufans info kind=36 id=3002) and shows its circle in the title bar, its author, title
 * and text; the praise button sends the praise (qiufans done kind=59 with the article's id).
 * A paid article (3002, 3003) whose paid part the server kept
 * back shows the pay row and, tapped, only asks to pay: nothing is paid unless the reader confirms.
 */
@RunWith(RobolectricTestRunner.class)
public class QyArticleDetailActivityTest {
    private ChatServer chat;

    @After
    public void stop() throws Exception {
        if (chat == null) return;
        WebSocketManager.getInstance().removeRequirement(RequestType.登录);
        chat.stop(1000);
    }

    /**
     * The circle's owner, as the chat sync stored him, opens an article of his circle in the build off Google Play
     * (there the title's more icon gives way to the report button): its menu offers to pin it and to delete it.
     */
    @Test
    public void theCirclesOwnerMayPinAndDeleteItsArticle() throws Exception {
        String channel = ScoreApplication.channel;
        ScoreApplication.channel = "";
        try {
            ownersArticleMenu();
        } finally {
            ScoreApplication.channel = channel;
        }
    }

    private void ownersArticleMenu() throws Exception {
        chat = new ChatServer(ChatServer.DEFAULT_PORT);
        chat.getStore().addGroup(52013, "江城夜猫圈");
        chat.getStore().addMember(52013, 10086, "tester", 1);
        chat.start();
        StartSupport.server();
        StartSupport.started();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(() -> ChatDao.getInstance().getRealm() != null && ChatDao.getInstance().queryMembers(52013).size() == 1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(host, new Route.ChatParams(3002, 52013));
        QyArticleDetailActivity page = Robolectric.buildActivity(QyArticleDetailActivity.class, Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        StartSupport.until(() -> StartSupport.screenText(page.findViewById(android.R.id.content)).contains("曼城主场，看好三分。|"));

        StartSupport.tap(((CustomTopTitle) page.findViewById(R.id.ctt_title)).getViewImageRight());
        StartSupport.settle(0.5);
        String menu = StartSupport.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(menu, menu.contains(page.getString(R.string.qy_set_top) + "|") && menu.contains(page.getString(R.string.delete) + "|"));
    }

    @Test
    public void anArticleRowOpensTheArticleWhosePayIsRefused() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(host, new Route.ChatParams(3002, 52013));
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(QyArticleDetailActivity.class.getName(), next.getComponent().getClassName());

        QyArticleDetailActivity page = Robolectric.buildActivity(QyArticleDetailActivity.class, next).setup().get();
        View root = page.findViewById(android.R.id.content);
        StartSupport.until(() -> StartSupport.screenText(root).contains("曼城主场，看好三分。|"));
        String shown = StartSupport.screenText(root);
        assertTrue(shown, shown.contains("江城夜猫圈|"));
        assertTrue(shown, shown.contains("老王|夜猫子看球|"));
        assertTrue(shown, shown.contains("英超收官战分析|"));
        // its time: create_time, in seconds (1714611600 s, 2024-05-02)
        assertTrue(shown, shown.contains(DateUtil.formatMillis(1714611600000L, DateUtil.shortDateTimeFormat) + "|"));

        // its price is the plaza's (20 coins, qiufans info kind=18): the reader, who has not paid, sees its pay block, not its paid part
        assertTrue(shown, shown.contains("20球币查看|") && shown.contains(page.getString(R.string.qy_article_no_permission) + "|"));
        assertTrue(shown, !shown.contains(page.getString(R.string.article_you_has_permission)) && !shown.contains("推荐：曼城让一球胜"));

        // the article's free text and its picture are on screen
        RecyclerView list = page.findViewById(R.id.recyclerView);
        assertTrue(shown, StartSupport.shownText(list, "曼城主场，看好三分。") != null);
        assertTrue(StartSupport.onScreen(list.findViewById(R.id.gsiv0)));

        // its pay, confirmed, is refused as the coin server's other spends are
        StartSupport.tapText(list, page.getString(R.string.qy_article_no_permission));
        StartSupport.settle(0.5);
        StartSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付");
        StartSupport.until(() -> "球币不足，请先充值".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("球币不足，请先充值", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(StartSupport.screenText(list).contains(page.getString(R.string.qy_article_no_permission) + "|"));
    }

    /** An article of another circle (4001, circle 100) takes its praise as well. */
    @Test
    public void anotherCirclesArticleTakesItsPraise() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.INSTANCE.route(host, new Route.ChatParams(4001, 100));
        QyArticleDetailActivity page = Robolectric.buildActivity(QyArticleDetailActivity.class, Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        StartSupport.until(() -> StartSupport.screenText(list).contains("三中卫的得失|"));
        StartSupport.tap(list.findViewById(R.id.civ_praise));
        StartSupport.until(() -> "点赞成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("点赞成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /** The article's author line: the avatar and the name open the author's page, the follow button follows them on the server. */
    @Test
    public void theAuthorLineOpensTheAuthorsPageAndFollowsThem() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        Intent intent = QyArticleDetailActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), 3002, 52013);
        QyArticleDetailActivity page = Robolectric.buildActivity(QyArticleDetailActivity.class, intent).setup().get();
        View author = page.findViewById(R.id.cl_user_info);
        StartSupport.until(() -> StartSupport.screenText(author).contains("老王|"));
        for (int id : new int[]{R.id.civ_avatar, R.id.tv_name}) {
            View tapped = author.findViewById(id);
            assertTrue(tapped.isShown());
            StartSupport.tap(tapped);
            Intent opened = Shadows.shadowOf(page).getNextStartedActivity();
            assertEquals(com.braviro.mobile.score.activity.my.HisHomepageActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(20002, opened.getIntExtra("KEY_USER_ID", 0));
        }

        View follow = author.findViewById(R.id.stv_follow);
        assertTrue(follow.isShown());
        StartSupport.tap(follow);
        // the server's answer (usercenter kind=10) is shown and the button turns to followed
        StartSupport.until(follow::isSelected);
        assertEquals("已关注", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(page.getString(R.string.followed), ((android.widget.TextView) follow).getText().toString());
        new com.braviro.mobile.score.repository.user.PromptRepository().followUser(20002, false, 3).blockingGet(); // the run's follows as they were
    }

    /**
     * An article's picture (one on a match, article 3004, from the start: 球友 → 热门圈子 → 江城夜猫圈's 加入 → its articles),
     * shows the pictures the answer names (mini/topic0.png and mini/topic1.png) and, the first tapped, opens the
     * picture viewer on the article's pictures at that one, fetched in its full size (big/topic0.png, 48 px wide).
     */
    @Test
    public void anArticlesPictureOpensTheViewerOnIt() throws Exception {
        StartSupport.server();
        StartSupport.started();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.tapText(StartSupport.tapMainTab(main, 4, MainTab.MainTabQiuYou.INSTANCE, 2).requireView(), "热门圈子");
        QyHotGroupActivity hot = Robolectric.buildActivity(QyHotGroupActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView circles = hot.findViewById(R.id.recyclerView);
        View circleRow = StartSupport.shownText(circles, "(52013)");
        while (circleRow.getParent() != circles) circleRow = (View) circleRow.getParent();
        StartSupport.tap(circleRow.findViewById(R.id.tv_join));
        QyJoinGroupActivity circle = Robolectric.buildActivity(QyJoinGroupActivity.class, Shadows.shadowOf(hot).getNextStartedActivity()).setup().get();
        StartSupport.tapText(circle.findViewById(R.id.fl_article), "阿森纳对切尔西赛前");
        QyArticleDetailActivity page = Robolectric.buildActivity(QyArticleDetailActivity.class, Shadows.shadowOf(circle).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        StartSupport.until(() -> width(list.findViewById(R.id.gsiv0)) > 0 && width(list.findViewById(R.id.gsiv1)) > 0);
        assertTrue(width(list.findViewById(R.id.gsiv0)) > 0 && width(list.findViewById(R.id.gsiv1)) > 0);

        StartSupport.tap(list.findViewById(R.id.gsiv0));
        Intent viewer = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(ShowImageActivity.class.getName(), viewer.getComponent().getClassName());
        ArrayList<ImageSource> pictures = viewer.getParcelableArrayListExtra("imageList");
        assertEquals("http://img.scoreapi.example/mini/topic0.png", pictures.get(0).getUrl());
        assertEquals("http://img.scoreapi.example/mini/topic1.png", pictures.get(1).getUrl());
        assertEquals(0, viewer.getIntExtra("position", -1));
        ShowImageActivity shown = Robolectric.buildActivity(ShowImageActivity.class, viewer).setup().get();
        ViewGroup pager = (ViewGroup) ((ViewGroup) shown.findViewById(R.id.imagePreivew)).getChildAt(0);
        StartSupport.until(() -> width(pager.getChildAt(0)) == 48 || width(pager.getChildAt(1)) == 48);
        assertTrue(width(pager.getChildAt(0)) == 48 || width(pager.getChildAt(1)) == 48);
    }

    /** The width of the picture an image view shows (the last of a cross-fade's layers), 0 for none. */
    private static int width(View view) {
        Drawable shown = view == null ? null : ((ImageView) view).getDrawable();
        if (shown instanceof TransitionDrawable) shown = ((TransitionDrawable) shown).getDrawable(((TransitionDrawable) shown).getNumberOfLayers() - 1);
        return shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap().getWidth() : 0;
    }

    /** The plaza's paid article 3003 (球友 → 广场, from the start): its pay row asks to pay, and paying is refused as the coin server's other spends are. */
    @Test
    public void aLockedPaidArticleOnlyAsksToPay() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(LoginManager::isLoggedIn);
        StartSupport.started();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View circles = StartSupport.tapMainTab(main, 4, MainTab.MainTabQiuYou.INSTANCE, 2).requireView();
        StartSupport.tapText(circles, "广场");
        StartSupport.tapText(circles, "欧冠决赛前瞻");
        QyArticleDetailActivity page = Robolectric.buildActivity(QyArticleDetailActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        StartSupport.until(() -> StartSupport.screenText(list).contains("两队近况。|"));
        String shown = StartSupport.screenText(list);
        assertTrue(shown, shown.contains("20球币查看|"));
        assertTrue(shown, shown.contains(page.getString(R.string.qy_article_no_permission) + "|"));

        View row = list.findViewById(R.id.tv_content);
        while (row.getParent() != list) row = (View) row.getParent();
        StartSupport.tap(row);
        StartSupport.settle(0.5);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask != null && ask.isShowing());
        String asked = StartSupport.screenText(ask.getWindow().getDecorView());
        assertTrue(asked, asked.contains("支付20球币查看|"));
        assertTrue(StartSupport.screenText(list).contains(page.getString(R.string.qy_article_no_permission) + "|"));

        StartSupport.tapText(ask.getWindow().getDecorView(), "支付");
        StartSupport.until(() -> "球币不足，请先充值".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("球币不足，请先充值", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(StartSupport.screenText(list).contains(page.getString(R.string.qy_article_no_permission) + "|"));
    }
}
