package com.braviro.mobile.score.fragment.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braviro.mobile.score.activity.more.SingleFragmentActivity;
import com.braviro.mobile.score.common.ListType;
import com.braviro.mobile.score.fragment.creator.PromotionPanelFragmentCreator;
import com.braviro.mobile.score.topped.LoginManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import standin.server.StandInServer;

/**
 * The promotion panel of a circle, opened as the circle manager's more button asks for it
 * (Route.GroupRoute(QIUQUAN, team): a SingleFragmentActivity with PromotionPanelFragmentCreator).
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionPanelFragmentTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0, new File("stubs/data"), null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(texts(group.getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void showsTheCirclesOptionAndAsksTheServerToPromote() throws Exception {
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        idle();
        assertTrue(LoginManager.isLoggedIn());

        Application app = RuntimeEnvironment.getApplication();
        Intent intent = SingleFragmentActivity.Companion.newIntent(app, new PromotionPanelFragmentCreator(7, ListType.QIUQUAN.getCode()), false);
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        idle();
        String shown = texts(activity.findViewById(android.R.id.content));
        // A circle is offered the server's first option only.
        assertTrue(shown, shown.contains("首页推荐位"));
        assertFalse(shown, shown.contains("列表置顶"));

        // The stand-in answers only usercenter.aspx?kind=20 with position=1, type=3, teamid=7, hours=1.
        activity.findViewById(com.braviro.mobile.score.R.id.btn_confirm).performClick();
        idle();
        assertEquals("球币不足，推广未开始", ShadowToast.getTextOfLatestToast());
        assertEquals(88.5, LoginManager.getCurrentUser().getQiubi(), 0.001);
    }
}
