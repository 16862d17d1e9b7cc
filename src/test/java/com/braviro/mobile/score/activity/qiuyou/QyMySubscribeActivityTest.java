package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * My subscriptions (nothing in the app opens the page yet, so the test starts it): the page pulls the
 * stand-in's subscribed articles (qiufans info kind=28) on its first show, each with its author, time
 * and circle; a row opens that article as the app routes it (Route.ChatParams → the article page).
 * A circle's article list (QyArticleListActivity, as the chat's article icon opens it) likewise.
 */
@RunWith(RobolectricTestRunner.class)
public class QyMySubscribeActivityTest {

    @Test
    public void theSubscribedArticlesAreListedAndARowOpensItsArticle() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(2);

        QyMySubscribeActivity page = Robolectric.buildActivity(QyMySubscribeActivity.class,
                QyMySubscribeActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        StartSupport.until(() -> StartSupport.screenText(list).contains("英超收官战分析|"));
        String shown = StartSupport.screenText(list);
        assertTrue(shown, shown.contains("深夜欧冠前瞻：皇马客场||阿杰|发表于|05月01日 20:30|蓝月球迷圈(100)|"));
        // a paid article shows its price and how many have paid; an updated one its update time
        assertTrue(shown, shown.contains("英超收官战分析|收费 20 球币，已有 5 人查看|老王|更新于|05月02日 09:00|江城夜猫圈(52013)|"));

        StartSupport.tap(list.getChildAt(1));
        StartSupport.settle(0.5);
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals("com.braviro.mobile.score.activity.qiuyou.QyArticleDetailActivity", next.getComponent().getClassName());
        assertEquals(3002, next.getIntExtra("articleId", 0));
        assertEquals(52013, next.getIntExtra("groupId", 0));
    }

    /** A circle's articles (qiufans info kind=16 of circle 100), opened as the chat's article icon opens them: the pinned one first; a row's title opens its article. */
    @Test
    public void aCirclesArticlesListThePinnedOneFirstAndARowOpensItsArticle() throws Exception {
        StartSupport.server();
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), QyArticleListActivity.class).putExtra("groupId", 100);
        QyArticleListActivity page = Robolectric.buildActivity(QyArticleListActivity.class, open).setup().get();
        View root = page.getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(root).contains("蓝军战术复盘|"));
        String shown = StartSupport.screenText(root);
        assertTrue(shown, shown.contains("img 圈规|") && shown.indexOf("img 圈规|") < shown.indexOf("蓝军战术复盘|"));
        // each row's date, the server's yyyyMMddHHmmss update time (20240501203000, 20240430100000)
        assertTrue(shown, shown.contains("|05-01|") && shown.contains("|04-30|"));

        // a tap on the article's title
        StartSupport.tapText(root, "蓝军战术复盘");
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals("com.braviro.mobile.score.activity.qiuyou.QyArticleDetailActivity", next.getComponent().getClassName());
        assertEquals(4001, next.getIntExtra("articleId", 0));
        assertEquals(100, next.getIntExtra("groupId", 0));
    }
}
