/*
 * Runs the share-to-circle flow end to end under Robolectric against a local ChatServer holding
 * one group. The test starts the chat and HTTP servers and logs in. It waits until login has both
 * loaded the group and put ME among the chat server's users. It then walks from BaseActivity
 * through Wq_FenXi to the chooser and polls the chat store for the shared post. The @After method
 * drops the login requirement from the WebSocketManager singleton and stops the chat server, so
 * nothing carries into the next test.
 */
package com.braviro.mobile.score.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.win007.com.websocketkit_api.WebSocketManager;
import android.win007.com.websocketkit_api.request.RequestType;

import com.braviro.mobile.score.activity.fenxi.Wq_FenXi;
import com.braviro.mobile.score.activity.qiuyou.QyShareToGroupActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import quavivan.PostProto.Post;
import standin.chat.ChatServer;

/**
 * Sharing a tennis analysis to a circle: the analysis page's share button opens the circle chooser,
 * which lists the user's circles; a circle ticked and the title's 选择 tapped sends the link message
 * to the stand-in chat server. (In this package for BaseActivity.openWqFenXi.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class ShareAnalysisToCircleTest {
    /**
     * The id the group is registered under in the store, the one the test waits to see among chat
     * users, and the author the sent post must carry.
     */
    private static final int ME = 10086;
    private static final int GROUP = 100;

    private ChatServer chat;

    @After
    public void stop() throws Exception {
        WebSocketManager.getInstance().removeRequirement(RequestType.登录);
        chat.stop(1000);
    }

    @Test
    public void theAnalysisLinkGoesToTheTickedCircle() throws Exception {
        chat = new ChatServer(ChatServer.DEFAULT_PORT);
        chat.getStore().addGroup(GROUP, "蓝月球迷圈", ME);
        chat.start();
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        // The test goes on only when LoginManager reports the group and the chat server counts ME
        // as a user; both states are needed by the chooser and the send further down.
        StartSupport.until(() -> LoginManager.hasGroup(GROUP) && chat.chatUsers().contains(ME));

        // A match not started opens on the analysis tab, whose share button opens the chooser.
        BaseActivity list = Robolectric.buildActivity(BaseActivity.class).setup().get();
        list.openWqFenXi("9001", "辛纳", "", "阿尔卡拉斯", "", "0", "2024-05-01 20:00", "", "");
        // The intent the list recorded is used to build the analysis activity, since Robolectric
        // does not start it by itself.
        Wq_FenXi match = Robolectric.buildActivity(Wq_FenXi.class, shadowOf(list).getNextStartedActivity()).setup().get();
        StartSupport.tap(match.findViewById(com.deesport.R.id.a1a));
        Intent share = shadowOf(match).getNextStartedActivity();
        assertEquals(QyShareToGroupActivity.class.getName(), share.getComponent().getClassName());

        QyShareToGroupActivity activity = Robolectric.buildActivity(QyShareToGroupActivity.class, share).setup().get();
        // Lets the chooser fill its circle list before the screen text is read.
        StartSupport.settle(1);
        String shown = StartSupport.screenText(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("蓝月球迷圈"));

        // The circle row is ticked first; only then is the confirm button inside the title bar
        // tapped.
        StartSupport.tap(activity.findViewById(com.deesport.R.id.kb));
        StartSupport.tap(activity.findViewById(com.braviro.mobile.score.R.id.ctt_title).findViewById(com.deesport.R.id.mw));

        // A post matches only if author, group, kind, link path and link text all agree. The body
        // is parsed as Post.Link twice. A body that fails to parse counts as no match instead of
        // failing the test.
        BooleanSupplier sent = () -> chat.getStore().all().stream().anyMatch(p -> {
            try {
                return p.getAuthor().getId() == ME && p.getDetail().getId() == GROUP && p.getKind() == Post.Type.SHARE
                        && Post.Link.parseFrom(p.getBody()).getUrl().startsWith("/tennis/match/9001?")
                        && Post.Link.parseFrom(p.getBody()).getContent().contains("辛纳");
            } catch (Exception e) {
                return false;
            }
        });
        // After the wait the condition is asserted again, and the chooser must be finishing once
        // the message is out.
        StartSupport.until(sent);
        assertTrue(sent.getAsBoolean());
        assertTrue(activity.isFinishing());
    }
}
