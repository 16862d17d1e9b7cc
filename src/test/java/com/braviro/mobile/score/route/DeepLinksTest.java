package com.braviro.mobile.score.route;

import static com.braviro.mobile.score.app.StartSupport.screenText;
import static com.braviro.mobile.score.app.StartSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.activity.qiuba.QiubaHomeActivity;
import com.braviro.mobile.score.activity.qiuba.QiubaTopicDetailActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.common.UrlIntentResolver;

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
}
