/*
 * Robolectric tests of the 球友 tab on the main screen. One test taps the title's help button and
 * reads the "wvu" extra of the WebViewActivity intent it starts. The other logs in against the
 * chat server from StartSupport.chat() and polls until the chat store holds the circle and the
 * friend's message. It then reads the tab's visible text through texts() and checks the intent
 * that each row's tap starts. waitFor polls a condition by settling 0.1 s at a time, and the
 * @After hook clears the process-wide login requirement and stops the chat server when one was
 * started.
 */
package com.braviro.mobile.score.fragment.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.model.ChatMessage;
import android.win007.com.websocketkit_api.WebSocketManager;
import android.win007.com.websocketkit_api.request.RequestType;

import androidx.fragment.app.Fragment;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.qiuyou.QyChatSceneActivity;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import standin.chat.ChatServer;

/**
 * The circles tab: after login the chat store holds the user's circle and its newest message, and a
 * friend's private message, from the stand-in chat server; the main screen's 球友 tab lists both
 * conversations, and each row opens its chat.
 */
@RunWith(RobolectricTestRunner.class)
public class QyIndexFragmentTest {
    /**
     * The chat target id expected in the intent from the friend's row; GROUP below is both the
     * circle id that login must report through hasGroup and the id expected from the circle's row.
     */
    private static final int FRIEND = 20001;
    private static final int GROUP = 100;

    /**
     * Stays null in the help-button test, which never starts a chat server; stop() checks for
     * that.
     */
    private ChatServer chat;

    @After
    public void stop() throws Exception {
        // WebSocketManager is a singleton that outlives each test, so the login requirement is
        // dropped here or it would carry into the next test.
        WebSocketManager.getInstance().removeRequirement(RequestType.登录);
        if (chat != null) chat.stop(1000);
    }

    /**
     * Depth-first, it appends each TextView's text followed by "|" and skips children that are not
     * VISIBLE. A row holding a name view and a count view reads, for example, "蓝月球迷圈|(100)|". The
     * root's own visibility is not checked.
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

    /**
     * The condition is tested before each settle, so one that already holds returns at once.
     * Otherwise it settles 0.1 s per round and fails with "timed out" after 60000 ms of wall-clock
     * time.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            StartSupport.settle(0.1);
        }
    }

    /** The circles tab's title: its help button opens the circles' rules page. */
    @Test
    public void theTitlesHelpButtonOpensTheCirclesRules() throws Exception {
        StartSupport.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        Fragment page = StartSupport.tapMainTab(main, 4, MainTab.MainTabQiuYou.INSTANCE, 2);
        View help = page.requireView().findViewById(R.id.civ_help);
        assertTrue(help.isShown());
        StartSupport.tap(help);
        StartSupport.settle(0.5);
        // getNextStartedActivity returns null when nothing was started, so the assertion checks
        // for null before reading the component, and it prints the intent on failure.
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertTrue(String.valueOf(opened), opened != null
                && com.braviro.mobile.score.activity.main.WebViewActivity.class.getName().equals(opened.getComponent().getClassName()));
        assertTrue(opened.getStringExtra("wvu"), opened.getStringExtra("wvu").endsWith("/qiufans/rule.aspx"));
    }

    @Test
    public void theCirclesTabListsTheUsersChatsAndEachRowOpensItsChat() throws Exception {
        chat = StartSupport.chat(); // the start's: its history holds 蓝月球迷圈's posts and 阿杰's 在吗 to tester
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        // The realm must be non-null before it is queried, so that check comes before the query.
        // The wait ends only once the friend's 在吗 is stored, not just once login is done.
        waitFor(() -> LoginManager.hasGroup(GROUP) && ChatDao.getInstance().getRealm() != null
                && ChatDao.getInstance().getRealm().where(ChatMessage.class).equalTo("text", "在吗").findFirst() != null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartSupport.settle(1);
        Fragment page = StartSupport.tapMainTab(main, 4, MainTab.MainTabQiuYou.INSTANCE, 2);
        assertTrue(String.valueOf(page), page instanceof QyIndexFragment);
        assertTrue(page.isVisible());
        String shown = texts(page.requireView());
        assertTrue(shown, shown.contains("蓝月球迷圈|(100)|"));
        assertTrue(shown, shown.contains("来抢红包") && shown.contains("阿杰|"));

        // the circle's row (its newest post) opens its chat, the friend's row the private chat
        StartSupport.tapText(page.requireView(), "来抢红包");
        // getNextStartedActivity takes the intent off the queue, so the call after the second tap
        // sees only the friend's intent.
        Intent circle = shadowOf(main).getNextStartedActivity();
        assertEquals(QyChatSceneActivity.class.getName(), circle.getComponent().getClassName());
        assertTrue(circle.getBooleanExtra("isGroupChat", false));
        // The default 0 makes a missing extra fail here, just as the default true does for
        // isGroupChat below.
        assertEquals(GROUP, circle.getIntExtra("chatTargetId", 0));
        StartSupport.tapText(page.requireView(), "在吗");
        Intent friend = shadowOf(main).getNextStartedActivity();
        assertFalse(friend.getBooleanExtra("isGroupChat", true));
        assertEquals(FRIEND, friend.getIntExtra("chatTargetId", 0));
        // The private chat is started from the captured intent, and its decor view's text must
        // come to hold the same 在吗 shown in the list row.
        QyChatSceneActivity talk = Robolectric.buildActivity(QyChatSceneActivity.class, friend).setup().get();
        StartSupport.until(() -> texts(talk.getWindow().getDecorView()).contains("在吗|"));
        assertTrue(texts(talk.getWindow().getDecorView()).contains("在吗|"));
    }
}
