package com.braviro.mobile.score.route;

import static com.braviro.mobile.score.app.StartSupport.screenText;
import static com.braviro.mobile.score.app.StartSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.activity.fenxi.LqNewFenXi;
import com.braviro.mobile.score.activity.fenxi.ZqNewFenXi;
import com.braviro.mobile.score.activity.main.BackViewActivity;
import com.braviro.mobile.score.activity.main.WebViewActivity;
import com.braviro.mobile.score.activity.my.HisHomepageActivity;
import com.braviro.mobile.score.activity.qiuba.QiubaHomeActivity;
import com.braviro.mobile.score.activity.qiuba.QiubaTopicDetailActivity;
import com.braviro.mobile.score.activity.qiuyou.QyArticleDetailActivity;
import com.braviro.mobile.score.activity.qiuyou.QyJoinGroupActivity;
import com.braviro.mobile.score.common2.NavTarget;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.common.UrlIntentResolver;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's links (push, ads, web pages: UrlIntentResolver) to screens that are in the build, on the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinksTest {

    /** The forum links: a topic (/forum/topic/id, with its query) opens with the topic, a bar (/forum/detail/id) opens that bar. */
    @Test
    public void forumLinksOpenTheTopicAndTheBar() throws Exception {
        StartSupport.server();
        Context context = ApplicationProvider.getApplicationContext();

        Intent topic = UrlIntentResolver.getUrlIntent(context, "/forum/topic/5001?from=push");
        assertEquals(QiubaTopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(QiubaTopicDetailActivity.class, topic).setup().get();
        View page = detail.findViewById(android.R.id.content);
        until(() -> screenText(page).contains("Derby preview: who starts up front?"));
        assertTrue(screenText(page), screenText(page).contains("Derby preview: who starts up front?"));

        // The bar's page itself (its detail and posts) is QiubaIndexTabTest's: the link hands it the bar's id.
        Intent bar = UrlIntentResolver.getUrlIntent(context, "/forum/detail/101");
        assertEquals(QiubaHomeActivity.class.getName(), bar.getComponent().getClassName());
        assertEquals(101, bar.getIntExtra("id", 0));
    }

    /**
     * The forum's web links take their patterns from the score config's links (/rich/forum/*, the id in the
     * pattern's second group): with the start's config in, a web topic link opens the topic in the app,
     * a bar link the bar, a user link that user's page; without a pattern the same address stays a web page.
     */
    @Test
    public void forumWebLinksFollowTheConfigsPatterns() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        String topicLink = "http://m.scoreapi.example/forum/topic/5001.html";
        assertEquals(WebViewActivity.class.getName(), UrlIntentResolver.getUrlIntent(context, topicLink).getComponent().getClassName());

        StartSupport.server();
        StartSupport.started();
        Intent topic = UrlIntentResolver.getUrlIntent(context, topicLink);
        assertEquals(QiubaTopicDetailActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(5001, topic.getIntExtra("articleId", 0));
        Intent bar = UrlIntentResolver.getUrlIntent(context, "http://m.scoreapi.example/forum/detail/101");
        assertEquals(QiubaHomeActivity.class.getName(), bar.getComponent().getClassName());
        assertEquals(101, bar.getIntExtra("id", 0));
        Intent user = UrlIntentResolver.getUrlIntent(context, "https://m.scoreapi.example/forum/account/30001");
        assertEquals(HisHomepageActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(30001, user.getIntExtra("KEY_USER_ID", 0));
    }

    /**
     * Another user's page (HisHomepageActivity, in the build since 07:05): /user/homepage/id opens it with that
     * user's articles; the VIP form and a message of type 50 reach the same user.
     */
    @Test
    public void userLinksOpenThatUsersPage() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        until(LoginManager::isLoggedIn);
        Context context = ApplicationProvider.getApplicationContext();

        Intent link = UrlIntentResolver.getUrlIntent(context, "/user/homepage/30001");
        assertEquals(HisHomepageActivity.class.getName(), link.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(HisHomepageActivity.class, link).setup().get();
        View root = page.getWindow().getDecorView();
        until(() -> screenText(root).contains("皇马本周轮换猜想|"));
        assertTrue(screenText(root), screenText(root).contains("皇马本周轮换猜想|"));

        for (String other : new String[] {"/vipballpub/user/30001/homepage", "50^30001"}) {
            Intent same = UrlIntentResolver.getUrlIntent(context, other);
            assertEquals(other, HisHomepageActivity.class.getName(), same.getComponent().getClassName());
            assertEquals(other, 30001, same.getIntExtra("KEY_USER_ID", 0));
        }
    }

    /**
     * The match, circle and history links: a match link opens that match (its analysis tab when the
     * link asks for it), a circle's link opens its join page for a user not in it, a circle article's link that article, the follow history
     * opens the history list, and a web address marked isOut goes to the phone's browser; every link
     * opens in a new task.
     */
    @Test
    public void matchCircleAndHistoryLinksOpenTheirScreens() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent football = UrlIntentResolver.getUrlIntent(context, "/football/match/1234567?selectedItem=analysis");
        assertEquals(ZqNewFenXi.class.getName(), football.getComponent().getClassName());
        assertEquals("1234567", football.getStringExtra("matchid"));
        assertEquals(NavTarget.FenXiToZqAnalysis, football.getSerializableExtra("show_tab"));
        Intent basketball = UrlIntentResolver.getUrlIntent(context, "/basketball/match/456789");
        assertEquals(LqNewFenXi.class.getName(), basketball.getComponent().getClassName());
        assertEquals("456789", basketball.getStringExtra("matchid"));
        assertNull(basketball.getSerializableExtra("show_tab"));

        Intent circle = UrlIntentResolver.getUrlIntent(context, "/ballfriends/group/detail/77");
        assertEquals(QyJoinGroupActivity.class.getName(), circle.getComponent().getClassName());
        assertEquals(77, circle.getIntExtra("groupId", 0));
        Intent article = UrlIntentResolver.getUrlIntent(context, "/ballfriends/group/article/3002");
        assertEquals(QyArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(3002, article.getIntExtra("articleId", 0));
        Intent history = UrlIntentResolver.getUrlIntent(context, "/football/follows/history");
        assertEquals(BackViewActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(1, history.getIntExtra("2019112101", 0));

        Intent out = UrlIntentResolver.getUrlIntent(context, "http://m.scoreapi.example/a.html?isOut=1");
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("http://m.scoreapi.example/a.html?isOut=1", out.getDataString());
        for (Intent each : new Intent[] {football, basketball, circle, history, out}) {
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, each.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        assertNull(UrlIntentResolver.getUrlIntent(context, "/ballfriends/conversation/group"));
    }
}
