/*
 * Logs in against the chat server from StartSupport.chat() and waits until any message of group
 * 100 is stored. It then opens the main screen, taps the tab bar's fifth tab and polls the
 * fragment manager for the 球友 fragment by tag until that fragment's text names the circle. Finally
 * it checks that the circle's row shows the newest post and the mention line from
 * R.string.message_someoneAtYou. The @After hook clears the WebSocketManager login requirement and
 * stops the server.
 */
package com.braviro.mobile.score.fragment.qiuyou;

import static org.junit.Assert.assertTrue;

import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.model.ChatMessage;
import android.win007.com.websocketkit_api.WebSocketManager;
import android.win007.com.websocketkit_api.request.RequestType;

import androidx.fragment.app.Fragment;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.repository.DataStandIn;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.topped.LoginManager;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.chat.ChatServer;

/**
 * The circles tab's conversations list: a circle whose unread message from a member mentions the
 * user ("@tester" and a no-break space, as the chat input writes a mention; 小李's in 蓝月球迷圈's
 * history on the start's chat stand-in) shows the row's "someone @ you" line.
 */
@RunWith(RobolectricTestRunner.class)
public class QyMsgMentionTest {
    private static final int GROUP = 100;

    private ChatServer chat;

    @After
    public void stop() throws Exception {
        WebSocketManager.getInstance().removeRequirement(RequestType.登录);
        chat.stop(1000);
    }

    @Test
    public void aMembersMessageMentioningTheUserMarksTheCirclesRow() throws Exception {
        chat = StartSupport.chat();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        // The wait matches on the message's group.groupId, so any stored message of circle 100
        // ends it, not one particular text.
        StartSupport.until(() -> LoginManager.hasGroup(GROUP) && ChatDao.getInstance().getRealm() != null
                && ChatDao.getInstance().getRealm().where(ChatMessage.class).equalTo("group.groupId", GROUP).findFirst() != null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        TabLayout bar = main.findViewById(R.id.tab_layout_main);
        StartSupport.tapTab(bar, 4);
        // The lambda cannot assign a local variable, so a one-element array carries the fragment
        // found inside the poll out to the assertions.
        Fragment[] page = new Fragment[1];
        StartSupport.until(() -> {
            // The lookup runs on every poll, so the test still finds the fragment or its view even
            // when they appear only some time after the tab tap.
            page[0] = main.getSupportFragmentManager().findFragmentByTag(MainTab.MainTabQiuYou.INSTANCE.getTag());
            return page[0] != null && page[0].getView() != null && StartSupport.screenText(page[0].getView()).contains("蓝月球迷圈");
        });

        String shown = DataStandIn.texts(page[0].requireView()).toString();
        assertTrue(shown, shown.contains("来抢红包"));
        // The expected line comes from the string resource rather than a literal, so it matches
        // whatever the app's resources hold for the mention marker.
        assertTrue(shown, shown.contains(main.getString(R.string.message_someoneAtYou)));
    }
}
