/*
 * Opens the HD live page of a match under Robolectric, the way the score list does: it routes a
 * Route.MatchRoute from a bare Activity and builds the HDLiveActivity that was started. The class
 * starts its own StandInServer over stubs/data and points the JVM's HTTP proxy properties at it.
 * The tests check the title, the WebView's live URL, the tab row, the forum tabs' topic lists, the
 * paid-topic flow, the bridge's PayForLive action and the no-topics case. until pumps the main
 * looper against a condition, while shownForum, find, texts and collect read the screen.
 */
package com.braviro.mobile.score.activity.hdlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.qiuba.QiubaTopicDetailActivity;
import com.braviro.mobile.score.fragment.qiuba.FenXiQiuBa;
import com.braviro.mobile.score.route.RouteHelper;
import com.braviro.mobile.score.rrod.Route;
import com.braviro.mobile.score.topped.LoginManager;

import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import com.braviro.mobile.score.app.StartSupport;

/** The HD live page of a football match, opened as the score list's air-live button opens it (Route.MatchRoute). */
@RunWith(RobolectricTestRunner.class)
public class HDLiveActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port. The proxy properties set next send the app's
        // plain HTTP requests through that server, so the app reaches it without changing its
        // URLs.
        StandInServer server = StandInServer.start(0, new File("stubs/data"), null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @Test
    public void showsTheLivePageTheLiveDataAndTheMatchForumTabs() throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.route(list, new Route.MatchRoute("1234567"));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(HDLiveActivity.class.getName(), intent.getComponent().getClassName());
        HDLiveActivity activity = Robolectric.buildActivity(HDLiveActivity.class, intent).setup().get();
        // "Live A" appearing means the live data has arrived, so the checks that follow read a
        // filled screen.
        until(() -> texts(activity.getWindow().getDecorView()).contains("Live A"));
        // The title names the match's teams (the page's match record, home and guest first).
        until(() -> texts(activity.findViewById(R.id.ctt_title)).contains("阿森纳 vs 切尔西"));
        assertTrue(texts(activity.findViewById(R.id.ctt_title)).toString(), texts(activity.findViewById(R.id.ctt_title)).contains("阿森纳 vs 切尔西"));

        // The live web page of the match, and the tabs: live data, the paid and the free forum topics.
        WebView web = find(activity.findViewById(com.deesport.R.id.tq), WebView.class);
        // Only the URL's end is compared, so the host can vary; what must hold is isSimple=1 and
        // scheid carrying the routed match id 1234567.
        assertTrue(String.valueOf(shadowOf(web).getLastLoadedUrl()),
                String.valueOf(shadowOf(web).getLastLoadedUrl()).endsWith("AppLive.aspx?isSimple=1&scheid=1234567"));
        // List equality also checks order: exactly these three tabs, left to right, since texts
        // returns them in view-tree order.
        assertEquals(List.of("直播", "付费", "免费"), texts(activity.findViewById(R.id.tabLayout)));
        // The live tab (FbLiveFragment) shows the in-play feed's live links.
        List<String> screen = texts(activity.getWindow().getDecorView());
        assertTrue(screen.toString(), screen.contains("Live B"));

        // Each forum tab, once tapped, lists the topics the server links to the match for its page type.
        List<String> paid = forumTab(activity, "付费", "Arsenal v Chelsea: the paid preview");
        assertTrue(paid.toString(), paid.contains("Arsenal v Chelsea: the paid preview") && paid.contains("Ozil11"));
        // A paid topic shows how many bought it; a tap opens it.
        assertTrue(paid.toString(), paid.contains("4 人查看") && !paid.contains("Free talk before kick-off"));
        // The title is tapped inside the visible forum fragment's view rather than the whole
        // window, so a same-titled view in another tab cannot be hit.
        StartSupport.tapText(shownForum(activity).getView(), "Arsenal v Chelsea: the paid preview");
        Intent topic = shadowOf(activity).getNextStartedActivity();
        // The topic id travels as an int extra, and 0 is the default returned when the extra is
        // missing.
        assertEquals(5101, topic.getIntExtra("articleId", 0));
        // Its page holds the paid part back: its price (as its list's) and pay block; signed in, its pay is refused.
        LoginManager.loginByAccount(LoginManager.loginCallback, "tester", "secret", "");
        until(LoginManager::isLoggedIn);
        Activity detail = Robolectric.buildActivity(QiubaTopicDetailActivity.class, topic).setup().get();
        until(() -> texts(detail.findViewById(android.R.id.content)).contains("查看需 10球币，4 人已查看"));
        String shown = String.join("|", texts(detail.findViewById(android.R.id.content)));
        assertTrue(shown, shown.contains("查看需 10球币，4 人已查看") && detail.findViewById(R.id.cl_check_desc).isShown());
        // The paid body must be both absent from the texts and hidden as a view, so the content is
        // held back in both ways.
        assertTrue(shown, !shown.contains("Both line-ups") && !detail.findViewById(R.id.stv_content).isShown());
        StartSupport.tap(detail.findViewById(R.id.cl_check_desc));
        // A dialog must exist and be showing: getLatestDialog alone could return one that was
        // already dismissed.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("支付 10 球币查看完整内容"));
        StartSupport.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付");
        // The refusal arrives as a toast, and cl_check_desc stays shown afterwards, so nothing was
        // unlocked.
        until(() -> "球币不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("球币不足，请先充值", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.findViewById(R.id.cl_check_desc).isShown());
        List<String> free = forumTab(activity, "免费", "Free talk before kick-off");
        assertTrue(free.toString(), free.contains("Free talk before kick-off") && free.contains("NorthBank"));
    }

    /**
     * The live page asks for payment through its JS bridge (appRoute, action PayForLive): the page's price prompt
     * shows; confirmed, the pay request goes out and the stand-in's unpaid answer (102) shows the code's
     * not-enough-coins dialog: the live stays unpaid.
     */
    @Test
    public void thePagesPayForLiveActionShowsItsPromptAndAnUnpaidAnswerShowsTheCoinsDialog() throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.route(list, new Route.MatchRoute("1234567"));
        HDLiveActivity activity = Robolectric.buildActivity(HDLiveActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        until(() -> find(activity.findViewById(com.deesport.R.id.tq), WebView.class) != null);
        WebView web = find(activity.findViewById(com.deesport.R.id.tq), WebView.class);

        // The bridge is fetched by the name the page's script uses, and appRoute is found by
        // reflection because the test has no compile-time type for it. setAccessible lets the call
        // through even if the bridge class is not public.
        Object bridge = shadowOf(web).getJavascriptInterface("androidBaseListener");
        Method appRoute = bridge.getClass().getMethod("appRoute", String.class);
        appRoute.setAccessible(true);
        // The JSON carries the action name, the prompt text that the dialog must show word for
        // word, and a data object with prize 10 and sid 5.
        appRoute.invoke(bridge, "{\"action\":\"PayForLive\",\"alert\":\"观看需支付10球币\",\"data\":{\"prize\":10,\"sid\":5}}");
        // The bridge's work is posted to the main thread, and idle runs it so that the prompt
        // dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(texts(prompt.getWindow().getDecorView()).toString(), texts(prompt.getWindow().getDecorView()).contains("观看需支付10球币"));

        StartSupport.tapText(prompt.getWindow().getDecorView(), "确定");
        // The dialogs are compared by identity, so this waits for the reply's dialog to replace
        // the prompt.
        until(() -> ShadowDialog.getLatestDialog() != prompt);
        List<String> answer = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(answer.toString(), answer.contains("球币不足，请先充值"));
    }

    /** A match no topic is linked to (2003 利兹联): its 付费 tab shows the list's no-data view, not an error. */
    @Test
    public void aMatchWithoutTopicsShowsTheNoDataView() throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        RouteHelper.route(list, new Route.MatchRoute("2003"));
        HDLiveActivity activity = Robolectric.buildActivity(HDLiveActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        StartSupport.tapText(activity.findViewById(R.id.tabLayout), "付费");
        // The visible forum's tips view being shown is the no-data state. Both conditions are
        // needed because the fragment may not exist yet when polling starts.
        until(() -> shownForum(activity) != null && shownForum(activity).getView().findViewById(R.id.tips).isShown());
        assertTrue(shownForum(activity).getView().findViewById(R.id.tips).isShown());
        // A null latest toast means no toast was shown at all in this test, so a failed load did
        // not surface as an error message.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), ShadowToast.getTextOfLatestToast() == null);
    }

    /**
     * Taps the tab, waits for its fragment to become the visible one, then waits for the expected
     * title before returning that page's texts.
     */
    private static List<String> forumTab(HDLiveActivity activity, String title, String expected) throws InterruptedException {
        StartSupport.tapText(activity.findViewById(R.id.tabLayout), title);
        until(() -> shownForum(activity) != null);
        FenXiQiuBa forum = shownForum(activity);
        assertTrue(title, forum != null);
        View page = forum.getView();
        until(() -> texts(page).contains(expected));
        return texts(page);
    }

    private static FenXiQiuBa shownForum(HDLiveActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Both isResumed and getUserVisibleHint must hold, so a forum fragment that is resumed
            // but is not the visible tab is skipped. The method returns null until such a fragment
            // exists.
            if (f instanceof FenXiQiuBa && f.isResumed() && f.getUserVisibleHint()) return (FenXiQiuBa) f;
        }
        return null;
    }

    private static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 600 rounds of 50 ms looper time plus a 20 ms sleep, which is about 12 s of real
        // waiting. It never throws on timeout.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // A final idle runs work posted during the last round, whether the condition was met or
        // the rounds ran out.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first view of the given class, the root included, or
     * null if there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Null is tolerated because findViewById results are passed straight in. Empty texts are
        // dropped and the rest trimmed, so assertions compare text without surrounding whitespace.
        if (view == null) return;
        if (view instanceof TextView && view.isShown()) {
            String text = ((TextView) view).getText().toString();
            if (!text.isEmpty()) out.add(text.trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
