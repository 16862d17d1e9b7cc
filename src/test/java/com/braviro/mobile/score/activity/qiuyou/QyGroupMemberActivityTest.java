package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.model.Member;
import android.win007.com.websocketkit_api.WebSocketManager;
import android.win007.com.websocketkit_api.request.RequestType;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.widget.CustomTopTitle;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;
import quavivan.PostProto.Post;
import standin.chat.ChatServer;
import standin.server.StandInServer;

/**
 * A circle's members: the chat server sends the circle's member list after login; the chat's
 * member button opens the member page, which lists them with their roles. When the vice-master
 * seats are full, the page opens the member chooser (QyChooseMemberActivity with
 * QyGroupMembersFragment), which lists the vice masters the chat sync wrote and hands the pick back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class QyGroupMemberActivityTest {
    private ChatServer chat;
    private StandInServer own;

    @After
    public void stop() throws Exception {
        WebSocketManager.getInstance().removeRequirement(RequestType.登录);
        chat.stop(1000);
        if (own != null) {
            own.stop();
            StartSupport.server();
        }
    }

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

    /** The row (a direct child of a list) that shows the text, or the TextView itself outside a list. */
    private static View rowWith(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = rowWith(group.getChildAt(i), text);
                if (found != null) return view instanceof RecyclerView || view instanceof AbsListView ? group.getChildAt(i) : found;
            }
        }
        return null;
    }

    private static void collect(View view, int id, List<View> out) {
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theChatsMemberButtonOpensTheCirclesMembersFromTheChatServer() throws Exception {
        chat = new ChatServer(ChatServer.DEFAULT_PORT);
        chat.getStore().addGroup(100, "蓝月球迷圈");
        chat.getStore().addMember(100, 10086, "tester", 1);
        chat.getStore().addMember(100, 20004, "小李", 2);
        chat.start();

        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        long end = System.currentTimeMillis() + 60000;
        while (ChatDao.getInstance().getRealm() == null
                || ChatDao.getInstance().getRealm().where(Member.class).equalTo("group.groupId", 100).findAll().size() < 2) {
            assertTrue("no members synced", System.currentTimeMillis() < end);
            StartSupport.settle(0.1);
        }

        Intent chatIntent = QyChatSceneActivity.createIntent(ApplicationProvider.getApplicationContext(), true, 100, 0);
        QyChatSceneActivity chatActivity = Robolectric.buildActivity(QyChatSceneActivity.class, chatIntent).setup().get();
        StartSupport.tap(chatActivity.findViewById(com.braviro.mobile.score.R.id.iv_qy_member));
        Intent next = Shadows.shadowOf(chatActivity).getNextStartedActivity();
        assertEquals(QyGroupMemberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(100, next.getIntExtra("groupId", 0));

        QyGroupMemberActivity activity = Robolectric.buildActivity(QyGroupMemberActivity.class, next).setup().get();
        StartSupport.until(() -> texts(activity.getWindow().getDecorView()).contains("小李"));
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("小李"));
        assertTrue(shown, shown.contains("tester"));
    }

    /** 蓝月球迷圈's 圈设置, from its chat as the start opens it, tells the circle's member count; its 成员 page lists as many. */
    @Test
    public void theMembersPageListsAsManyAsTheCirclesCount() throws Exception {
        chat = StartSupport.chat();
        QyChatSceneActivity scene = QyChatSceneActivityTest.circleChatFromTheStart();
        StartSupport.tap(scene.findViewById(com.deesport.R.id.ya));
        TextView count = Robolectric.buildActivity(QyGroupManagerActivity.class, Shadows.shadowOf(scene).getNextStartedActivity()).setup().get()
                .findViewById(com.braviro.mobile.score.R.id.tv_groupsum);
        StartSupport.until(() -> count.getText().toString().endsWith("人"));
        StartSupport.tap(scene.findViewById(com.braviro.mobile.score.R.id.iv_qy_member));
        QyGroupMemberActivity page = Robolectric.buildActivity(QyGroupMemberActivity.class, Shadows.shadowOf(scene).getNextStartedActivity()).setup().get();
        List<View> names = new ArrayList<>();
        StartSupport.until(() -> {
            names.clear();
            collect(page.getWindow().getDecorView(), com.deesport.R.id.bc2, names);
            return count.getText().toString().equals(names.size() + "人");
        });
        assertEquals(count.getText().toString(), names.size() + "人");
    }

    /** A message sent in 蓝月球迷圈's chat as the start opens it, then its 成员: the user's own row tells 刚刚 clear of his avatar and name. */
    @Test
    public void theOwnRowsTimeStandsClearOfHisAvatarAndName() throws Exception {
        chat = StartSupport.chat();
        QyChatSceneActivity scene = QyChatSceneActivityTest.circleChatFromTheStart();
        ((EditText) scene.findViewById(com.braviro.mobile.score.R.id.et_input)).setText("来了");
        StartSupport.tap(scene.findViewById(com.braviro.mobile.score.R.id.btn_send));
        StartSupport.until(() -> chat.getStore().all().stream().anyMatch(p -> p.getAuthor().getId() == 10086)); // past the history
        StartSupport.tap(scene.findViewById(com.braviro.mobile.score.R.id.iv_qy_member));
        QyGroupMemberActivity page = Robolectric.buildActivity(QyGroupMemberActivity.class, Shadows.shadowOf(scene).getNextStartedActivity()).setup().get();
        StartSupport.until(() -> rowWith(page.getWindow().getDecorView(), "刚刚") != null);
        View own = rowWith(page.getWindow().getDecorView(), "刚刚");
        Rect time = new Rect(), avatar = new Rect(), name = new Rect();
        own.findViewById(com.deesport.R.id.baz).getHitRect(time);
        own.findViewById(com.deesport.R.id.yj).getHitRect(avatar);
        own.findViewById(com.deesport.R.id.bc2).getHitRect(name);
        assertTrue(time + " / " + avatar + " / " + name, !time.isEmpty() && !Rect.intersects(time, avatar) && !Rect.intersects(time, name));
    }

    /**
     * Circle 100 on the chat server (tester in the given role, 老王 and 小张 vice masters, 小李 a member;
     * 老王 just spoke), logged in, its circles in and synced; the member page as its launcher opens it, once its list has
     * had its last reload: the app, a second after it shows, checks whether it came to the front (and then asks for the
     * user's circles again, whose answer reloads the list), no such ask is left unanswered, and the chat has answered the
     * page's ask of when each member last spoke (老王's time shows).
     */
    private QyGroupMemberActivity memberPage(int testerRole) throws Exception {
        chat = new ChatServer(ChatServer.DEFAULT_PORT);
        chat.getStore().addGroup(100, "蓝月球迷圈");
        chat.getStore().addMember(100, 10086, "tester", testerRole);
        chat.getStore().addMember(100, 20002, "老王", 2);
        chat.getStore().addMember(100, 20003, "小张", 2);
        chat.getStore().addMember(100, 20004, "小李", 0);
        chat.getStore().add(Post.newBuilder().setKind(Post.Type.TEXT)
                .setAuthor(Post.Payload.newBuilder().setKind(Post.Payload.Kind.USER).setId(20002).build())
                .setDetail(Post.Payload.newBuilder().setKind(Post.Payload.Kind.GROUP).setId(100).build())
                .setBody(Post.TextBody.newBuilder().setText("来了").build().toByteString()).build());
        chat.start();
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        StartSupport.until(() -> LoginManager.hasGroup(100) && ChatDao.getInstance().getRealm() != null
                && ChatDao.getInstance().getRealm().where(Member.class).equalTo("group.groupId", 100).findAll().size() == 4);

        long opened = SystemClock.uptimeMillis();
        QyGroupMemberActivity page = Robolectric.buildActivity(QyGroupMemberActivity.class,
                QyGroupMemberActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), 100)).setup().get();
        Dispatcher asks = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        StartSupport.until(() -> {
            View row = rowWith(page.getWindow().getDecorView(), "老王");
            return SystemClock.uptimeMillis() > opened + 1000 && asks.runningCallsCount() + asks.queuedCallsCount() == 0
                    && Shadows.shadowOf(Looper.getMainLooper()).isIdle() && row != null && row.findViewById(com.deesport.R.id.baz).isShown();
        });
        return page;
    }

    /** The circle's articles as the chat's article icon opens them, for tester in the given role. */
    private QyArticleListActivity articles(int testerRole) throws Exception {
        memberPage(testerRole);
        QyChatSceneActivity chatActivity = Robolectric.buildActivity(QyChatSceneActivity.class, QyChatSceneActivity.createIntent(
                ApplicationProvider.getApplicationContext(), true, 100, 0)).setup().get();
        StartSupport.tap(chatActivity.findViewById(com.braviro.mobile.score.R.id.iv_article));
        return Robolectric.buildActivity(QyArticleListActivity.class, Shadows.shadowOf(chatActivity).getNextStartedActivity()).setup().get();
    }

    private static View writeIcon(QyArticleListActivity list) {
        return ((CustomTopTitle) list.findViewById(com.braviro.mobile.score.R.id.ctt_title)).getViewImageRight();
    }

    /**
     * The circle's owner, as the chat sync stored him, taps the write icon of the circle's articles: he reads the
     * first-article notice, the server's write check (qiufans info kind=21) passes and the publish form opens.
     */
    @Test
    public void theOwnersWriteIconOnTheCirclesArticlesOpensThePublishForm() throws Exception {
        QyArticleListActivity list = articles(1);
        StartSupport.tap(writeIcon(list));
        String read = list.getString(com.braviro.mobile.score.R.string.read_to_write);
        StartSupport.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && rowWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), read) != null);
        StartSupport.tap(rowWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), read));
        StartSupport.until(() -> Shadows.shadowOf(list).peekNextStartedActivity() != null);
        Intent form = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(QyPublishActivity.class.getName(), form.getComponent().getClassName());
    }

    /** A plain member's articles keep the write icon out of sight once the list's member query has his role. */
    @Test
    public void aPlainMembersArticlesHaveNoWriteIcon() throws Exception {
        View write = writeIcon(articles(0));
        StartSupport.until(() -> write.getVisibility() != View.VISIBLE);
        assertEquals(View.INVISIBLE, write.getVisibility());
    }

    /** The owner's member page with a member's menu choice tapped. */
    private QyGroupMemberActivity memberPageWithChoiceOn(String member, int choice) throws Exception {
        return choose(memberPage(1), member, choice);
    }

    /** A member's menu choice tapped on the page. */
    static QyGroupMemberActivity choose(QyGroupMemberActivity page, String member, int choice) throws Exception {
        ImageView menuButton = rowWith(page.getWindow().getDecorView(), member).findViewById(com.deesport.R.id.y5);
        // the row's menu button shows its 管理 word picture
        assertTrue(((android.graphics.drawable.BitmapDrawable) page.getDrawable(com.braviro.mobile.score.R.drawable.qy_member_menu)).getBitmap()
                .sameAs(((android.graphics.drawable.BitmapDrawable) menuButton.getDrawable()).getBitmap()));
        StartSupport.tap(menuButton);
        StartSupport.settle(0.2);
        ListView menu = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        View item = rowWith(menu, page.getString(choice));
        assertTrue(texts(menu), item != null);
        StartSupport.tapRow(menu, menu.getPositionForView(item));
        return page;
    }

    /** 球友 → 消息 → 蓝月球迷圈 → 成员 on the main screen given: the owner's members, once 小李 shows. */
    private static QyGroupMemberActivity members(com.braviro.mobile.score.activity.main.MainActivity main) throws Exception {
        QyChatSceneActivity scene = QyChatSceneActivityTest.circleChatOf(main, "蓝月球迷圈");
        StartSupport.tap(scene.findViewById(com.braviro.mobile.score.R.id.iv_qy_member));
        QyGroupMemberActivity page = Robolectric.buildActivity(QyGroupMemberActivity.class, Shadows.shadowOf(scene).getNextStartedActivity()).setup().get();
        StartSupport.until(() -> rowWith(page.getWindow().getDecorView(), "小李") != null);
        return page;
    }

    /** The owner's 成员 from the start, on a stand-in of the test's own (what it keeps stays with it) that the start's chat reads. */
    private QyGroupMemberActivity ownersMembers() throws Exception {
        return members(ownersMain());
    }

    /** The owner's main screen from the start, on a stand-in of the test's own that the start's chat reads. */
    private com.braviro.mobile.score.activity.main.MainActivity ownersMain() throws Exception {
        chat = StartSupport.chat();
        own = StandInServer.start(0, new java.io.File("stubs/data"), null);
        com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest.pointAt(own);
        chat.namesFrom(own);
        com.braviro.mobile.score.activity.main.MainActivity main = com.braviro.mobile.score.activity.my.HisHomepageActivityTest.loggedInMain();
        StartSupport.until(() -> LoginManager.hasGroup(100) && chat.chatUsers().contains(10086));
        return main;
    }

    /** The text of a member's row's view (its role tag, its state), once it is text ("" hidden). */
    static void shows(QyGroupMemberActivity page, String member, int view, String text) throws Exception {
        java.util.function.Supplier<String> shown = () -> {
            View row = rowWith(page.getWindow().getDecorView(), member);
            return row != null && row.findViewById(view).isShown() ? ((TextView) row.findViewById(view)).getText().toString() : "";
        };
        StartSupport.until(() -> text.equals(shown.get()));
        assertEquals(text, shown.get());
    }

    /** 设为分析师 on 阿杰 (kind=30 set=1 role=4) tags him 分析师 at once and on 成员 opened again; 取消分析师 (set=0) takes it away. */
    @Test
    public void anAnalystSetThenCancelledShowsAndGoes() throws Exception {
        shows(choose(ownersMembers(), "阿杰", com.braviro.mobile.score.R.string.qy_set_analysts), "阿杰", com.braviro.mobile.score.R.id.tv_tag, "分析师");
        QyGroupMemberActivity again = members(Robolectric.buildActivity(com.braviro.mobile.score.activity.main.MainActivity.class).setup().get());
        shows(again, "阿杰", com.braviro.mobile.score.R.id.tv_tag, "分析师");
        choose(again, "阿杰", com.braviro.mobile.score.R.string.qy_un_set_analysts);
        shows(again, "阿杰", com.braviro.mobile.score.R.id.tv_tag, "");
    }

    /**
     * 设为副圈主 on 阿杰: the seats are full (120), so the page offers the chooser (request 10015), which lists the vice master
     * 老王 only; 老王 picked, 阿杰 takes his seat (kind=30 set=2 old=20002): 阿杰 tagged 副圈主, 老王 no more; 取消副圈主 on 阿杰 takes it away.
     */
    @Test
    public void aFullViceMasterListsChoiceIsReplacedAndTheCancelUndoesIt() throws Exception {
        QyGroupMemberActivity page = choose(ownersMembers(), "阿杰", com.braviro.mobile.score.R.string.viceGroupMaster);
        StartSupport.until(() -> rowWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "副圈主已满，请选一位副圈主替换") != null);
        StartSupport.tap(rowWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(com.braviro.mobile.score.R.string.ok)));
        ShadowActivity.IntentForResult opened = Shadows.shadowOf(page).getNextStartedActivityForResult();
        assertEquals(10015, opened.requestCode);
        QyChooseMemberActivity chooser = Robolectric.buildActivity(QyChooseMemberActivity.class, opened.intent).setup().get();
        StartSupport.until(() -> rowWith(chooser.getWindow().getDecorView(), "老王") != null);
        String offered = texts(chooser.findViewById(com.deesport.R.id.recyclerView));
        assertTrue(offered, !offered.contains("阿杰") && !offered.contains("小李") && !offered.contains("测试用户"));
        StartSupport.tap(rowWith(chooser.findViewById(com.deesport.R.id.recyclerView), "老王"));
        Shadows.shadowOf(page).receiveResult(opened.intent, Activity.RESULT_OK, Shadows.shadowOf(chooser).getResultIntent());
        shows(page, "阿杰", com.braviro.mobile.score.R.id.tv_tag, "副圈主");
        shows(page, "老王", com.braviro.mobile.score.R.id.tv_tag, "");
        choose(page, "阿杰", com.braviro.mobile.score.R.string.cancelViceGroupMaster);
        shows(page, "阿杰", com.braviro.mobile.score.R.id.tv_tag, "");
    }

    /** 取消副圈主 on 老王 leaves the seat free: 设为副圈主 on 小李 (kind=30 set=1 role=3) then sets him, tagged 副圈主. */
    @Test
    public void aViceMasterCancelledFreesTheSeatForAnother() throws Exception {
        QyGroupMemberActivity page = choose(ownersMembers(), "老王", com.braviro.mobile.score.R.string.cancelViceGroupMaster);
        shows(page, "老王", com.braviro.mobile.score.R.id.tv_tag, "");
        choose(page, "小李", com.braviro.mobile.score.R.string.viceGroupMaster);
        StartSupport.until(() -> "已将小李设为副圈主".equals(ShadowToast.getTextOfLatestToast()));
        shows(page, "小李", com.braviro.mobile.score.R.id.tv_tag, "副圈主");
    }

    /** 系统消息 → 李四球迷's application (7003) → 同意: he is among 成员, and the owner manages him as any member: 设为分析师 tags him. */
    @Test
    public void anApprovedApplicantIsManagedAsAMember() throws Exception {
        com.braviro.mobile.score.activity.main.MainActivity main = ownersMain();
        QySystemMsgActivity messages = QySystemMsgActivityTest.systemMessages(main);
        StartSupport.tapText(messages.getWindow().getDecorView(), "李四球迷申请加入蓝月球迷圈");
        QyApplyDetailActivity apply = Robolectric.buildActivity(QyApplyDetailActivity.class,
                Shadows.shadowOf(messages).getNextStartedActivityForResult().intent).setup().get();
        StartSupport.tap(apply.findViewById(com.braviro.mobile.score.R.id.btn_agree));
        StartSupport.until(apply::isFinishing);
        QyGroupMemberActivity page = members(main);
        StartSupport.until(() -> rowWith(page.getWindow().getDecorView(), "李四球迷") != null);
        shows(choose(page, "李四球迷", com.braviro.mobile.score.R.string.qy_set_analysts), "李四球迷", com.braviro.mobile.score.R.id.tv_tag, "分析师");
    }

    /**
     * 禁言 on 小李 (kind=53 set=1) marks his row 禁言中 with the time left, and 解除禁言 (set=0) takes it away; 移出圈子 on
     * 阿杰, confirmed with his name (kind=13), takes his row away, and signed in again, 圈设置 counts 3人.
     */
    @Test
    public void aMuteMarksTheRowUntilLiftedAndARemovedMemberLeavesTheListAndTheCount() throws Exception {
        QyGroupMemberActivity page = choose(ownersMembers(), "小李", com.braviro.mobile.score.R.string.qy_forbid_user);
        java.util.function.BooleanSupplier muted = () -> {
            View row = rowWith(page.getWindow().getDecorView(), "小李");
            return row != null && row.findViewById(com.deesport.R.id.baz).isShown()
                    && ((TextView) row.findViewById(com.deesport.R.id.baz)).getText().toString().startsWith("禁言中：");
        };
        StartSupport.until(muted);
        assertTrue(muted.getAsBoolean());
        choose(page, "小李", com.braviro.mobile.score.R.string.qy_cancel_forbid_user);
        StartSupport.until(() -> !muted.getAsBoolean());
        assertFalse(muted.getAsBoolean());
        choose(page, "阿杰", com.braviro.mobile.score.R.string.removeGroupMember);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()), rowWith(confirm.getWindow().getDecorView(), "确定将阿杰移出圈子吗？") != null);
        StartSupport.tap(rowWith(confirm.getWindow().getDecorView(), page.getString(com.braviro.mobile.score.R.string.ok)));
        StartSupport.until(() -> rowWith(page.getWindow().getDecorView(), "阿杰") == null);
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        QyChatSceneActivity scene = QyChatSceneActivityTest.circleChatOf(Robolectric.buildActivity(com.braviro.mobile.score.activity.main.MainActivity.class).setup().get(), "蓝月球迷圈");
        StartSupport.tap(scene.findViewById(com.deesport.R.id.ya));
        TextView count = Robolectric.buildActivity(QyGroupManagerActivity.class, Shadows.shadowOf(scene).getNextStartedActivity()).setup().get()
                .findViewById(com.braviro.mobile.score.R.id.tv_groupsum);
        StartSupport.until(() -> "3人".contentEquals(count.getText()));
        assertEquals("3人", count.getText().toString());
    }

    /** 禁言 on 小张, whom the stand-in doesn't hold in circle 100 (kind=53): its refusal shows, and no login screen opens. */
    @Test
    public void muteOfAMemberTheServerDoesntHoldShowsItsRefusal() throws Exception {
        QyGroupMemberActivity page = memberPageWithChoiceOn("小张", com.braviro.mobile.score.R.string.qy_forbid_user);
        StartSupport.until(() -> "该用户不在圈子中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该用户不在圈子中", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Shadows.shadowOf(page).peekNextStartedActivity());
    }

    /** A manager's list starts with the member search: tapped, it opens the search field, and a name typed keeps only the members it matches. */
    @Test
    public void aManagersMemberSearchKeepsTheMembersWhoseNameMatches() throws Exception {
        QyGroupMemberActivity page = memberPage(1);
        View list = page.findViewById(com.deesport.R.id.ag1);
        List<View> fields = new ArrayList<>();
        collect(page.getWindow().getDecorView(), com.deesport.R.id.ib, fields);
        View header = fields.stream().filter(v -> !v.isFocusable()).findFirst().get();
        EditText search = (EditText) fields.stream().filter(View::isFocusable).findFirst().get();
        assertFalse(search.isShown());
        StartSupport.tap(header);
        assertTrue(search.isShown());
        search.setText("王");
        StartSupport.settle(0.2);
        String shown = texts(list);
        assertTrue(shown, shown.contains("老王") && !shown.contains("小李") && !shown.contains("tester"));
    }

    /** A member's row opens his own page: 小李's profile (usercenter kind=13 userid=20004), not the signed-in user's. */
    @Test
    public void aMembersRowOpensHisOwnPage() throws Exception {
        QyGroupMemberActivity page = memberPage(0);
        StartSupport.tap(rowWith(page.getWindow().getDecorView(), "小李").findViewById(com.braviro.mobile.score.R.id.rl));
        Intent opened = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(20004, opened.getIntExtra("KEY_USER_ID", 0));
        View his = Robolectric.buildActivity(com.braviro.mobile.score.activity.my.HisHomepageActivity.class, opened).setup().get()
                .getWindow().getDecorView();
        StartSupport.until(() -> texts(his).contains("蓝月球迷圈的新人|"));
        assertTrue(texts(his), texts(his).contains("小李|") && !texts(his).contains("测试用户"));
    }

    /** A plain member's list starts with find-a-circle and create-a-circle instead; create opens the new-circle form (type 1). */
    @Test
    public void aPlainMembersPageOffersToCreateACircle() throws Exception {
        QyGroupMemberActivity page = memberPage(0);
        StartSupport.tap(page.findViewById(com.deesport.R.id.aor));
        Intent next = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(QyCreateGroupActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("KEY_GROUP_TYPE", 0));
        QyCreateGroupActivity form = Robolectric.buildActivity(QyCreateGroupActivity.class, next).setup().get();
        assertNotNull(((ImageView) form.findViewById(com.braviro.mobile.score.R.id.img_group)).getDrawable());
    }

    /** The first member after the pinned ones carries the marker, beside his time and clear of it. */
    @Test
    public void theMarkedMembersMarkerLeavesHisTimeClear() throws Exception {
        QyGroupMemberActivity page = memberPage(0);
        List<View> marks = new ArrayList<>();
        // the list settles once both the synced members and the circle's answer are in: the marker and its time laid out
        StartSupport.until(() -> {
            marks.clear();
            collect(page.getWindow().getDecorView(), com.deesport.R.id.bf6, marks);
            return marks.stream().anyMatch(v -> v.isShown() && v.getGlobalVisibleRect(new Rect())
                    && ((View) v.getParent()).findViewById(com.deesport.R.id.baz).getGlobalVisibleRect(new Rect()));
        });
        View mark = marks.stream().filter(View::isShown).findFirst().get();
        View time = ((View) mark.getParent()).findViewById(com.deesport.R.id.baz);
        Rect m = new Rect(), t = new Rect();
        assertTrue(mark.getGlobalVisibleRect(m) && time.getGlobalVisibleRect(t));
        assertFalse(m + " / " + t, Rect.intersects(m, t));
    }

    /** The chooser is the managers': opened for a plain member of the circle (no manager role in the synced members) it closes at once. */
    @Test
    public void theChooserClosesAtOnceForAPlainMember() throws Exception {
        QyGroupMemberActivity page = memberPage(0);
        QyChooseMemberActivity.startForUser(page, 20004, 100, 3, 10015);
        Intent opened = Shadows.shadowOf(page).getNextStartedActivityForResult().intent;
        QyChooseMemberActivity chooser = Robolectric.buildActivity(QyChooseMemberActivity.class, opened).setup().get();
        assertTrue(chooser.isFinishing());
    }

    /** The chooser's search box: a name submitted keeps only the offered members whose name holds it. */
    @Test
    public void theChoosersSearchKeepsTheMatchingViceMasters() throws Exception {
        QyGroupMemberActivity page = memberPage(1);
        QyChooseMemberActivity.startForUser(page, 20004, 100, 3, 10015);
        QyChooseMemberActivity chooser = Robolectric.buildActivity(QyChooseMemberActivity.class,
                Shadows.shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
        View list = chooser.findViewById(com.deesport.R.id.recyclerView);
        StartSupport.until(() -> rowWith(list, "小张") != null);

        EditText search = chooser.findViewById(com.braviro.mobile.score.R.id.fl_top).findViewById(com.deesport.R.id.ib);
        search.setText("张");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        StartSupport.settle(0.2);
        String offered = texts(list);
        assertTrue(offered, offered.contains("小张") && !offered.contains("老王"));
    }
}
