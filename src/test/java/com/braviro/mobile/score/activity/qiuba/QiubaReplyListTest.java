package com.braviro.mobile.score.activity.qiuba;

import static com.braviro.mobile.score.activity.repository.DataStandIn.texts;
import static com.braviro.mobile.score.activity.repository.DataStandIn.until;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.app.StartSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The replies to the user's topics and comments (QiubaReplyListActivity, opened by its own intent). */
@RunWith(RobolectricTestRunner.class)
public class QiubaReplyListTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StartSupport.server();
    }

    @Test
    public void showsWhoRepliedToWhat() throws Exception {
        Activity activity = Robolectric.buildActivity(QiubaReplyListActivity.class,
                QiubaReplyListActivity.Companion.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        View root = activity.findViewById(android.R.id.content);
        // The first page loads when the page first shows (kind=15 on the text host).
        until(() -> texts(root).contains("NorthBank"));
        String all = String.join("|", texts(root));
        assertTrue(all, all.contains("Agreed, Saka starts"));
        assertTrue(all, all.contains("Derby preview: who starts up front?"));
    }
}
