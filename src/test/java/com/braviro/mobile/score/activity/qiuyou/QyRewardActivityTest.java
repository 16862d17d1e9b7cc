/*
 * Walks from a circle's chat scene to its article detail and then to QyRewardActivity under
 * Robolectric, using the HTTP test server and the chat server from StartSupport. Each next screen
 * is built from the intent the previous one started, read through that activity's shadow. The test
 * checks the offered coin amounts and reasons, then touches 50 and 赞一个 and confirms that only
 * those two take the selected colour. After btn_commit it picks the kind=64 request sent since the
 * tap and checks its cointype and marktype, the refusal toast, a zero coin balance and that the
 * screen stays open.
 */
package com.braviro.mobile.score.activity.qiuyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.win007.com.websocketkit_api.WebSocketManager;
import android.win007.com.websocketkit_api.request.RequestType;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.braviro.mobile.score.R;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.chat.ChatServer;
import standin.server.StandInServer;

/**
 * Rewarding a circle article with coins: 蓝月球迷圈's chat, its article 3001, the article's reward button opens the
 * reward screen with the stand-in's coin amounts and reasons (qiufans info kind=37); 50 and 赞一个, touched, show as
 * chosen and are sent (cointype=2 marktype=8, their ids); 打赏 (qiufans done kind=64) is
 * refused as the coin server's other spends are: its message shows, the user keeps his coins and the screen stays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestScoreApplication.class)
public class QyRewardActivityTest {
    /**
     * Chat server assigned by the test from StartSupport.chat(); stop() shuts it down after each
     * test with 1000 as its stop argument.
     */
    private ChatServer chat;

    @After
    public void stop() throws Exception {
        // WebSocketManager is a shared singleton, so the login requirement is removed after each
        // test so that it does not carry into the next one.
        WebSocketManager.getInstance().removeRequirement(RequestType.登录);
        chat.stop(1000);
    }

    @Test
    public void aRewardIsRefusedForWantOfCoins() throws Exception {
        StandInServer server = StartSupport.server();
        chat = StartSupport.chat();
        QyChatSceneActivity scene = QyChatSceneActivityTest.circleChatFromTheStart();
        StartSupport.tapText(scene.getWindow().getDecorView(), "深夜欧冠前瞻：皇马客场");
        QyArticleDetailActivity article = Robolectric.buildActivity(QyArticleDetailActivity.class, Shadows.shadowOf(scene).getNextStartedActivity()).setup().get();
        View list = article.findViewById(R.id.recyclerView);
        // The article list fills asynchronously, so the test waits until civ_reward both exists
        // and isShown() before tapping it.
        StartSupport.until(() -> list.findViewById(R.id.civ_reward) != null && list.findViewById(R.id.civ_reward).isShown());
        StartSupport.tap(list.findViewById(R.id.civ_reward));
        QyRewardActivity screen = Robolectric.buildActivity(QyRewardActivity.class, Shadows.shadowOf(article).getNextStartedActivity()).setup().get();
        // Waits for the reason group to contain "赞一个|"; the combined coin and reason text must
        // then hold "10|50|" and "写得好|赞一个|", each pair in that order.
        StartSupport.until(() -> StartSupport.screenText(screen.findViewById(R.id.radio_group_reason)).contains("赞一个|"));
        String shown = StartSupport.screenText(screen.findViewById(R.id.radio_group_coin)) + StartSupport.screenText(screen.findViewById(R.id.radio_group_reason));
        assertTrue(shown, shown.contains("10|50|") && shown.contains("写得好|赞一个|"));

        View coins = screen.findViewById(R.id.radio_group_coin);
        View reasons = screen.findViewById(R.id.radio_group_reason);
        StartSupport.touch(StartSupport.shownText(coins, "50"));
        StartSupport.touch(StartSupport.shownText(reasons, "赞一个"));
        // Resolves the colour the selector gives for state_selected (0 if none). Each of the four
        // choices whose current text colour equals it is appended with "|", in the loop's order,
        // so the expected "50|赞一个|" means exactly those two are drawn as selected.
        int chosen = ContextCompat.getColorStateList(screen, R.color.selector_color_normal_sec_to_shine_pink)
                .getColorForState(new int[]{android.R.attr.state_selected}, 0);
        String shownChosen = "";
        for (View choice : Arrays.asList(StartSupport.shownText(coins, "10"), StartSupport.shownText(coins, "50"),
                StartSupport.shownText(reasons, "写得好"), StartSupport.shownText(reasons, "赞一个"))) {
            if (((TextView) choice).getCurrentTextColor() == chosen) shownChosen += ((TextView) choice).getText() + "|";
        }
        assertEquals("50|赞一个|", shownChosen);
        // Records how many requests were logged before the commit tap, so that skip(before) below
        // searches only the requests made after it.
        int before = server.asked().size();
        StartSupport.tap(screen.findViewById(R.id.btn_commit));
        StartSupport.until(() -> "球币不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("球币不足，请先充值", ShadowToast.getTextOfLatestToast());
        // Takes the first request after the tap whose path ends in qiufans/done.aspx and whose
        // kind query value is "64", then compares its cointype and marktype as one string.
        StandInServer.Posted sent = server.asked().stream().skip(before)
                .filter(p -> p.path.endsWith("qiufans/done.aspx") && "64".equals(p.query.get("kind"))).findFirst().orElse(null);
        assertEquals("cointype 2 marktype 8", "cointype " + sent.query.get("cointype") + " marktype " + sent.query.get("marktype"));
        // The balance is compared as a double against 0 with a 0.001 tolerance, so the refused
        // reward must leave it at zero.
        assertEquals(0, LoginManager.getCurrentUser().getQiubi(), 0.001);
        assertFalse(screen.isFinishing());
    }
}
