package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.model.Member;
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

import quavivan.PostProto.Post;
import standin.chat.ChatServer;

/**
 * A circle's members: the chat server sends the circle's member list after login; the chat's
 * member button opens the member page, which lists them with their roles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class QyGroupMemberActivityTest {
    private ChatServer chat;

    @After
    public void stop() throws Exception {
        WebSocketManager.getInstance().removeRequirement(RequestType.登录);
        chat.stop(1000);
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

    @Test
    public void theChatsMemberButtonOpensTheCirclesMembersFromTheChatServer() throws Exception {
        chat = new ChatServer(ChatServer.DEFAULT_PORT);
        chat.getStore().addGroup(100, "蓝月球迷圈");
        chat.getStore().addMember(100, 10086, "tester", 1);
        chat.getStore().addMember(100, 20001, "小李", 2);
        // 小李 has spoken in the circle: the member page asks the server for the latest chat times.
        chat.getStore().add(Post.newBuilder()
                .setAuthor(Post.Payload.newBuilder().setKind(Post.Payload.Kind.USER).setId(20001).build())
                .setDetail(Post.Payload.newBuilder().setKind(Post.Payload.Kind.GROUP).setId(100).build())
                .setKind(Post.Type.TEXT)
                .setBody(Post.TextBody.newBuilder().setText("大家好").build().toByteString())
                .build());
        chat.start();

        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        long end = System.currentTimeMillis() + 15000;
        while (ChatDao.getInstance().getRealm() == null
                || ChatDao.getInstance().getRealm().where(Member.class).equalTo("group.groupId", 100).findAll().size() < 2) {
            assertTrue("no members synced", System.currentTimeMillis() < end);
            StartSupport.settle(0.1);
        }

        Intent chatIntent = QyChatSceneActivity.createIntent(ApplicationProvider.getApplicationContext(), true, 100, 0);
        QyChatSceneActivity chatActivity = Robolectric.buildActivity(QyChatSceneActivity.class, chatIntent).setup().get();
        chatActivity.findViewById(com.braviro.mobile.score.R.id.iv_qy_member).performClick();
        Intent next = Shadows.shadowOf(chatActivity).getNextStartedActivity();
        assertEquals(QyGroupMemberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(100, next.getIntExtra("groupId", 0));

        QyGroupMemberActivity activity = Robolectric.buildActivity(QyGroupMemberActivity.class, next).setup().get();
        StartSupport.settle(1);
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("小李"));
        assertTrue(shown, shown.contains("tester"));
    }
}
