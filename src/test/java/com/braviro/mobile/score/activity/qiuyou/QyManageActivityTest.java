/*
 * Logs in with an account, opens QyManageActivity under Robolectric and taps the circle-message
 * switch found inside the ll_normal_msg_tips row. It then polls the logged-in user's stored
 * setting before checking that the switch is still selected.
 */
package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The circles' notification settings: turning the circle-message switch on sends the setting
 * (qiufans kind=57, set=1); on the stand-in's success the switch stays on and the user's setting is 1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class QyManageActivityTest {

    @Test
    public void theCircleMessageSwitchIsSentAndKept() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        // The login is awaited before asserting on it and before the page is built, so the page
        // reads the logged-in user.
        StartSupport.settle(3);
        assertTrue(LoginManager.isLoggedIn());

        QyManageActivity activity = Robolectric.buildActivity(QyManageActivity.class).setup().get();
        StartSupport.settle(1);
        View normalMsg = activity.findViewById(com.braviro.mobile.score.R.id.ll_normal_msg_tips)
                .findViewById(com.braviro.mobile.score.R.id.iv_switch);
        // The switch must start unselected, so a selected state after the tap comes from the tap.
        assertFalse(normalMsg.isSelected());
        StartSupport.tap(normalMsg);
        // Polls in 0.1 s steps for up to 60 s; once the deadline passes, the assertion fails with
        // its message instead of looping forever.
        long end = System.currentTimeMillis() + 60000;
        while (LoginManager.getCurrentUser().getQyNormalMsgTips() != 1) {
            assertTrue("the setting was not stored", System.currentTimeMillis() < end);
            StartSupport.settle(0.1);
        }
        // Checked only after the stored value reaches 1, so the switch must still be on after the
        // answer arrives, not just after the tap.
        assertTrue(normalMsg.isSelected());
        assertEquals(1, LoginManager.getCurrentUser().getQyNormalMsgTips());
    }
}
