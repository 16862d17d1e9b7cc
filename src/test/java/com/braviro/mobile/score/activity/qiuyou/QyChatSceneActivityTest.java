/*
 * Robolectric tests that drive a circle's chat screen through the real login and navigation path.
 * circleChatFromTheStart logs in and waits until circle GROUP and exactly four of its members are
 * in ChatDao's Realm. It then builds MainActivity and goes through the 球友 tab and the 消息 page to
 * the circle's row, building QyChatSceneActivity from the intent the main screen started. The
 * tests type and send messages, check the chat server's store and the visible text, and tap
 * history rows, each of which must start its own activity. Every test assigns chat first, because
 * stop() stops it after each test and clears the login requirement on the shared WebSocketManager
 * singleton.
 */
package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.win007.com.webchat.ChatDao;
import android.win007.com.webchat.model.Member;
import android.win007.com.websocketkit_api.WebSocketManager;
import android.win007.com.websocketkit_api.request.RequestType;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.adapter.qiuyou.QyChatMessageAdapter;
import com.braviro.mobile.score.app.StartSupport;
import com.braviro.mobile.score.app.TestScoreApplication;
import com.braviro.mobile.score.fragment.qiuyou.QyMsgFragment;
import com.braviro.mobile.score.model.main.MainTab;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

import quavivan.PostProto.Post;
import standin.chat.ChatServer;

/**
 * A circle's chat: after login the app loads its circles from the stand-in, connects the chat
 * socket to the stand-in chat server and syncs the circle's history; the chat opened from its row on
 * 消息 shows it, and a message typed and sent reaches the server and the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class QyChatSceneActivityTest {
    /**
     * The logged-in user's id, as the chat server records it for the author of a sent post.
     */
    private static final int ME = 10086;
    /**
     * A second member, added only in the @-icon test's own server, whose name is then picked in
     * the chooser.
     */
    private static final int FRIEND = 20001;
    /**
     * The circle id used in the login wait, the Realm member query, the post check and the intent
     * extras.
     */
    private static final int GROUP = 100;

    /**
     * Set at the start of every test; stop() calls it without a null check.
     */
    private ChatServer chat;

    @After
    public void stop() throws Exception {
        // WebSocketManager is a process-wide singleton, so the login requirement added during a
        // test is removed here to keep it from reaching the next test.
        WebSocketManager.getInstance().removeRequirement(RequestType.登录);
        chat.stop(1000);
    }

    /**
     * Concatenates the text of every visible TextView, depth first, each followed by "|"; a group
     * with visible TextViews "a" and "b" yields "a|b|". Children that are not VISIBLE are skipped
     * with their whole subtree, but the root's own visibility is not checked. A null or non-text,
     * non-group view yields "".
     */
    private static String texts(View view) {
        // The trailing "|" lets callers use contains(text + "|"), which only matches where a
        // view's text ends with the searched text.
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

    /** The message list (the RecyclerView showing QyChatMessageAdapter). */
    private static RecyclerView firstList(View view) {
        // Depth-first search for the first RecyclerView whose adapter is a QyChatMessageAdapter,
        // so other lists on the screen are passed over; returns null when none is attached yet.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof QyChatMessageAdapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The picture row's image (the rows share a layout; only a picture row listens on it). */
    private static View picture(View view) {
        // Both tests are needed: the id alone would also match the image view inflated into every
        // other row.
        if (view.getId() == com.braviro.mobile.score.R.id.biv_content_pic && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = picture(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Polls the condition and lets the app run for 0.1 between tries, failing with "timed out"
     * after 60000 ms. A condition that already holds returns at once without settling.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked before each settle, so the last try can be up to one settle
            // past 60 s.
            assertTrue("timed out", System.currentTimeMillis() < end);
            StartSupport.settle(0.1);
        }
    }

    /** From the start, logged in, on the start's chat stand-in: 球友 → 消息 → 蓝月球迷圈 (circle 100, with its history). */
    static QyChatSceneActivity circleChatFromTheStart() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        // getRealm() can be null before the chat sync has opened it, hence the null test before
        // the query; the count must be exactly 4.
        StartSupport.until(() -> LoginManager.hasGroup(GROUP) && ChatDao.getInstance().getRealm() != null
                && ChatDao.getInstance().getRealm().where(Member.class).equalTo("group.groupId", GROUP).findAll().size() == 4); // all its members synced
        StartSupport.started();
        // MainActivity is built only after the sync wait, so its screens read the circle and
        // members already stored.
        return circleChatOf(Robolectric.buildActivity(MainActivity.class).setup().get(), "蓝月球迷圈");
    }

    /** The main screen's 球友 → 消息 → the circle named: its chat. */
    static QyChatSceneActivity circleChatOf(MainActivity main, String name) throws Exception {
        // The returned fragment is the 球友 tab's own, whose child fragments hold the 消息 page.
        Fragment index = StartSupport.tapMainTab(main, 4, MainTab.MainTabQiuYou.INSTANCE, 2);
        StartSupport.tapText(index.requireView(), "消息");
        // the row on the 消息 page, once it lists the circle (the plaza page beside it names the circle too)
        Fragment messages = index.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QyMsgFragment).findFirst().orElseThrow(AssertionError::new);
        StartSupport.tapText(messages.requireView(), name);
        // getNextStartedActivity takes the intent the row tap queued on the main activity, and the
        // chat is built from exactly that intent.
        return Robolectric.buildActivity(QyChatSceneActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** 蓝月球迷圈's chat: each message sent shows as it goes, the earlier one kept. */
    @Test
    public void messagesSentInTheChatShowAsTheyGo() throws Exception {
        chat = StartSupport.chat();
        QyChatSceneActivity scene = circleChatFromTheStart();
        // Each message is waited for before the next is sent, and the final check confirms the
        // first is still listed after the second arrived.
        for (String text : new String[]{"好啊", "八点见"}) {
            ((EditText) scene.findViewById(com.braviro.mobile.score.R.id.et_input)).setText(text);
            StartSupport.tap(scene.findViewById(com.braviro.mobile.score.R.id.btn_send));
            // Until the list is attached, firstList returns null and texts gives "", so the wait
            // keeps polling instead of throwing.
            StartSupport.until(() -> texts(firstList(scene.getWindow().getDecorView())).contains(text + "|"));
        }
        String shown = texts(firstList(scene.getWindow().getDecorView()));
        assertTrue(shown, shown.contains("好啊|") && shown.contains("八点见|"));
    }

    @Test
    public void theCirclesHistoryShowsAndATypedMessageGoesToTheServerAndIntoTheList() throws Exception {
        chat = StartSupport.chat(); // the start's: 蓝月球迷圈's history opens with 阿杰's 今晚一起看球吗
        QyChatSceneActivity activity = circleChatFromTheStart();
        // The history arrives from the server after the screen is set up, so the text is polled
        // for rather than read at once.
        StartSupport.until(() -> texts(activity.getWindow().getDecorView()).contains("今晚一起看球吗"));
        String shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("今晚一起看球吗"));
        // The circle's name must also be shown on the chat screen itself.
        assertTrue(shown, shown.contains("蓝月球迷圈"));

        EditText input = activity.findViewById(com.braviro.mobile.score.R.id.et_input);
        input.setText("好啊，八点见");
        StartSupport.tap(activity.findViewById(com.braviro.mobile.score.R.id.btn_send));

        // The post must reach the server's store with the user as author and the circle as its
        // target. Its body is parsed as a Post.TextBody, and any post whose body fails to parse
        // counts as no match instead of ending the wait with an exception.
        waitFor(() -> chat.getStore().all().stream().anyMatch(p -> {
            try {
                return p.getAuthor().getId() == ME && p.getDetail().getId() == GROUP
                        && "好啊，八点见".equals(Post.TextBody.parseFrom(p.getBody()).getText());
            } catch (Exception e) {
                return false;
            }
        }));
        // Only after the server has the post is the list checked for the same text.
        StartSupport.until(() -> texts(activity.getWindow().getDecorView()).contains("好啊，八点见"));
        shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown, shown.contains("好啊，八点见"));
    }

    /** 蓝月球迷圈's history (the start's chat stand-in): 阿杰's red packet and article, 小李's picture, each opens its screen. */
    @Test
    public void aRedPacketAnArticleAndAPictureInTheHistoryOpenTheirScreens() throws Exception {
        chat = StartSupport.chat();
        QyChatSceneActivity activity = circleChatFromTheStart();
        StartSupport.tapText(activity.getWindow().getDecorView(), "恭喜发财");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(QyRedPacketDetailActivity.class.getName(), opened.getComponent().getClassName());
        QyRedPacketDetailActivity packet = Robolectric.buildActivity(QyRedPacketDetailActivity.class, opened).setup().get();
        // The detail screen's text comes in after setup, so it is polled until the packet's title
        // shows.
        StartSupport.until(() -> texts(packet.getWindow().getDecorView()).contains("阿杰的红包|"));
        String detail = texts(packet.getWindow().getDecorView());
        assertTrue(detail, detail.contains("阿杰的红包|") && detail.contains("小李|") && detail.contains("老王|"));

        // the article message shows its title and publish time (article 3001's), and opens the article of the circle
        StartSupport.shownText(activity.getWindow().getDecorView(), "深夜欧冠前瞻：皇马客场");
        // The expected text is the publish label resource followed by DateUtil's label for the
        // article's fixed publish time, so a change to either one changes this assertion.
        assertEquals(activity.getString(com.braviro.mobile.score.R.string.article_publish_at) + gggd.rpd.topped.stdgge.util.DateUtil.formatTimeLabel(1714566600000L),
                ((TextView) activity.findViewById(com.braviro.mobile.score.R.id.tv_article_extend_time)).getText().toString());
        StartSupport.tapText(activity.getWindow().getDecorView(), "深夜欧冠前瞻：皇马客场");
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.braviro.mobile.score.activity.qiuyou.QyArticleDetailActivity", opened.getComponent().getClassName());
        // The default of 0 makes an intent without the articleId extra fail here.
        assertEquals(3001, opened.getIntExtra("articleId", 0));

        // the picture opens the chat's image viewer over the circle's pictures
        RecyclerView list = firstList(activity.getWindow().getDecorView());
        // RecyclerView only binds rows near the viewport, so the list is scrolled to its top,
        // where the picture row lies in the history, before searching for its image.
        list.scrollToPosition(0);
        waitFor(() -> picture(list) != null);
        StartSupport.tap(picture(list));
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(QyImageShowActivity.class.getName(), opened.getComponent().getClassName());
        QyImageShowActivity viewer = Robolectric.buildActivity(QyImageShowActivity.class, opened).setup().get();
        assertTrue(!viewer.isFinishing());
        // its page shows the served picture
        ImageView photo = (ImageView) ((ViewGroup) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // The picture is loaded after setup, so the test waits for a drawable.
        waitFor(() -> photo.getDrawable() != null);
    }
    /** A circle's chat shows the @ icon; tapped, it opens the circle's member chooser, and the member picked there is mentioned in the input. */
    @Test
    public void theAtIconOpensTheMemberChooserAndThePickedMemberIsMentioned() throws Exception {
        // This test builds its own chat server with one circle of two members instead of
        // StartSupport.chat(), and starts it before logging in so that the sync finds it.
        chat = new ChatServer(ChatServer.DEFAULT_PORT);
        chat.getStore().addGroup(GROUP, "蓝月球迷圈");
        chat.getStore().addMember(GROUP, ME, "tester", 1);
        chat.getStore().addMember(GROUP, FRIEND, "阿杰", 0);
        chat.start();
        StartSupport.server();
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        // Exactly the two added members must be synced before the chat opens, so that the chooser
        // can list them.
        waitFor(() -> ChatDao.getInstance().getRealm() != null
                && ChatDao.getInstance().getRealm().where(Member.class).equalTo("group.groupId", GROUP).findAll().size() == 2);

        QyChatSceneActivity activity = Robolectric.buildActivity(QyChatSceneActivity.class,
                QyChatSceneActivity.createIntent(ApplicationProvider.getApplicationContext(), true, GROUP, 0)).setup().get();
        StartSupport.tap(activity.findViewById(com.braviro.mobile.score.R.id.iv_at));
        // The @ icon starts the chooser for a result, so it is read from the for-result queue, not
        // getNextStartedActivity.
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(QyChooseMemberActivity.class.getName(), opened.intent.getComponent().getClassName());
        assertEquals(GROUP, opened.intent.getIntExtra("groupId", 0));

        QyChooseMemberActivity chooser = Robolectric.buildActivity(QyChooseMemberActivity.class, opened.intent).setup().get();
        StartSupport.tapText(chooser.findViewById(com.deesport.R.id.recyclerView), "阿杰");
        // The chooser's result intent is delivered back to the chat as RESULT_OK, and the original
        // request intent tells Robolectric which pending request it answers.
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        // The mention is "@", the member's name and a non-breaking space (U+00A0), not an ordinary
        // space.
        assertEquals("@阿杰\u00A0", ((EditText) activity.findViewById(com.braviro.mobile.score.R.id.et_input)).getText().toString());
    }
}
