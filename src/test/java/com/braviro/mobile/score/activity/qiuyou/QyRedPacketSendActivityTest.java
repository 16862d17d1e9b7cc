package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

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
import org.robolectric.shadows.ShadowToast;

/**
 * Sending a red packet to a circle, as the chat's red-packet button opens the screen: more coins
 * than the user has shows the code's own message; a packet the user can pay is sent to the stand-in,
 * and its id goes back to the chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class QyRedPacketSendActivityTest {

    @Test
    public void tooManyCoinsIsRefusedAndAPayablePacketIsSentAndHandedBackToTheChat() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(2);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), QyRedPacketSendActivity.class);
        intent.putExtra("groupId", 100);
        QyRedPacketSendActivity activity = Robolectric.buildActivity(QyRedPacketSendActivity.class, intent).setup().get();

        EditText count = ((LinearLayout) activity.findViewById(com.braviro.mobile.score.R.id.ll_red_packet_count)).findViewById(com.deesport.R.id.r5);
        EditText sum = ((LinearLayout) activity.findViewById(com.braviro.mobile.score.R.id.ll_red_packet_sum)).findViewById(com.deesport.R.id.r5);
        count.setText("3");
        // The stand-in's login gives the user 88.5 coins.
        sum.setText("100");
        StartSupport.tap(activity.findViewById(com.braviro.mobile.score.R.id.stv_send_red_packet));
        StartSupport.settle(1);
        assertEquals(activity.getString(com.braviro.mobile.score.R.string.ball_coin_not_enough), ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());

        sum.setText("30");
        StartSupport.tap(activity.findViewById(com.braviro.mobile.score.R.id.stv_send_red_packet));
        StartSupport.settle(3);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        Intent result = Shadows.shadowOf(activity).getResultIntent();
        assertEquals(501, result.getIntExtra("single_integer_tag", 0));
        assertEquals(activity.getString(com.braviro.mobile.score.R.string.happy_to_watch_match), result.getStringExtra("single_string_tag"));
        assertEquals(58.5, LoginManager.getCurrentUser().getQiubi(), 0.001);
    }
}
