package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.win007.com.websocketkit_api.WebSocketManager;
import android.win007.com.websocketkit_api.request.RequestType;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.view.itemholder.qiuyou.QySystemMsgItemVH;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.chat.ChatServer;
import standin.server.StandInServer;

/**
 * System messages: the circles tab's system-messages row opens the page, which shows the server's
 * messages (qiufans info kind=7: an invitation from 老王, one of each category); 同意 on it sends the answer (kind=23, set=1)
 * and the server's 已同意 settles the row. A message the server calls invalid (999) leaves the list;
 * the title's delete ticks all, then deletes them on the server once confirmed. An invitation opens its circle.
 */
@RunWith(RobolectricTestRunner.class)
public class QySystemMsgActivityTest {
    private static final int ME = 10086;
    private static final int GROUP = 100;

    private ChatServer chat;

    @After
    public void stop() throws Exception {
        WebSocketManager.getInstance().removeRequirement(RequestType.登录);
        if (chat != null) chat.stop(1000);
    }

    /** The circles tab's system-messages row, tapped on the main screen: the system messages, once 老王's invitation shows. */
    public static QySystemMsgActivity systemMessages(MainActivity main) throws Exception {
        Fragment index = StartSupport.tapMainTab(main, 4, MainTab.MainTabQiuYou.INSTANCE, 2);
        StartSupport.tapText(index.requireView(), "消息");
        Fragment page = index.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.braviro.mobile.score.fragment.qiuyou.QyMsgFragment).findFirst().orElseThrow(AssertionError::new);
        RecyclerView rows = page.requireView().findViewById(R.id.recyclerView);
        StartSupport.until(() -> systemRow(rows) != null);
        View systemRow = systemRow(rows);
        assertNotNull(StartSupport.screenText(rows), systemRow);
        StartSupport.tap(systemRow.findViewById(R.id.cl_msg));
        StartSupport.settle(0.5);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(QySystemMsgActivity.class.getName(), opened.getComponent().getClassName());

        QySystemMsgActivity screen = Robolectric.buildActivity(QySystemMsgActivity.class, opened).setup().get();
        StartSupport.until(() -> StartSupport.screenText(screen.getWindow().getDecorView()).contains("老王邀请你加入江城夜猫圈"));
        return screen;
    }

    private static View systemRow(RecyclerView rows) {
        View systemRow = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildViewHolder(rows.getChildAt(i)) instanceof QySystemMsgItemVH) systemRow = rows.getChildAt(i);
        }
        return systemRow;
    }

    @Test
    public void theSystemRowOpensTheServersMessagesAndAgreeSettlesTheInvitation() throws Exception {
        chat = new ChatServer(ChatServer.DEFAULT_PORT);
        chat.getStore().addGroup(GROUP, "蓝月球迷圈", ME);
        chat.start();
        StandInServer own = StandInServer.start(0, new java.io.File("stubs/data"), null); // the join that 同意 keeps stays with this test
        ZqRealtimeIndexActivityTest.pointAt(own);
        try {
            LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
            StartSupport.until(() -> LoginManager.hasGroup(GROUP) && chat.chatUsers().contains(ME));

            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            StartSupport.settle(1);
            QySystemMsgActivity screen = systemMessages(main);
            String shown = StartSupport.screenText(screen.getWindow().getDecorView());
            assertTrue(shown, shown.contains("老王邀请你加入江城夜猫圈|一起熬夜看欧冠|同意|"));

            StartSupport.tap(screen.findViewById(R.id.stv_action));
            StartSupport.until(() -> StartSupport.screenText(screen.getWindow().getDecorView()).contains("已同意"));
            assertFalse(screen.findViewById(R.id.stv_action).isEnabled());
            // the decision is kept (msg7001): 系统消息 opened again reads it
            String again = StartSupport.screenText(systemMessages(main).getWindow().getDecorView());
            assertTrue(again, again.contains("老王邀请你加入江城夜猫圈|一起熬夜看欧冠|已同意|"));
        } finally {
            StartSupport.server();
            own.stop();
        }
    }

    /**
     * From the start, on a server of its own (the join stays with it): 同意 on 老王's invitation joins 江城夜猫圈 (52013) on the
     * chat stand-in too: 消息 lists its chat, whose 圈设置 opens, and its page (球友 → 热门圈子 → 江城夜猫圈) reads 已加入.
     */
    @Test
    public void aCircleJoinedThroughAnInvitationHasItsChatAndReadsJoined() throws Exception {
        StandInServer own = ownServerWithChat();
        try {
            MainActivity main = com.braviro.mobile.score.activity.my.HisHomepageActivityTest.loggedInMain();
            StartSupport.until(() -> chat.chatUsers().contains(ME));
            QySystemMsgActivity screen = systemMessages(main);
            StartSupport.tap(screen.findViewById(R.id.stv_action));
            StartSupport.until(() -> StartSupport.screenText(screen.getWindow().getDecorView()).contains("已同意"));
            QyChatSceneActivity scene = QyChatSceneActivityTest.circleChatOf(main, "江城夜猫圈");
            StartSupport.tap(scene.findViewById(com.deesport.R.id.ya));
            assertEquals(QyGroupManagerActivity.class.getName(), shadowOf(scene).getNextStartedActivity().getComponent().getClassName());
            View circles = StartSupport.tapMainTab(main, 4, MainTab.MainTabQiuYou.INSTANCE, 1).requireView();
            StartSupport.tapText(circles, "热门圈子");
            QyHotGroupActivity hot = Robolectric.buildActivity(QyHotGroupActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            StartSupport.tapText(hot.getWindow().getDecorView(), "江城夜猫圈");
            TextView join = Robolectric.buildActivity(QyJoinGroupActivity.class, shadowOf(hot).getNextStartedActivity())
                    .setup().get().findViewById(R.id.stv_join);
            StartSupport.until(() -> "已加入".contentEquals(join.getText()));
            assertEquals("已加入", join.getText().toString());
        } finally {
            StartSupport.server();
            own.stop();
        }
    }

    /** A stand-in server of the test's own, whose kept decisions stay with it, and the chat stand-in reading its members. */
    private StandInServer ownServerWithChat() throws Exception {
        chat = StartSupport.chat();
        StandInServer own = StandInServer.start(0, new java.io.File("stubs/data"), null);
        ZqRealtimeIndexActivityTest.pointAt(own);
        chat.namesFrom(own);
        return own;
    }

    /** 系统消息's row that shows the text (the list's child), once it does. */
    private static View rowOf(QySystemMsgActivity screen, String text) throws Exception {
        View shown = StartSupport.shownText(screen.findViewById(R.id.recyclerView), text);
        while (!(shown.getParent() instanceof RecyclerView)) shown = (View) shown.getParent();
        return shown;
    }

    /** 老张看球's recommendation of 阿森纳球迷圈 (category 3) offers 加入, which opens the circle's page (301). */
    @Test
    public void aRecommendationsJoinOpensTheCircle() throws Exception {
        StartSupport.server();
        QySystemMsgActivity screen = systemMessages(com.braviro.mobile.score.activity.my.HisHomepageActivityTest.loggedInMain());
        View action = rowOf(screen, "老张看球推荐你加入阿森纳球迷圈").findViewById(R.id.stv_action);
        assertEquals("加入", ((TextView) action).getText().toString());
        StartSupport.tap(action);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(QyJoinGroupActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(301, next.getIntExtra("groupId", 0));
    }

    /**
     * 小李's application to be 蓝月球迷圈's analyst (category 4), on a server of its own (the decision stays with it): 同意 sets
     * him (kind=30 set=1 role=4 for 100 and 20004) and the message leaves; 系统消息 again reads it 已同意, no longer offered,
     * and the circle's 成员 (its chat's member button) tag him 分析师, until its 取消分析师; the message stays 已同意.
     */
    @Test
    public void anAnalystApplicationAgreedSetsHimAndLeaves() throws Exception {
        StandInServer own = ownServerWithChat();
        try {
            MainActivity main = com.braviro.mobile.score.activity.my.HisHomepageActivityTest.loggedInMain();
            StartSupport.until(() -> LoginManager.hasGroup(GROUP) && chat.chatUsers().contains(ME));
            QySystemMsgActivity screen = systemMessages(main);
            StartSupport.tap(rowOf(screen, "小李申请成为蓝月球迷圈的分析师").findViewById(R.id.stv_action));
            StartSupport.until(() -> !StartSupport.screenText(screen.getWindow().getDecorView()).contains("小李申请成为蓝月球迷圈的分析师"));
            assertEquals("已将小李设为分析师", ShadowToast.getTextOfLatestToast());
            TextView again = rowOf(systemMessages(main), "小李申请成为蓝月球迷圈的分析师").findViewById(R.id.stv_action);
            assertEquals("已同意", again.getText().toString());
            assertFalse(again.isEnabled());
            QyChatSceneActivity scene = QyChatSceneActivityTest.circleChatOf(main, "蓝月球迷圈");
            StartSupport.tap(scene.findViewById(R.id.iv_qy_member));
            QyGroupMemberActivity page = Robolectric.buildActivity(QyGroupMemberActivity.class, shadowOf(scene).getNextStartedActivity()).setup().get();
            View members = page.getWindow().getDecorView();
            StartSupport.until(() -> StartSupport.screenText(members).contains("小李|分析师|"));
            assertTrue(StartSupport.onScreen(((View) StartSupport.shownText(members, "小李").getParent()).findViewById(R.id.tv_tag)));
            QyGroupMemberActivityTest.shows(QyGroupMemberActivityTest.choose(page, "小李", R.string.qy_un_set_analysts), "小李", R.id.tv_tag, "");
            assertEquals("已同意", ((TextView) rowOf(systemMessages(main), "小李申请成为蓝月球迷圈的分析师").findViewById(R.id.stv_action)).getText().toString());
        } finally {
            StartSupport.server();
            own.stop();
        }
    }

    /** 同意 on 阿杰's invitation (its text empty), which the server calls invalid: it leaves, and the application after it shows its own reason. */
    @Test
    public void aMessageTheServerCallsInvalidLeavesTheList() throws Exception {
        StartSupport.server();
        QySystemMsgActivity screen = systemMessages(com.braviro.mobile.score.activity.my.HisHomepageActivityTest.loggedInMain());
        // The stand-in answers 999 该消息已无效 for this message's answer (kind=23 set=1 msgid=7002).
        StartSupport.tap(rowOf(screen, "阿杰邀请你加入午夜球迷圈").findViewById(R.id.stv_action));
        StartSupport.until(() -> !StartSupport.screenText(screen.getWindow().getDecorView()).contains("阿杰邀请你加入午夜球迷圈"));
        assertTrue(StartSupport.screenText(screen.getWindow().getDecorView()).contains("老王邀请你加入江城夜猫圈"));
        assertTrue(StartSupport.onScreen(rowOf(screen, "李四球迷申请加入蓝月球迷圈").findViewById(R.id.tv_content)));
    }

    /** 阿杰's invitation, tapped, opens the invited circle's join page: 午夜球迷圈 with its owner (qiufans kind=11 and kind=25 of 52014). */
    @Test
    public void anInvitationOpensTheInvitedCircle() throws Exception {
        StartSupport.server();
        QySystemMsgActivity screen = Robolectric.buildActivity(QySystemMsgActivity.class,
                QySystemMsgActivity.Companion.buildIntent(ApplicationProvider.getApplicationContext())).setup().get();
        StartSupport.until(() -> StartSupport.screenText(screen.getWindow().getDecorView()).contains("阿杰邀请你加入午夜球迷圈"));
        View invitation = findText(screen.findViewById(R.id.recyclerView), "阿杰邀请你加入午夜球迷圈");
        while (invitation.getId() != R.id.cl_msg) invitation = (View) invitation.getParent();
        StartSupport.tap(invitation);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(QyJoinGroupActivity.class.getName(), next.getComponent().getClassName());
        View join = Robolectric.buildActivity(QyJoinGroupActivity.class, next).setup().get().getWindow().getDecorView();
        // the circle's facts (kind=11) and its members (kind=25) answer apart, in either order
        StartSupport.until(() -> StartSupport.screenText(join).contains("午夜球迷圈(52014)|")
                && StartSupport.screenText(join.findViewById(R.id.fl_master)).contains("阿杰|"));
        assertTrue(StartSupport.screenText(join), StartSupport.screenText(join).contains("午夜球迷圈(52014)|")
                && StartSupport.screenText(join.findViewById(R.id.fl_master)).contains("阿杰|"));
    }

    /** One message ticked (阿杰's) and deleted: the server deletes it by its own id (kind=23 set=3 msgid=7002) and only it leaves. */
    @Test
    public void oneTickedMessageIsDeletedByItsId() throws Exception {
        StartSupport.server();
        QySystemMsgActivity screen = Robolectric.buildActivity(QySystemMsgActivity.class,
                QySystemMsgActivity.Companion.buildIntent(ApplicationProvider.getApplicationContext())).setup().get();
        View shown = screen.getWindow().getDecorView();
        StartSupport.until(() -> StartSupport.screenText(shown).contains("阿杰邀请你加入午夜球迷圈"));
        View row = findText(screen.findViewById(R.id.recyclerView), "阿杰邀请你加入午夜球迷圈");
        while (row.getId() != R.id.cl_msg) row = (View) row.getParent();
        StartSupport.tap(row.findViewById(R.id.iv_sel));
        StartSupport.tap(screen.findViewById(R.id.ctt_title).findViewById(com.deesport.R.id.n0));
        StartSupport.tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        StartSupport.until(() -> !StartSupport.screenText(shown).contains("阿杰邀请你加入午夜球迷圈"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(StartSupport.screenText(shown).contains("老王邀请你加入江城夜猫圈"));
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theTitlesDeleteTicksAllThenDeletesThemOnTheServerOnceConfirmed() throws Exception {
        StartSupport.server();
        QySystemMsgActivity screen = Robolectric.buildActivity(QySystemMsgActivity.class,
                QySystemMsgActivity.Companion.buildIntent(ApplicationProvider.getApplicationContext())).setup().get();
        StartSupport.until(() -> StartSupport.screenText(screen.getWindow().getDecorView()).contains("阿杰邀请你加入午夜球迷圈"));
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        View delete = screen.findViewById(R.id.ctt_title).findViewById(com.deesport.R.id.n0);

        // Nothing ticked: the first tap ticks every message.
        StartSupport.tap(delete);
        StartSupport.settle(0.5);
        for (int i = 0; i < rows.getChildCount(); i++) {
            assertTrue(rows.getChildAt(i).findViewById(R.id.iv_sel).isSelected());
        }
        // Then it asks, and 确定 deletes them on the server (kind=23 set=3 with both ids).
        StartSupport.tap(delete);
        StartSupport.settle(0.5);
        StartSupport.tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        StartSupport.until(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }
}
