package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.win007.com.websocketkit_api.WebSocketManager;
import android.win007.com.websocketkit_api.request.RequestType;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.chat.ChatServer;
import standin.server.StandInServer;

/**
 * Running a circle: the chat's manager button opens the circle's management page, which shows the
 * circle the stand-in's circle list gave; its code icon opens the circle's code (QyQRCodeActivity).
 * Creating a circle (QyCreateGroupActivity as the circles tab's create row opens it), and editing it
 * (the same form in modify mode, as the management page's edit button opens it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class QyGroupManagerActivityTest {
    private ChatServer chat;

    @After
    public void stop() throws Exception {
        WebSocketManager.getInstance().removeRequirement(RequestType.登录);
        if (chat != null) chat.stop(1000);
    }

    @Test
    public void theChatsManagerButtonOpensTheCirclesPageWithTheServersCircle() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        assertTrue(LoginManager.hasGroup(100));

        Intent chat = QyChatSceneActivity.createIntent(ApplicationProvider.getApplicationContext(), true, 100, 0);
        QyChatSceneActivity chatActivity = Robolectric.buildActivity(QyChatSceneActivity.class, chat).setup().get();
        StartSupport.tap(chatActivity.findViewById(com.deesport.R.id.ya));
        Intent next = Shadows.shadowOf(chatActivity).getNextStartedActivity();
        assertEquals(QyGroupManagerActivity.class.getName(), next.getComponent().getClassName());

        QyGroupManagerActivity activity = Robolectric.buildActivity(QyGroupManagerActivity.class, next).setup().get();
        StartSupport.settle(1);
        // The circle's name and, in brackets, its number.
        assertEquals("蓝月球迷圈(100)", ((TextView) activity.findViewById(com.braviro.mobile.score.R.id.tv_groupname)).getText().toString());
        assertEquals("4人", ((TextView) activity.findViewById(com.braviro.mobile.score.R.id.tv_groupsum)).getText().toString());
    }

    /** The circle's code, from the management page's code icon: the circle's name and number, and the code drawn. */
    @Test
    public void theCodeIconShowsTheCirclesCode() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.settle(3);
        Intent manage = new Intent(ApplicationProvider.getApplicationContext(), QyGroupManagerActivity.class).putExtra("groupId", 100);
        QyGroupManagerActivity activity = Robolectric.buildActivity(QyGroupManagerActivity.class, manage).setup().get();
        assertTrue(((ImageView) activity.findViewById(com.braviro.mobile.score.R.id.iv_qr_code)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        StartSupport.tap(activity.findViewById(com.braviro.mobile.score.R.id.iv_qr_code));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(QyQRCodeActivity.class.getName(), next.getComponent().getClassName());

        QyQRCodeActivity code = Robolectric.buildActivity(QyQRCodeActivity.class, next).setup().get();
        ImageView image = code.findViewById(com.braviro.mobile.score.R.id.iv_qr_code);
        StartSupport.until(() -> image.getDrawable() != null);
        assertTrue("no code drawn; toast: " + ShadowToast.getTextOfLatestToast(), image.getDrawable() != null);
        assertEquals("蓝月球迷圈(100)", ((TextView) code.findViewById(com.deesport.R.id.b4t)).getText().toString());
    }

    /** A new circle (type 1, as the circle member page's create entry opens it): a blank name gets the code's message; named and described, it is posted (kind=3) and the form closes with the server's message. */
    @Test
    public void aNewCircleNeedsANameAndIsCreated() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(() -> LoginManager.hasGroup(100));
        LoginManager.selectGroup(100); // the circle's chat selects it (QyChatSceneActivity), as where its member page offers a new circle
        QyCreateGroupActivity form = Robolectric.buildActivity(QyCreateGroupActivity.class,
                QyCreateGroupActivity.createIntent(ApplicationProvider.getApplicationContext(), 1, 0)).setup().get();
        View submit = form.findViewById(com.deesport.R.id.mw);
        StartSupport.tap(submit);
        assertEquals("圈名称不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(com.braviro.mobile.score.R.id.edit_group_name)).setText("江城看球");
        ((EditText) form.findViewById(com.braviro.mobile.score.R.id.edit_group_introduction)).setText("night games");
        assertFalse(form.isFinishing());
        StartSupport.tap(submit);
        // only the stand-in's success answer to kind=3 closes the form
        StartSupport.until(form::isFinishing);
        assertTrue(form.isFinishing());
    }

    /** A circle the user's list names but the stand-in doesn't hold (circle-not-held: 777): its edit (kind=21) gets the server's refusal, and the form stays. */
    @Test
    public void anEditOfACircleTheServerDoesntHoldShowsItsRefusal() throws Exception {
        StandInServer own = StartSupport.serverWith("circle-not-held");
        try {
            LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
            StartSupport.until(() -> LoginManager.hasGroup(777));
            LoginManager.selectGroup(777); // as its chat selects it
            QyCreateGroupActivity form = Robolectric.buildActivity(QyCreateGroupActivity.class,
                    QyCreateGroupActivity.createIntent(ApplicationProvider.getApplicationContext(), 2, 777)).setup().get();
            ((EditText) form.findViewById(com.braviro.mobile.score.R.id.edit_group_introduction)).setText("周末一起看球");
            StartSupport.tap(form.findViewById(com.deesport.R.id.mw));
            StartSupport.until(() -> "圈子不存在".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("圈子不存在", ShadowToast.getTextOfLatestToast());
            assertFalse(form.isFinishing());
        } finally {
            own.stop();
            StartSupport.server();
        }
    }

    /**
     * Circle 100's page for its owner: 圈子新资讯提醒 (kind=34) keeps its tap, 需要验证信息 (kind=18) and
     * 圈子禁言 (kind=49, its time sent as start^hours) are set, and 退出圈子 (kind=5) is refused to the
     * owner (117), who is sent to choose a successor.
     */
    @Test
    public void theOwnersSettingsAreAnsweredAndHisExitAsksForASuccessor() throws Exception {
        QyGroupManagerActivity page = ownersPage();
        CheckedTextView tips = page.findViewById(com.deesport.R.id.na);
        boolean was = tips.isChecked();
        StartSupport.tap(tips);
        answered("设置成功");
        assertEquals(!was, tips.isChecked());
        StartSupport.tap(page.findViewById(com.braviro.mobile.score.R.id.tv_apply_verify));
        StartSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "需要验证信息");
        answered("设置成功");
        View mute = page.findViewById(com.braviro.mobile.score.R.id.cl_forbid_chat);
        StartSupport.until(mute::isEnabled);
        StartSupport.tap(mute);
        StartSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成");
        answered("设置成功");
        StartSupport.tap(page.findViewById(com.braviro.mobile.score.R.id.tv_exit_group));
        StartSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出圈子");
        answered("圈主退出前请先选择接任的圈主");
        assertEquals(QyReplaceMasterActivity.class.getName(), Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A member the data holds (member-52014: the user among 午夜球迷圈's members, his row kept by joined52014, 1 from the start,
     * and 阿杰's post there in its history) leaves from its chat's 圈设置 (退出圈子 → 确定): then, the app opened again, 我的
     * counts the one circle left, 消息 lists its chat no more, nor its post as a private chat, and the circle's page
     * (系统消息 → 阿杰's invitation) offers 申请加入.
     */
    @Test
    public void aMemberTheDataHoldsLeavesWhereverTheMembersAreRead() throws Exception {
        chat = StartSupport.chat();
        StandInServer with = StartSupport.serverWith("member-52014");
        chat.namesFrom(with);
        chat.historyFrom(new java.io.File(StartSupport.class.getResource("/member-52014").toURI()));
        try {
            MainActivity main = com.braviro.mobile.score.activity.my.HisHomepageActivityTest.loggedInMain();
            QyChatSceneActivity scene = QyChatSceneActivityTest.circleChatOf(main, "午夜球迷圈");
            StartSupport.until(() -> StartSupport.screenText(scene.getWindow().getDecorView()).contains("零点开球别睡"));
            assertTrue(StartSupport.screenText(scene.getWindow().getDecorView()).contains("零点开球别睡"));
            StartSupport.tap(scene.findViewById(com.deesport.R.id.ya));
            QyGroupManagerActivity page = Robolectric.buildActivity(QyGroupManagerActivity.class, Shadows.shadowOf(scene).getNextStartedActivity()).setup().get();
            StartSupport.tap(page.findViewById(com.braviro.mobile.score.R.id.tv_exit_group));
            StartSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            answered("已退出圈子");
            MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            View my = StartSupport.tapMainTab(again, 5, MainTab.MainTabMy.INSTANCE, 3).requireView();
            TextView count = my.findViewById(com.braviro.mobile.score.R.id.item_my_qy).findViewById(com.deesport.R.id.baj);
            StartSupport.until(() -> "1".contentEquals(count.getText()));
            assertEquals("1", count.getText().toString());
            QySystemMsgActivity messages = QySystemMsgActivityTest.systemMessages(again);
            String chats = StartSupport.screenText(again.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabQiuYou.INSTANCE.getTag()).getChildFragmentManager()
                    .getFragments().stream().filter(f -> f instanceof com.braviro.mobile.score.fragment.qiuyou.QyMsgFragment).findFirst().get().requireView());
            assertTrue(chats, chats.contains("蓝月球迷圈|") && !chats.contains("午夜球迷圈|") && !chats.contains("零点开球别睡"));
            StartSupport.tapText(messages.getWindow().getDecorView(), "阿杰邀请你加入午夜球迷圈");
            TextView join = Robolectric.buildActivity(QyJoinGroupActivity.class, Shadows.shadowOf(messages).getNextStartedActivity()).setup().get()
                    .findViewById(com.braviro.mobile.score.R.id.stv_join);
            StartSupport.until(() -> "申请加入".contentEquals(join.getText()));
            assertEquals("申请加入", join.getText().toString());
        } finally {
            with.stop();
            StartSupport.server();
        }
    }

    private static void answered(String toast) throws InterruptedException {
        StartSupport.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
    }

    /**
     * The owner's 编辑 on the management page opens the form in modify mode (type 2, circle 100) filled
     * with the circle's name and introduction from the server's circle list; only the changed
     * introduction is posted (kind=21, no name: a new name would first ask to confirm its coin fee),
     * and the server's answer closes the form.
     */
    @Test
    public void theEditButtonOpensTheCirclesFormAndOnlyTheChangedIntroductionIsPosted() throws Exception {
        QyGroupManagerActivity page = ownersPage();
        StandInServer server = StandInServer.start(0, new java.io.File("stubs/data"), null); // the kept introduction stays with this test
        com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest.pointAt(server);
        View editButton = page.findViewById(com.deesport.R.id.n6).findViewById(com.deesport.R.id.mw);
        // the owner's 需要验证信息 row opens its picker, titled for any choice
        StartSupport.tap(page.findViewById(com.braviro.mobile.score.R.id.tv_apply_verify));
        String picker = StartSupport.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(picker, picker.startsWith("请选择|") && picker.contains("需要验证信息"));
        ShadowDialog.getLatestDialog().dismiss();
        StartSupport.tap(editButton);
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(QyCreateGroupActivity.class.getName(), next.getComponent().getClassName());

        QyCreateGroupActivity form = Robolectric.buildActivity(QyCreateGroupActivity.class, next).setup().get();
        EditText name = form.findViewById(com.braviro.mobile.score.R.id.edit_group_name);
        EditText intro = form.findViewById(com.braviro.mobile.score.R.id.edit_group_introduction);
        assertEquals("蓝月球迷圈", name.getText().toString());
        assertEquals("一起看球", intro.getText().toString());

        intro.setText("周末一起看球");
        assertFalse(form.isFinishing());
        int before = server.posted().size();
        StartSupport.tap(form.findViewById(com.deesport.R.id.mw));
        StartSupport.until(form::isFinishing);
        assertTrue(form.isFinishing());
        assertEquals("圈资料已修改", ShadowToast.getTextOfLatestToast());
        List<StandInServer.Posted> sent = server.posted().subList(before, server.posted().size());
        StandInServer.Posted edit = sent.stream().filter(p -> "21".equals(p.query.get("kind"))).findFirst().get();
        assertEquals("100", edit.query.get("groupid"));
        assertEquals("周末一起看球", edit.form().get("info"));
        assertNull(edit.form().get("gname"));
        com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest.pointAt(StartSupport.server());
        server.stop();
    }

    /**
     * With promotion on in the served config (/review/tuiguang, this test's own over stubs/data), the owner's title shows
     * both the promotion button and 编辑, each taking its own tap: 编辑 opens the circle's form, the button its promotion panel.
     */
    @Test
    public void withPromotionOnTheEditAndThePromotionButtonsTakeTheirOwnTaps() throws Exception {
        chat = StartSupport.chat();
        StandInServer own = StartSupport.serverWith("tuiguang");
        try {
            QyChatSceneActivity scene = QyChatSceneActivityTest.circleChatFromTheStart();
            StartSupport.tap(scene.findViewById(com.deesport.R.id.ya));
            QyGroupManagerActivity page = Robolectric.buildActivity(QyGroupManagerActivity.class, Shadows.shadowOf(scene).getNextStartedActivity()).setup().get();
            View title = page.findViewById(com.deesport.R.id.n6), promote = page.findViewById(com.deesport.R.id.xg);
            StartSupport.until(() -> title.findViewById(com.deesport.R.id.mw).isShown() && promote.isShown());
            // a finger anywhere on 编辑 reaches it: here on its left end, next to the promotion button
            android.graphics.Rect word = new android.graphics.Rect();
            title.findViewById(com.deesport.R.id.mw).getGlobalVisibleRect(word);
            for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                android.view.MotionEvent event = android.view.MotionEvent.obtain(0, 0, action, word.left + 1, word.exactCenterY(), 0);
                page.getWindow().getDecorView().dispatchTouchEvent(event);
                event.recycle();
            }
            StartSupport.settle(0.5);
            assertEquals(QyCreateGroupActivity.class.getName(), Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());
            StartSupport.tap(promote);
            View panel = Robolectric.buildActivity(com.braviro.mobile.score.activity.more.SingleFragmentActivity.class,
                    Shadows.shadowOf(page).getNextStartedActivity()).setup().get().findViewById(android.R.id.content);
            StartSupport.until(() -> StartSupport.screenText(panel).contains("首页推荐位"));
            assertTrue(StartSupport.screenText(panel), StartSupport.screenText(panel).contains("首页推荐位"));
        } finally {
            own.stop();
            StartSupport.server();
        }
    }

    /** Circle 100's management page for its owner, from the start: the circles tab's row of his circle, its chat's manager button. */
    private QyGroupManagerActivity ownersPage() throws Exception {
        // the start's chat stand-in: the page takes the user's role from the circle's members, as its sync stores them (tester owns it)
        chat = StartSupport.chat();
        QyChatSceneActivity scene = QyChatSceneActivityTest.circleChatFromTheStart();
        StartSupport.tap(scene.findViewById(com.deesport.R.id.ya));
        QyGroupManagerActivity page = Robolectric.buildActivity(QyGroupManagerActivity.class, Shadows.shadowOf(scene).getNextStartedActivity()).setup().get();
        View edit = page.findViewById(com.deesport.R.id.n6).findViewById(com.deesport.R.id.mw);
        StartSupport.until(edit::isShown);
        assertTrue("the owner's 编辑", edit.isShown());
        return page;
    }

    /**
     * 编辑's form tells under the name that a rename costs 球币; a new name's 完成 asks to confirm, telling the user's 球币 (none);
     * its 提交 (kind=21 with gname) is refused for want of coins: the app's 球币不足 prompt, and the form stays.
     */
    @Test
    public void aNewNameAsksToConfirmItsCoinFeeAndIsRefusedForWantOfCoins() throws Exception {
        QyGroupManagerActivity page = ownersPage();
        StartSupport.tap(page.findViewById(com.deesport.R.id.n6).findViewById(com.deesport.R.id.mw));
        QyCreateGroupActivity form = Robolectric.buildActivity(QyCreateGroupActivity.class, Shadows.shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("圈子已有4名成员，修改圈名需扣除球币", ((TextView) form.findViewById(com.deesport.R.id.bb1)).getText().toString());
        ((EditText) form.findViewById(com.braviro.mobile.score.R.id.edit_group_name)).setText("蓝月看球");
        StartSupport.tap(form.findViewById(com.deesport.R.id.mw));
        String confirm = StartSupport.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(confirm, confirm.contains("圈子已有4名成员，修改圈名需扣除球币，你现有0.0球币，确定修改吗？|"));
        StartSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提交");
        StartSupport.until(() -> StartSupport.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("球币不足，请先充值|"));
        assertTrue(StartSupport.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("球币不足，请先充值|"));
        assertFalse(form.isFinishing());
    }
}
