/*
 * Walks from a circle's management page to its log page under Robolectric. After logging in
 * against the chat server, it polls the chat database until circle 100 and its members are there.
 * It then builds QyGroupManagerActivity for that circle, taps the log row, and builds the captured
 * intent into QyManageLogActivity to read its visible text.
 */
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

import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import standin.chat.ChatServer;

/**
 * The circle's management log: the management page's 管理日志 row opens it for the circle; it lists
 * the stand-in's log page (qiufans info kind=26: who, what, when) with the time as month-day over
 * hour:minute.
 */
@RunWith(RobolectricTestRunner.class)
public class QyManageLogActivityTest {
    private ChatServer chat;

    @After
    public void stop() throws Exception {
        // WebSocketManager is a shared singleton, so the 登录 requirement is removed here rather
        // than being left for the next test.
        WebSocketManager.getInstance().removeRequirement(RequestType.登录);
        chat.stop(1000);
    }

    /**
     * Flattens a view tree depth-first into one string. Each TextView adds its text plus "|", each
     * ViewGroup adds its VISIBLE children in order (INVISIBLE and GONE are skipped), and other
     * views add nothing. For example, a row with two visible texts yields "小李|被圈主设为副圈主|", so one
     * contains() can match adjacent fields of a row.
     */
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
    public void theManagementPageOpensTheCirclesLogWithTheServersEntries() throws Exception {
        chat = StartSupport.chat(); // the start's: tester owns circle 100
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        long end = System.currentTimeMillis() + 60000;
        // The conditions are checked left to right, so a null realm stops the check before where()
        // is called on it. The manager page is only built once circle 100 and at least one of its
        // Member rows are stored.
        while (ChatDao.getInstance().getRealm() == null || !LoginManager.hasGroup(100)
                || ChatDao.getInstance().getRealm().where(Member.class).equalTo("group.groupId", 100).findAll().isEmpty()) {
            assertTrue("no members synced", System.currentTimeMillis() < end);
            StartSupport.settle(0.1);
        }

        // The intent names the activity by package and class name and carries the circle under
        // "groupId".
        QyGroupManagerActivity manager = Robolectric.buildActivity(QyGroupManagerActivity.class,
                new Intent().putExtra("groupId", 100).setClassName("com.braviro.mobile.score",
                        QyGroupManagerActivity.class.getName())).setup().get();
        StartSupport.settle(1);
        View logRow = manager.findViewById(com.braviro.mobile.score.R.id.cl_manage_log);
        // The owner (role 1) sees the row.
        assertEquals(View.VISIBLE, logRow.getVisibility());
        StartSupport.tap(logRow);
        Intent next = Shadows.shadowOf(manager).getNextStartedActivity();
        assertEquals(QyManageLogActivity.class.getName(), next.getComponent().getClassName());
        // The log page gets the circle under the "id" extra, not "groupId".
        assertEquals(100, next.getIntExtra("id", 0));

        QyManageLogActivity log = Robolectric.buildActivity(QyManageLogActivity.class, next).setup().get();
        StartSupport.settle(2);
        String shown = texts(log.getWindow().getDecorView());
        // The time cell is one TextView holding month-day, a newline, then hour:minute, so the
        // newline sits inside a single "|"-ended field.
        assertTrue(shown, shown.contains("小李|被圈主设为副圈主|05-01\n12:30|"));
        assertTrue(shown, shown.contains("tester|修改了圈子简介|05-02\n01:15|"));
    }
}
