package com.braviro.mobile.score.fragment.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.qiuyou.QyArticleDetailActivity;
import com.braviro.mobile.score.app.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The circles plaza page as the circles index builds it (PlazaFragmentFactory): its first show pulls
 * the stand-in's plaza articles (qiufans info kind=18) with their circle, author and title; a row opens
 * its article (Route.ArticleDetail → the article page, with that article).
 */
@RunWith(RobolectricTestRunner.class)
public class QyPlazaFragmentTest {

    @Test
    public void thePlazaListsTheArticlesAndARowOpensItsArticle() throws Exception {
        StartSupport.server();
        StartSupport.started();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment page = PlazaFragmentFactory.INSTANCE.create();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        StartSupport.until(() -> StartSupport.screenText(list).contains("英超收官战分析|"));
        String shown = StartSupport.screenText(list);
        assertTrue(shown, shown.contains("蓝月球迷圈|阿杰|2024-05-01 20:30|"));
        assertTrue(shown, shown.contains("深夜欧冠前瞻：皇马客场|"));
        assertTrue(shown, shown.contains("江城夜猫圈|老王|2024-04-30 21:00|"));
        // the plaza's announcement above them (announcement.aspx kind=6)
        StartSupport.until(() -> StartSupport.screenText(page.requireView()).contains("广场新规：文明观球|"));
        assertTrue(StartSupport.screenText(page.requireView()).contains("广场新规：文明观球|"));

        StartSupport.tap(list.getChildAt(0));
        StartSupport.settle(0.5);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals("com.braviro.mobile.score.activity.qiuyou.QyArticleDetailActivity", next.getComponent().getClassName());
        assertEquals(3001, next.getIntExtra("articleId", 0));
        // the article page: that article's own title and text (qiufans info kind=36 id=3001)
        View article = Robolectric.buildActivity(QyArticleDetailActivity.class, next).setup().get().findViewById(android.R.id.content);
        StartSupport.until(() -> StartSupport.screenText(article).contains("皇马客场，看好平局。|"));
        assertTrue(StartSupport.screenText(article), StartSupport.screenText(article).contains("深夜欧冠前瞻：皇马客场|"));
    }
}
