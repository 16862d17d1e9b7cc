/*
 * Tests for the group list opened from the My tab's group cell. The first test signs in and waits
 * for LoginManager to hold the user's groups. It then opens the page from the intent MyHomepageVM
 * routes to, checks the own and famed rows and the famed header's layout, switches a group's
 * @-tips on, and opens a famed circle's join page. The second test runs on a server of its own. It
 * accepts an invitation through the system messages and then checks the joined circle on the My
 * tab and on this page. The chat field is shared with the @After method, which stops it.
 */
package com.braviro.mobile.score.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.win007.com.websocketkit_api.WebSocketManager;
import android.win007.com.websocketkit_api.request.RequestType;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.main.ZqRealtimeIndexActivityTest;
import com.braviro.mobile.score.activity.qiuyou.QyJoinGroupActivity;
import com.braviro.mobile.score.activity.qiuyou.QySystemMsgActivity;
import com.braviro.mobile.score.activity.qiuyou.QySystemMsgActivityTest;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVM;
import com.braviro.mobile.score.viewmodel.my.MyHomepageVMFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.chat.ChatServer;
import standin.server.StandInServer;

/**
 * The group list, opened from the My tab's group cell: the user's own groups (LoginManager's,
 * from qiufans/done kind=1) with their tip switches, the famed groups under them (qiufans/info
 * kind=33); switching a group's @-tips on posts kind=33&set=1 for that group.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGroupActivityTest {
    private ChatServer chat;

    @After
    public void stop() throws Exception {
        // WebSocketManager is a process-wide singleton, so the 登录 requirement is removed after
        // each test to keep it from carrying into the next test.
        WebSocketManager.getInstance().removeRequirement(RequestType.登录);
        // The null check lets the first test, which never starts a chat server, finish its
        // teardown without a NullPointerException.
        if (chat != null) chat.stop(1000);
    }

    @Test
    public void listsOwnAndFamedGroupsAndSwitchesATip() throws Exception {
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        // The page builds its own-group rows from LoginManager, so the test waits until the group
        // array has loaded before opening it.
        DataStandIn.until(() -> LoginManager.getGroupArray() != null);

        MyHomepageVM tab = new MyHomepageVMFactory(RuntimeEnvironment.getApplication(), null).create(MyHomepageVM.class);
        tab.onGroupClick();
        // The tab's route is cast to an IntentRoute, so a different kind of route here fails with
        // a ClassCastException rather than an assertion.
        Intent opened = ((Route.IntentRoute) tab.getRouteEvent().getValue()).getIntent();
        MyGroupActivity page = Robolectric.buildActivity(MyGroupActivity.class, opened).setup().get();
        View root = page.getWindow().getDecorView();
        // 江城夜猫圈 is a famed circle, so once its name shows, the second list has arrived as well as
        // the own groups.
        DataStandIn.until(() -> DataStandIn.texts(root).contains("江城夜猫圈"));

        String rows = DataStandIn.texts(root).toString();
        // The group 100 row's texts must appear side by side in this order: the name, the id in
        // brackets, then the 4.
        assertTrue(rows, rows.contains("蓝月球迷圈, (100), 4"));
        // The 热门球友圈 header's line of text lies whole within its 36dp row.
        TextView famed = (TextView) StartSupport.shownText(root, page.getString(R.string.famed_qy));
        View header = (View) famed.getParent();
        // Both bounds are measured in the header's coordinates. For example, a top of 0 with 8 of
        // padding above, and a bottom of 36 with 8 below, gives 8..28.
        int textTop = famed.getTop() + famed.getTotalPaddingTop(), textBottom = famed.getBottom() - famed.getTotalPaddingBottom();
        // The check passes only if the text area starts at or below the header's top, ends at or
        // above its bottom, and is at least one line tall. In the example, 28 ≤ 36 holds, and 20
        // must be at least getLineHeight(). The message carries all four numbers for a failing
        // run.
        assertTrue(textTop + ".." + textBottom + " of " + header.getHeight() + ", a line " + famed.getLineHeight(), textTop >= 0 && textBottom <= header.getHeight() && textBottom - textTop >= famed.getLineHeight());
        CheckedTextView atTips = page.findViewById(R.id.ctv_at_msg_tips);
        // The switch must start unchecked so that the tap below turns the tips on rather than off.
        assertEquals(false, atTips.isChecked());

        StartSupport.tap(atTips);
        DataStandIn.until(() -> "已开启@提醒".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已开启@提醒", ShadowToast.getTextOfLatestToast());
        // The local group record for 100 must reflect the change: its points field reads 1 after
        // the server accepts the switch.
        assertEquals(1, LoginManager.findGroup(100).points);
        // The view is looked up again by id, so the check reads whichever view carries the switch
        // after the change.
        assertTrue(((CheckedTextView) page.findViewById(R.id.ctv_at_msg_tips)).isChecked());

        // The hot circle's row opens that circle's join page, its header filled.
        StartSupport.tapText(root, "江城夜猫圈");
        // The row tap only records a started intent; building that intent with setup() creates,
        // starts and resumes the join page.
        View join = Robolectric.buildActivity(QyJoinGroupActivity.class, Shadows.shadowOf(page).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
        // The join page header joins the circle's name with its id, 52013, in brackets.
        DataStandIn.until(() -> DataStandIn.texts(join).contains("江城夜猫圈(52013)"));
        assertTrue(DataStandIn.texts(join).toString(), DataStandIn.texts(join).contains("江城夜猫圈(52013)"));
    }

    /**
     * From the start, signed in, on a server of this test's own (the join stays with it): 球友 → 系统消息 → 同意 on 老王's
     * invitation joins 江城夜猫圈, whose members then hold the user: 我的's 球友圈 count reads 2, and 我的球友圈's row of
     * 江城夜猫圈 reads 已加入, counting him among its 3 members.
     */
    @Test
    public void aCircleJoinedThroughAnInvitationIsTheUsersWhereverItShows() throws Exception {
        // Kept in the field so that stop() shuts this chat server down even when an assertion
        // fails.
        chat = StartSupport.chat();
        // This server reads the same stubs/data files but is separate from the shared one, so the
        // join it records does not leak into other tests.
        StandInServer own = StandInServer.start(0, new File("stubs/data"), null);
        ZqRealtimeIndexActivityTest.pointAt(own);
        chat.namesFrom(own);
        try {
            StartSupport.started();
            LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
            // Both conditions are needed before the invitation is accepted: the login's group 100
            // is in place, and the chat server knows user 10086.
            StartSupport.until(() -> LoginManager.hasGroup(100) && chat.chatUsers().contains(10086));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            QySystemMsgActivity messages = QySystemMsgActivityTest.systemMessages(main);
            // stv_action is the action on 老王's invitation that the class comment calls 同意. The
            // wait below ends once the message reads 已同意.
            StartSupport.tap(messages.findViewById(R.id.stv_action));
            StartSupport.until(() -> StartSupport.screenText(messages.getWindow().getDecorView()).contains("已同意"));

            View my = StartSupport.tapMainTab(main, 5, MainTab.MainTabMy.INSTANCE, 3).requireView();
            TextView count = my.findViewById(R.id.item_my_qy).findViewById(com.deesport.R.id.baj);
            // The count is re-read until it shows 2, because it refreshes after the join.
            StartSupport.until(() -> "2".contentEquals(count.getText()));
            assertEquals("2", count.getText().toString());
            // The cell is scrolled into view before the tap.
            StartSupport.scrollTo(my.findViewById(R.id.item_my_qy));
            StartSupport.tap(my.findViewById(R.id.item_my_qy));
            View page = Robolectric.buildActivity(MyGroupActivity.class, shadowOf(main).getNextStartedActivity()).setup().get().getWindow().getDecorView();
            // screenText ends each text with '|', so the wait keys on the joined circle's id
            // entry.
            StartSupport.until(() -> StartSupport.screenText(page).contains("(52013)|"));
            String rows = StartSupport.screenText(page);
            // The row must read name, id, then 3 members, and a 已加入 entry must appear.
            assertTrue(rows, rows.contains("江城夜猫圈|(52013)|3|") && rows.contains("已加入|"));
        } finally {
            // The app is pointed back at the shared server before this test's own server stops.
            StartSupport.server();
            own.stop();
        }
    }
}
