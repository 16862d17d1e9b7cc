/*
 * Seeds a chat server with circle 100 and two members (tester with role 1, 小李 with role 0), logs
 * in, and polls until the circle and both members are synced into Realm. It then opens the
 * hand-over screen for circle 100, taps 小李's row and the confirmation dialog's OK. Finally it
 * polls until the screen finishes and checks result code 10004. The chat field is shared with the
 * @After method, which stops that server.
 */
package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.chat.ChatServer;

/**
 * Handing the circle on: the owner's member chooser lists the circle's members from the chat
 * server; picking 小李 and confirming sends the hand-over (qiufans kind=11), and on
 * the stand-in's success the screen closes with the result the management page waits for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class QyReplaceMasterActivityTest {
    /**
     * Assigned inside the test so its store can be seeded before start().
     */
    private ChatServer chat;

    @After
    public void stop() throws Exception {
        // The manager is a singleton, so the login requirement is removed before the next test
        // runs.
        WebSocketManager.getInstance().removeRequirement(RequestType.登录);
        chat.stop(1000);
    }

    /**
     * Depth-first search for a TextView whose text equals text. When the match sits under a
     * RecyclerView, the RecyclerView's direct child (the whole row) is returned instead, so a tap
     * reaches the row's click handling. Outside a list the TextView itself is returned; null if
     * nothing matches.
     */
    private static View rowWith(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = rowWith(group.getChildAt(i), text);
                // For list → row → 小李 text, the row level returns the TextView and the list level
                // swaps it for the row.
                if (found != null) return view instanceof RecyclerView ? group.getChildAt(i) : found;
            }
        }
        return null;
    }

    @Test
    public void theOwnerPicksAMemberAndTheHandOverIsPosted() throws Exception {
        // Members are added before start() so the sync after login carries them.
        chat = new ChatServer(ChatServer.DEFAULT_PORT);
        chat.getStore().addGroup(100, "蓝月球迷圈");
        chat.getStore().addMember(100, 10086, "tester", 1);
        chat.getStore().addMember(100, 20004, "小李", 0);
        chat.start();

        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        // The wait has a 60-second wall-clock deadline and settles 0.1 s per pass, failing with
        // its message on timeout.
        long end = System.currentTimeMillis() + 60000;
        // Realm is checked for null first, since it may not be open yet; both seeded members must
        // be present.
        while (ChatDao.getInstance().getRealm() == null || !LoginManager.hasGroup(100)
                || ChatDao.getInstance().getRealm().where(Member.class).equalTo("group.groupId", 100).findAll().size() < 2) {
            assertTrue("no members synced", System.currentTimeMillis() < end);
            StartSupport.settle(0.1);
        }

        Intent intent = QyReplaceMasterActivity.createIntent(ApplicationProvider.getApplicationContext(), 100);
        QyReplaceMasterActivity activity = Robolectric.buildActivity(QyReplaceMasterActivity.class, intent).setup().get();
        StartSupport.settle(1);
        RecyclerView list = activity.findViewById(com.deesport.R.id.afv);
        View row = rowWith(list, "小李");
        assertTrue("小李 is not listed", row != null);
        StartSupport.tap(row);

        // The row tap is expected to show a confirmation dialog, whose OK is found by its string
        // resource text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        StartSupport.tap(rowWith(dialog.getWindow().getDecorView(), activity.getString(com.braviro.mobile.score.R.string.ok)));
        // The deadline is reset for the second wait.
        end = System.currentTimeMillis() + 60000;
        while (!activity.isFinishing()) {
            assertTrue("the screen did not close", System.currentTimeMillis() < end);
            StartSupport.settle(0.1);
        }
        // Only the stand-in's success answer to the hand-over (qiufans kind=11) closes the screen with 10004.
        assertEquals(10004, Shadows.shadowOf(activity).getResultCode());
    }
}
