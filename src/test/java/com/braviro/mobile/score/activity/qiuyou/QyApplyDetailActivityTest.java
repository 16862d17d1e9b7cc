package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import android.win007.com.websocketkit_api.WebSocketManager;
import android.win007.com.websocketkit_api.request.RequestType;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest;
import com.braviro.mobile.score.app.StartSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import standin.chat.ChatServer;
import standin.server.StandInServer;

/**
 * The owner of 蓝月球迷圈 (100) handles 李四球迷's application as 系统消息 list it (category 2, msgid 7003): its row opens
 * the application (Route.VerifyMsgRoute, for its result as its own start opens it) with the applicant and the reason; 同意 or
 * 拒绝 posts the decision (qiufans kind=23), whose result, back on the list, drops the row; listed again, the row reads the
 * decision, and an approved applicant is among the circle's members.
 */
@RunWith(RobolectricTestRunner.class)
public class QyApplyDetailActivityTest {
    private ChatServer chat;
    private StandInServer own;
    private MainActivity main;

    @After
    public void stop() throws Exception {
        WebSocketManager.getInstance().removeRequirement(RequestType.登录);
        if (chat != null) chat.stop(1000);
        if (own != null) own.stop();
        StartSupport.server();
    }

    /** From the start, signed in as tester (100's owner), on a server of its own (the decision stays with it): 系统消息 → 李四球迷's application, dealt by the button; 系统消息 again. */
    private QySystemMsgActivity dealtThenListedAgain(int button, int dealResult) throws Exception {
        chat = StartSupport.chat();
        own = StandInServer.start(0, new File("stubs/data"), null);
        ZqRealtimeIndexActivityTest.pointAt(own);
        chat.namesFrom(own);
        main = com.braviro.mobile.score.activity.my.HisHomepageActivityTest.loggedInMain();
        StartSupport.until(() -> chat.chatUsers().contains(10086));
        QySystemMsgActivity messages = QySystemMsgActivityTest.systemMessages(main);
        StartSupport.tapText(messages.getWindow().getDecorView(), "李四球迷申请加入蓝月球迷圈");
        ShadowActivity.IntentForResult opened = shadowOf(messages).getNextStartedActivityForResult();
        assertEquals(QyApplyDetailActivity.class.getName() + " for 10002", opened.intent.getComponent().getClassName() + " for " + opened.requestCode);
        QyApplyDetailActivity page = Robolectric.buildActivity(QyApplyDetailActivity.class, opened.intent).setup().get();
        assertEquals("李四球迷|老球迷，想一起看球", ((TextView) page.findViewById(com.deesport.R.id.tv_name)).getText()
                + "|" + ((TextView) page.findViewById(com.deesport.R.id.tv_description)).getText());
        StartSupport.tap(page.findViewById(button));
        StartSupport.until(page::isFinishing);
        assertEquals(dealResult, shadowOf(page).getResultIntent().getIntExtra("dealResult", 0));
        assertEquals(7003L, shadowOf(page).getResultIntent().getLongExtra("single_long_tag", 0));
        shadowOf(messages).receiveResult(opened.intent, 10002, shadowOf(page).getResultIntent()); // back on the list
        StartSupport.until(() -> !StartSupport.screenText(messages.getWindow().getDecorView()).contains("李四球迷申请加入蓝月球迷圈"));
        QySystemMsgActivity again = Robolectric.buildActivity(QySystemMsgActivity.class, QySystemMsgActivity.Companion.buildIntent(main)).setup().get();
        StartSupport.until(() -> StartSupport.screenText(again.getWindow().getDecorView()).contains("李四球迷申请加入蓝月球迷圈"));
        return again;
    }

    /** 同意: the row reads 已同意, and 蓝月球迷圈's 圈设置 counts 5 members, its 成员 listing 李四球迷. */
    @Test
    public void theOwnerAgreesAndTheApplicantIsAmongTheMembers() throws Exception {
        QySystemMsgActivity again = dealtThenListedAgain(R.id.btn_agree, 1);
        assertTrue(StartSupport.screenText(again.getWindow().getDecorView()), StartSupport.screenText(again.getWindow().getDecorView())
                .contains("李四球迷申请加入蓝月球迷圈|老球迷，想一起看球|已同意|"));
        QyChatSceneActivity scene = QyChatSceneActivityTest.circleChatOf(main, "蓝月球迷圈");
        StartSupport.tap(scene.findViewById(com.deesport.R.id.ya));
        TextView count = Robolectric.buildActivity(QyGroupManagerActivity.class, shadowOf(scene).getNextStartedActivity()).setup().get()
                .findViewById(R.id.tv_groupsum);
        StartSupport.until(() -> count.getText().toString().endsWith("人"));
        assertEquals("5人", count.getText().toString());
        StartSupport.tap(scene.findViewById(R.id.iv_qy_member));
        View members = Robolectric.buildActivity(QyGroupMemberActivity.class, shadowOf(scene).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(members).contains("李四球迷|"));
        assertTrue(StartSupport.screenText(members), StartSupport.screenText(members).contains("李四球迷|"));
    }

    /** 拒绝: the row reads 已拒绝, and the circle keeps its 4 members. */
    @Test
    public void theOwnerRefusesAndTheMembersStay() throws Exception {
        QySystemMsgActivity again = dealtThenListedAgain(R.id.btn_refuse, 2);
        assertTrue(StartSupport.screenText(again.getWindow().getDecorView()), StartSupport.screenText(again.getWindow().getDecorView())
                .contains("李四球迷申请加入蓝月球迷圈|老球迷，想一起看球|已拒绝|"));
        QyChatSceneActivity scene = QyChatSceneActivityTest.circleChatOf(main, "蓝月球迷圈");
        StartSupport.tap(scene.findViewById(com.deesport.R.id.ya));
        TextView count = Robolectric.buildActivity(QyGroupManagerActivity.class, shadowOf(scene).getNextStartedActivity()).setup().get()
                .findViewById(R.id.tv_groupsum);
        StartSupport.until(() -> count.getText().toString().endsWith("人"));
        assertEquals("4人", count.getText().toString());
    }
}
