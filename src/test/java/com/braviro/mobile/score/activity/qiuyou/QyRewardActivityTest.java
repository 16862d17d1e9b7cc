package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Rewarding an article with coins: the reward screen offers the stand-in's coin amounts and
 * reasons (qiufans info kind=37); 打赏 pays (qiufans done kind=64), the account takes the balance
 * the server answers, and closing the server's message returns to the article with RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class QyRewardActivityTest {

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE) out.append(texts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static View textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = textView(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aRewardIsPaidInCoinsAndTheBalanceFollowsTheServer() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(2);

        QyRewardActivity screen = Robolectric.buildActivity(QyRewardActivity.class,
                QyRewardActivity.Companion.buildIntent(ApplicationProvider.getApplicationContext(), 3001)).setup().get();
        StartSupport.settle(2);
        String shown = texts(screen.findViewById(R.id.radio_group_coin)) + texts(screen.findViewById(R.id.radio_group_reason));
        assertTrue(shown, shown.contains("10|50|"));
        assertTrue(shown, shown.contains("写得好|赞一个|"));

        StartSupport.tap(screen.findViewById(R.id.btn_commit));
        long end = System.currentTimeMillis() + 60000;
        Dialog done = null;
        while (done == null || !done.isShowing()) {
            assertTrue("no answer to the reward", System.currentTimeMillis() < end);
            StartSupport.settle(0.1);
            done = ShadowDialog.getLatestDialog();
            if (done != null && !texts(done.getWindow().getDecorView()).contains("打赏成功，感谢支持")) done = null;
        }
        assertEquals(78.5, LoginManager.getCurrentUser().getQiubi(), 0.001);

        StartSupport.tap(textView(done.getWindow().getDecorView(), "确定"));
        StartSupport.settle(0.5);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
    }
}
