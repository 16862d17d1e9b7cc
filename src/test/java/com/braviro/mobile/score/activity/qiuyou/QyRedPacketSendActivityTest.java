package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.model.RedPacketSetting;
import android.win007.com.websocketkit_api.WebSocketManager;
import android.win007.com.websocketkit_api.request.RequestType;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;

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
 * Sending a red packet to a circle, as 蓝月球迷圈's chat's red-packet button opens the screen, with the
 * hints and greeting of the settings the chat server sent: more coins than the user has (none) shows the
 * code's own message, and the screen stays.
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

    /** The screen from the start: the circle's chat (its sync brought the settings), its red-packet button. */
    private QyRedPacketSendActivity sendScreen() throws Exception {
        chat = StartSupport.chat();
        QyChatSceneActivity scene = QyChatSceneActivityTest.circleChatFromTheStart();
        StartSupport.until(() -> ChatDao.getInstance().getRealm().where(RedPacketSetting.class).findFirst() != null);
        StartSupport.tap(scene.findViewById(com.braviro.mobile.score.R.id.hs_select_type).findViewById(com.braviro.mobile.score.R.id.iv_red_packet));
        return Robolectric.buildActivity(QyRedPacketSendActivity.class, Shadows.shadowOf(scene).getNextStartedActivity()).setup().get();
    }

    /** The send button, disabled while the sum is empty, is grey then; with count and sum it is pink. */
    @Test
    public void theSendButtonIsGreyUntilTheSumIsFilled() throws Exception {
        QyRedPacketSendActivity activity = sendScreen();
        View send = activity.findViewById(com.braviro.mobile.score.R.id.stv_send_red_packet);
        ((EditText) ((LinearLayout) activity.findViewById(com.braviro.mobile.score.R.id.ll_red_packet_count)).findViewById(com.deesport.R.id.r5)).setText("3");
        assertEquals(0xFFBDBDBD, ((ColorDrawable) send.getBackground().getCurrent()).getColor());
        ((EditText) ((LinearLayout) activity.findViewById(com.braviro.mobile.score.R.id.ll_red_packet_sum)).findViewById(com.deesport.R.id.r5)).setText("20");
        assertEquals(0xFFE91E63, ((ColorDrawable) send.getBackground().getCurrent()).getColor());
    }

    @Test
    public void aPacketBeyondTheUsersCoinsGetsTheCodesOwnMessage() throws Exception {
        QyRedPacketSendActivity activity = sendScreen();
        EditText count = ((LinearLayout) activity.findViewById(com.braviro.mobile.score.R.id.ll_red_packet_count)).findViewById(com.deesport.R.id.r5);
        EditText sum = ((LinearLayout) activity.findViewById(com.braviro.mobile.score.R.id.ll_red_packet_sum)).findViewById(com.deesport.R.id.r5);
        assertEquals("1～20个", count.getHint().toString());
        assertEquals("最少10球币", sum.getHint().toString());
        count.setText("3");
        sum.setText("20");
        StartSupport.tap(activity.findViewById(com.braviro.mobile.score.R.id.stv_send_red_packet));
        StartSupport.settle(1);
        assertEquals(activity.getString(com.braviro.mobile.score.R.string.ball_coin_not_enough), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
