package com.braviro.mobile.score.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.activity.main.MainActivity;
import com.braviro.mobile.score.activity.main.SplashScreenActivity;
import com.braviro.mobile.score.model.base.BallKind;

import androidx.test.core.app.ApplicationProvider;

import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** The stand-in server for the start's tests, and the waits they need. */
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
        return server;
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

    /** A user's tap: the view is shown and laid out (a user can see it), then clicked. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("not shown: " + view);
        }
        view.performClick();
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
