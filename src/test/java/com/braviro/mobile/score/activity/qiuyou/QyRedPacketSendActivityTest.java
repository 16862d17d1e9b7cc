package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.model.RedPacketSetting;
import android.win007.com.websocketkit_api.WebSocketManager;
import android.win007.com.websocketkit_api.request.RequestType;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.chat.ChatServer;

/**
 * Sending a red packet to a circle, as the chat's red-packet button opens the screen, with the
 * hints and greeting of the settings the chat server sent: more coins than the user has shows the
 * code's own message; a packet the user can pay is sent to the stand-in, its id and the
 * greeting go back to the chat, and the user keeps the balance the server gives for the amount sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class QyRedPacketSendActivityTest {

    private ChatServer chat;

    @After
    public void stopChat() throws Exception {
        WebSocketManager.getInstance().removeRequirement(RequestType.登录);
        chat.stop(1000);
    }

    /** The screen as the chat's red-packet button opens it, once the chat sync after login brought the settings. */
    private Intent signedInWithSettings() throws Exception {
        chat = new ChatServer(ChatServer.DEFAULT_PORT);
        chat.start();
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        // The chat sync after login brings the red packet settings (stubs/data/ws.socket.example/settings.pbtxt).
        StartSupport.until(() -> LoginManager.isLoggedIn() && ChatDao.getInstance().getRealm() != null
                && ChatDao.getInstance().getRealm().where(RedPacketSetting.class).findFirst() != null);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), QyRedPacketSendActivity.class);
        return intent.putExtra("groupId", 52013); // 江城夜猫圈, one of the user's circles (qiufans kind=31)
    }

    /** The send button, disabled while the sum is empty, is grey then; with count and sum it is pink. */
    @Test
    public void theSendButtonIsGreyUntilTheSumIsFilled() throws Exception {
        QyRedPacketSendActivity activity = Robolectric.buildActivity(QyRedPacketSendActivity.class, signedInWithSettings()).setup().get();
        View send = activity.findViewById(com.braviro.mobile.score.R.id.stv_send_red_packet);
        ((EditText) ((LinearLayout) activity.findViewById(com.braviro.mobile.score.R.id.ll_red_packet_count)).findViewById(com.deesport.R.id.r5)).setText("3");
        assertEquals(0xFFBDBDBD, ((ColorDrawable) send.getBackground().getCurrent()).getColor());
        ((EditText) ((LinearLayout) activity.findViewById(com.braviro.mobile.score.R.id.ll_red_packet_sum)).findViewById(com.deesport.R.id.r5)).setText("20");
        assertEquals(0xFFE91E63, ((ColorDrawable) send.getBackground().getCurrent()).getColor());
    }

    @Test
    public void tooManyCoinsIsRefusedAndAPayablePacketIsSentAndHandedBackToTheChat() throws Exception {
        Intent intent = signedInWithSettings();
        QyRedPacketSendActivity activity = Robolectric.buildActivity(QyRedPacketSendActivity.class, intent).setup().get();

        EditText count = ((LinearLayout) activity.findViewById(com.braviro.mobile.score.R.id.ll_red_packet_count)).findViewById(com.deesport.R.id.r5);
        EditText sum = ((LinearLayout) activity.findViewById(com.braviro.mobile.score.R.id.ll_red_packet_sum)).findViewById(com.deesport.R.id.r5);
        assertEquals("1～20个", count.getHint().toString());
        assertEquals("最少10球币", sum.getHint().toString());
        count.setText("3");
        // The stand-in's login gives the user 88.5 coins.
        sum.setText("100");
        StartSupport.tap(activity.findViewById(com.braviro.mobile.score.R.id.stv_send_red_packet));
        StartSupport.settle(1);
        assertEquals(activity.getString(com.braviro.mobile.score.R.string.ball_coin_not_enough), ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());

        sum.setText("20");
        StartSupport.tap(activity.findViewById(com.braviro.mobile.score.R.id.stv_send_red_packet));
        StartSupport.settle(3);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        Intent result = Shadows.shadowOf(activity).getResultIntent();
        assertEquals(501, result.getIntExtra("single_integer_tag", 0));
        assertEquals("恭喜发财，一起看球", result.getStringExtra("single_string_tag"));
        // the server's balance after the amount sent (88.5 - 20)
        assertEquals(68.5, LoginManager.getCurrentUser().getQiubi(), 0.001);

        // a second packet (15) is taken from the balance the server gave last, not from its first 88.5
        QyRedPacketSendActivity again = Robolectric.buildActivity(QyRedPacketSendActivity.class, intent).setup().get();
        ((EditText) ((LinearLayout) again.findViewById(com.braviro.mobile.score.R.id.ll_red_packet_count)).findViewById(com.deesport.R.id.r5)).setText("1");
        ((EditText) ((LinearLayout) again.findViewById(com.braviro.mobile.score.R.id.ll_red_packet_sum)).findViewById(com.deesport.R.id.r5)).setText("15");
        StartSupport.tap(again.findViewById(com.braviro.mobile.score.R.id.stv_send_red_packet));
        StartSupport.until(again::isFinishing);
        assertEquals(53.5, LoginManager.getCurrentUser().getQiubi(), 0.001);
    }
}
