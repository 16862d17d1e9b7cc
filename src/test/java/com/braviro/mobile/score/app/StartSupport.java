package com.braviro.mobile.score.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.main.SplashScreenActivity;
import com.braviro.mobile.score.model.base.BallKind;
import com.braviro.mobile.score.model.main.MainTab;
import androidx.fragment.app.Fragment;
import com.google.android.material.tabs.TabLayout;

import androidx.test.core.app.ApplicationProvider;

import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.chat.ChatServer;
import standin.server.StandInServer;

/** The stand-in servers for the start's tests, and the waits they need. */
public final class StartSupport {

    private static StandInServer server;

    private StartSupport() {
    }

    /** Starts the stand-in server once for the JVM and points the app's hosts at it (proxy setting). */
    public static StandInServer server() throws Exception {
        if (server == null) {
            server = StandInServer.start(0, new File("stubs/data"), new File("target/standin-posted"));
        }
        // other test classes point the proxy at their own servers and clear it when they end
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        TestScoreApplication.evictConnections(); // a connection kept to the server pointed at before would carry on to it
        return server;
    }

    /** The start's chat stand-in (port 9978): the circles of stubs/data, with the names that server() keeps; the caller stops it. */
    public static ChatServer chat() throws Exception {
        return ChatServer.started(server(), new File("stubs/data"));
    }

    /**
     * A server with a test's own answers (src/test/resources/<name>, an error or another config) laid over
     * stubs/data, the app's hosts pointed at it; the test stops it and points back with server().
     */
    public static StandInServer serverWith(String name) throws Exception {
        File own = new File(StartSupport.class.getResource("/" + name).toURI());
        StandInServer with = StandInServer.start(0, List.of(own, new File("stubs/data")), null);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(with.port()));
        OkHttpUtils.getInstance().getOkHttpClient().connectionPool().evictAll();
        return with;
    }

    /** What a test does on the screens its own server shapes. */
    public interface Steps {
        void run() throws Exception;
    }

    /** The start (started()) against serverWith(name), then the test's steps; the server is stopped after them and the app pointed back with server(). */
    public static void startedWith(String name, Steps steps) throws Exception {
        StandInServer with = serverWith(name);
        try {
            started();
            steps.run();
        } finally {
            with.stop();
            server();
        }
    }

    /**
     * The README's start as a user makes it, against the stand-in that the proxy points at: the network
     * comes up, the launcher's consent is agreed to and the main screen it opens allows the score config
     * task; returns once the server's version config is in (its review links shape the screens the test
     * opens next, and the screens observing it have heard it). The main screen is stopped then, as when
     * the user goes on to another screen.
     */
    public static void started() throws InterruptedException {
        ScoreApplication app = ApplicationProvider.getApplicationContext();
        networkUp(app);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        splash.findViewById(R.id.tv_agree).performClick();
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().pause().stop();
        until(() -> ScoreApplication.functionVersionConfig != null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device's network comes up: what ConnectivityManager tells the app's network callback. */
    public static void networkUp(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(network);
        }
    }

    /** Runs the main looper's due work for the given seconds of app time, letting network threads answer. */
    public static void settle(double seconds) throws InterruptedException {
        int steps = (int) Math.ceil(seconds * 10);
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(15);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, letting the stand-in answer on network threads (at most about a minute on a busy machine). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** The last request posted to that path with that kind in its form, or null: a test picks its request by path and form. */
    public static StandInServer.Posted posted(StandInServer server, String path, String kind) {
        StandInServer.Posted found = null;
        for (StandInServer.Posted p : server.posted()) {
            if (p.path.equals(path) && kind.equals(p.form().get("kind"))) found = p;
        }
        return found;
    }

    /**
     * A user's tap: the view is shown within its window and enabled, and a finger on some point of it
     * reaches it (no view over it takes the touch); it is clicked and the main looper runs what the click posted.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        click(view);
    }

    /** The tap once the main looper has run: the checks, the click, and the frames after it. */
    private static void click(View view) {
        String why = view == null ? "none" : blocked(view, view);
        if (why != null) throw new AssertionError("a user can't tap " + view + ": " + why);
        view.performClick();
        frames(view.getRootView());
    }

    /**
     * Two thirds of a second of frames after a tap: the main looper runs, and each view's computeScroll is called as
     * drawing calls it (Robolectric draws nothing), so a pager or list that the tap set scrolling gets there.
     */
    private static void frames(View root) {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawScrolls(root);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void drawScrolls(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) drawScrolls(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The user taps the main screen's tab at index on its bar; after the given seconds, that tab's page. */
    public static Fragment tapMainTab(MainActivity main, int index, MainTab tab, double seconds) throws InterruptedException {
        tapTab(main.findViewById(R.id.tab_layout_main), index);
        settle(seconds);
        return main.getSupportFragmentManager().findFragmentByTag(tab.getTag());
    }

    /** The user taps the main bar's tab at index, as it shows once what is due has run. */
    public static void tapTab(TabLayout bar, int index) {
        // a main screen made asks the config again (its 同意授权 reruns the score config task) and the answer rebuilds the bar
        // (MainTabViewModel), its old tab views gone: the finger lands on the tab shown then
        View shown = bar.getTabAt(index).getCustomView();
        for (int i = 0; i < 10 && !idledShown(shown); i++) shown = bar.getTabAt(index).getCustomView();
        click(shown);
    }

    /** The user scrolls the screen until the view shows: each scrolling view around it brings it into sight. */
    public static void scrollTo(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        frames(view.getRootView());
    }

    /** Why a finger can't reach the taker on the view, or null if it can. */
    private static String blocked(View view, View taker) {
        if (!view.isShown()) {
            View hidden = view;
            while (hidden.getVisibility() == View.VISIBLE && hidden.getParent() instanceof View) hidden = (View) hidden.getParent();
            return "not shown (" + hidden + (hidden.getVisibility() == View.VISIBLE ? " has no window)" : " is hidden)");
        }
        if (!view.getGlobalVisibleRect(new Rect())) return "outside its window";
        if (!taker.isEnabled()) return "disabled";
        if (reached(view, taker)) return null;
        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        return "under " + touched(view.getRootView(), r.centerX(), r.centerY());
    }

    /**
     * A user's tap on the text shown under root (waiting for it to show; a text that reads exactly so, else one
     * that holds it): the view a finger on it reaches is clicked, or, a list's row, item-clicked.
     */
    public static void tapText(View root, String text) throws InterruptedException {
        View shown = shownText(root, text);
        // an answer that came in while the user looked runs before the finger lands and may have redrawn that
        // part of the screen (a tab strip rebuilt, its old tabs gone, a list's rows laid out anew): the finger lands on what shows then
        for (int i = 0; i < 10 && shown != null && !(idledShown(shown) && reaches(shown)); i++) shown = shownText(root, text);
        if (shown == null) throw new AssertionError("no text on screen shows " + text + ": " + textAnywhere(root, text));
        Rect r = new Rect();
        shown.getGlobalVisibleRect(r);
        View taker = touched(shown.getRootView(), r.centerX(), r.centerY());
        View row = shown;
        while (row != taker && row.getParent() != taker && row.getParent() instanceof View) row = (View) row.getParent();
        if (row != taker && row.getParent() != taker) throw new AssertionError("a user can't tap " + text + ": under " + taker);
        if (taker instanceof AdapterView && row != taker) {
            AdapterView<?> list = (AdapterView<?>) taker;
            tapRow(list, list.getFirstVisiblePosition() + list.indexOfChild(row));
        } else {
            click(taker);
        }
    }

    /** Whether a finger on the middle of the view's shown part reaches it or one of its parents' rows. */
    private static boolean reaches(View shown) {
        Rect r = new Rect();
        shown.getGlobalVisibleRect(r);
        View taker = touched(shown.getRootView(), r.centerX(), r.centerY());
        View row = shown;
        while (row != taker && row.getParent() != taker && row.getParent() instanceof View) row = (View) row.getParent();
        return row == taker || row.getParent() == taker;
    }

    /** Whether the view still shows once the main looper has run what is due. */
    private static boolean idledShown(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        return onScreen(view);
    }

    /** A finger's touch, down then up, at the middle of the view's shown part, dispatched through its window (for views that act on the touch itself). */
    public static void touch(View view) throws InterruptedException {
        // the app swallows a touch within 200 ms of its last one (BaseActivity.isRapidClick), timed by the wall clock: a finger comes later
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        String why = view == null ? "none" : blocked(view, view);
        if (why != null) throw new AssertionError("a user can't touch " + view + ": " + why);
        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, r.exactCenterX(), r.exactCenterY(), 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        frames(view.getRootView());
    }

    /** The TextView under root that shows this text within the window (reading exactly so, else holding it), once one does; else null. */
    public static View shownText(View root, String text) throws InterruptedException {
        until(() -> textOnScreen(root, text, true) != null || textOnScreen(root, text, false) != null);
        View exact = textOnScreen(root, text, true);
        return exact != null ? exact : textOnScreen(root, text, false);
    }

    /** The follow star of the Score list's row showing the text (basketball's img_follow, football's ll_matchCode). */
    public static View starOf(View scores, String text) throws InterruptedException {
        View row = shownText(scores, text);
        while (row.findViewById(R.id.img_follow) == null && row.findViewById(R.id.ll_matchCode) == null) row = (View) row.getParent();
        return row.findViewById(R.id.img_follow) != null ? row.findViewById(R.id.img_follow) : row.findViewById(R.id.ll_matchCode);
    }

    /** The text shown on that page of the pager (0-3 我的竞猜's filters, 4-7 查看记录's), once the pager rests on it; else null. */
    public static View shownOnPage(View pages, int position, String text) throws InterruptedException {
        until(() -> ((ViewPager) pages).getCurrentItem() == position && pages.getScrollX() == position * pages.getWidth());
        assertEquals(position * pages.getWidth(), pages.getScrollX());
        return shownText(pages, text);
    }

    private static String textAnywhere(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return blocked(view, view) + " " + view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = textAnywhere(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View textOnScreen(View view, String text, boolean exact) {
        if (view instanceof TextView && onScreen(view)) {
            String shown = ((TextView) view).getText().toString().trim();
            if (exact ? shown.equals(text) : shown.contains(text)) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textOnScreen(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Shown and laid out within its window: not on a pager page beside the one in view, nor scrolled out. */
    public static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** A user's tap on the list's row at that position: the row is on screen and a finger on it reaches the list. */
    public static void tapRow(AdapterView<?> list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        String why = row == null ? "no row" : blocked(row, list);
        if (why != null) throw new AssertionError("a user can't tap row " + position + " of " + list + ": " + why);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        frames(list.getRootView());
    }

    /** Whether a finger on some point of the view's shown part (a 5 x 5 grid of them) reaches the taker. */
    private static boolean reached(View view, View taker) {
        Rect r = new Rect();
        view.getGlobalVisibleRect(r);
        for (int i = 0; i < 25; i++) {
            if (touched(view.getRootView(), r.left + r.width() * (2 * (i % 5) + 1) / 10, r.top + r.height() * (2 * (i / 5) + 1) / 10) == taker) return true;
        }
        return false;
    }

    /** The view a finger at (x, y) of the window reaches: the topmost shown view there that takes touches, as touches are dispatched. */
    private static View touched(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
            children.sort(Comparator.comparing(View::getZ)); // stable: drawing order among equal Z
            for (int i = children.size() - 1; i >= 0; i--) {
                View found = touched(children.get(i), x, y);
                if (found != null) return found;
            }
        }
        return view.isClickable() || view.isLongClickable() || view instanceof AdapterView ? view : null;
    }

    /** Every TextView's text under a view, each followed by "|", in layout order. */
    public static String screenText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(screenText(group.getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * The chosen sport is a process-wide LiveData (AppState) and this JVM runs many tests: a value an
     * earlier test posted after its main looper was dropped stays pending for good, and later posts
     * never arrive. This looper's own posts are delivered, a leftover one is dropped, and the start's
     * sport (football) is set, as the app's start sets it.
     */
    public static void startOnFootball() throws ReflectiveOperationException {
        MutableLiveData<Integer> sport = AppState.INSTANCE.getBallKindSource();
        shadowOf(Looper.getMainLooper()).idle();
        Field pending = LiveData.class.getDeclaredField("mPendingData");
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        pending.setAccessible(true);
        notSet.setAccessible(true);
        pending.set(sport, notSet.get(null));
        sport.setValue(BallKind.BallKindFootball.INSTANCE.getValue());
    }
}
