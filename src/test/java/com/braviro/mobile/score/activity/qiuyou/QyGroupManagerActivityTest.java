package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * Running a circle: the chat's manager button opens the circle's management page, which shows the
 * circle the stand-in's circle list gave.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class QyGroupManagerActivityTest {

    @Test
    public void theChatsManagerButtonOpensTheCirclesPageWithTheServersCircle() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        assertTrue(LoginManager.hasGroup(100));

        Intent chat = QyChatSceneActivity.createIntent(ApplicationProvider.getApplicationContext(), true, 100, 0);
        QyChatSceneActivity chatActivity = Robolectric.buildActivity(QyChatSceneActivity.class, chat).setup().get();
        chatActivity.findViewById(com.deesport.R.id.ya).performClick();
        Intent next = Shadows.shadowOf(chatActivity).getNextStartedActivity();
        assertEquals(QyGroupManagerActivity.class.getName(), next.getComponent().getClassName());

        QyGroupManagerActivity activity = Robolectric.buildActivity(QyGroupManagerActivity.class, next).setup().get();
        StartSupport.settle(1);
        // The circle's name and, in brackets, its ScoreStats.teamName (which the circle list leaves unset).
        assertTrue(((TextView) activity.findViewById(com.braviro.mobile.score.R.id.tv_groupname)).getText().toString().startsWith("蓝月球迷圈("));
        assertEquals("12人", ((TextView) activity.findViewById(com.braviro.mobile.score.R.id.tv_groupsum)).getText().toString());
    }
}
