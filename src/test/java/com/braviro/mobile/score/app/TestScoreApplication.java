package com.braviro.mobile.score.app;

import com.braviro.android.common.app.FrontBackMonitor;
import com.braviro.mobile.score.app.rpd.TaskManager;
import com.braviro.mobile.score.net.RetrofitProvider;
import com.braviro.mobile.score.prefs.SystemSettings;
import com.braviro.mobile.score.rrorg.egggg.MessageListViewModel;
import com.braviro.mobile.score.topped.LoginManager;
import android.win007.com.websocketkit_api.WebSocketManager;
import android.win007.com.websocketkit_api.request.RequestType;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.luck.picture.lib.tools.DoubleUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import kotlin.Lazy;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;
import java.util.Timer;

/**
 * The application Robolectric makes for every test ("Test" + the manifest's application class):
 * ScoreApplication itself, once per test. A device runs onCreate once per process, while one test
 * JVM runs it once per test; the process-wide objects that onCreate sets up once (EventBus's default
 * bus, the startup task scheduler, the settings store's open database, the front/back listeners, the
 * image picker's time of its last open, before which it opens no other) are cleared before it runs again.
 * So is LoginManager's login state (the user, the groups and the screens listening for logins), when
 * the test's application terminates: a new process starts logged out with no listeners, while a test
 * after another one would otherwise log in as the earlier test's user and tell the earlier test's
 * screens about it.
 * The version config (functionVersionConfig, which the config server's answer sets) starts
 * empty, as in a new process.
 * The HTTP clients' idle connections are closed too: a process talks to one server, while each test
 * class starts its own stand-in, and a kept connection would carry a request to the last one.
 * The JVM reports itself as Dalvik, as a phone does, so that Retrofit hands its callbacks to the
 * main thread; when the application terminates it reports its own name again, as a plain JVM test
 * after it expects (Retrofit there would read Android's Build, which only Robolectric provides).
 */
public class TestScoreApplication extends ScoreApplication {

    private static final String VM_NAME = System.getProperty("java.vm.name");

    @Override
    public void onCreate() {
        System.setProperty("java.vm.name", "Dalvik");
        clearStatic(EventBus.class, "defaultInstance");
        clearStatic(TaskManager.class, "instance");
        clearStatic(SystemSettings.class, "instance");
        try {
            Field listeners = FrontBackMonitor.class.getDeclaredField("listeners");
            listeners.setAccessible(true);
            ((List<?>) listeners.get(null)).clear();
            Field pickerOpened = DoubleUtils.class.getDeclaredField("lastClickTime");
            pickerOpened.setAccessible(true);
            pickerOpened.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        evictConnections();
        forgetShownMessageRows();
        functionVersionConfig = null;
        super.onCreate();
    }

    /**
     * Robolectric ends each test's application here: its login state ends with it, and so do the
     * observers that its screens left on AppState's process-wide LiveData (a new process has none;
     * here they would wake the ended test's screens during the next test's start), the posts
     * still pending on them, which go with the test's main looper, the signed-in user that its login
     * posted there (a new process has none), and the matches that the test's lists cached in
     * AppState.diagnostics (a screen opened by match id prefers a cached match).
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        endBackgroundWork();
        endChat();
        System.setProperty("java.vm.name", VM_NAME);
        resetLogin();
        dropAppStateObservers();
        dropPendingAppStatePosts();
        AppState.INSTANCE.getMatchData().setValue(null);
        clearMatchCache();
        // the logged-in user AppState hands the screens goes with the login (a new process has none)
        AppState.INSTANCE.getMatchData().setValue(null);
    }

    private static void dropAppStateObservers() {
        try {
            Field observers = LiveData.class.getDeclaredField("mObservers");
            observers.setAccessible(true);
            for (LiveData<?> data : appStateLiveData()) {
                List<Observer<?>> all = new java.util.ArrayList<>();
                for (Object entry : (Iterable<?>) observers.get(data)) {
                    all.add((Observer<?>) ((java.util.Map.Entry<?, ?>) entry).getKey());
                }
                for (Observer<?> observer : all) {
                    data.removeObserver((Observer) observer);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A value that an ending test posted to AppState's LiveData goes with that test's main looper and
     * would stay pending for good; while it is pending, LiveData drops every later post (a logged-in
     * user would never reach the next test's screens).
     */
    private static void dropPendingAppStatePosts() {
        try {
            Field pending = LiveData.class.getDeclaredField("mPendingData");
            Field notSet = LiveData.class.getDeclaredField("NOT_SET");
            pending.setAccessible(true);
            notSet.setAccessible(true);
            for (LiveData<?> data : appStateLiveData()) {
                pending.set(data, notSet.get(null));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The 消息 page rebuilds its rows on its first showing, as a new process's does (MessageListViewModel.previousState),
     * and a post of the rows that the ended test's threads made after its end goes with it.
     */
    private static void forgetShownMessageRows() {
        try {
            Field list = MessageListViewModel.class.getDeclaredField("shared$delegate");
            list.setAccessible(true);
            if (!((kotlin.Lazy<?>) list.get(null)).isInitialized()) return;
            Field shown = MessageListViewModel.class.getDeclaredField("shownState");
            shown.setAccessible(true);
            shown.setInt(MessageListViewModel.getInstance(), -1);
            Field pending = LiveData.class.getDeclaredField("mPendingData");
            Field notSet = LiveData.class.getDeclaredField("NOT_SET");
            pending.setAccessible(true);
            notSet.setAccessible(true);
            pending.set(MessageListViewModel.getInstance().getDisplayList(), notSet.get(null));
            pending.set(MessageListViewModel.getInstance().getNewMessageFlag(), notSet.get(null));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clearMatchCache() {
        try {
            for (String name : new String[]{"footballMatches", "basketballMatches"}) {
                Field field = ScoreRepository.class.getDeclaredField(name);
                field.setAccessible(true);
                ((List<?>) field.get(AppState.INSTANCE.getDiagnostics())).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** AppState's process-wide LiveData that exist so far (its lazy ones once read), and the conversation list's. */
    private static List<LiveData<?>> appStateLiveData() throws ReflectiveOperationException {
        List<LiveData<?>> all = new java.util.ArrayList<>();
        for (Field field : AppState.class.getDeclaredFields()) {
            if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) continue;
            field.setAccessible(true);
            Object value = field.get(null);
            if (value instanceof kotlin.Lazy && ((kotlin.Lazy<?>) value).isInitialized()) {
                value = ((kotlin.Lazy<?>) value).getValue();
            }
            if (value instanceof LiveData) all.add((LiveData<?>) value);
        }
        // the circles' conversation list, shared by every 消息 page, once made (a post left pending froze the page for good)
        Field list = MessageListViewModel.class.getDeclaredField("shared$delegate");
        list.setAccessible(true);
        if (((kotlin.Lazy<?>) list.get(null)).isInitialized()) {
            all.add(MessageListViewModel.getInstance().getDisplayList());
            all.add(MessageListViewModel.getInstance().getNewMessageFlag());
        }
        return all;
    }

    private static void resetLogin() {
        try {
            Field listeners = LoginManager.class.getDeclaredField("listeners");
            listeners.setAccessible(true);
            ((Set<?>) listeners.get(null)).clear();
            for (String name : new String[]{"groupState"}) {
                Field field = LoginManager.class.getDeclaredField(name);
                field.setAccessible(true);
                field.setInt(null, 0);
            }
            for (String name : new String[]{"loginMode", "accountName", "accountPassword", "token", "unionId"}) {
                Field field = LoginManager.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, "");
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        clearStatic(LoginManager.class, "groups");
        clearStatic(LoginManager.class, "currentGroup");
        clearStatic(LoginManager.class, "currentUser");
        clearStatic(LoginManager.class, "reloadListener");
        LoginManager.loggedIn = false;
    }

    /**
     * The test's work on other threads ends with it, as a process's threads end with the process: its HTTP calls
     * are cancelled and its RxJava timers and tasks end (the schedulers start afresh for the next test), each
     * waited for, so that what they post goes to this test's main looper, which Robolectric drops. A tick or an
     * answer posted later runs while Robolectric sets up the next test (its instrumentation runs the main looper
     * before the next application exists) and lays out the ended test's views, whose text and animated drawables
     * ask ActivityThread.currentApplication for the application, which throws there.
     */
    private static void endBackgroundWork() {
        for (OkHttpClient client : clients()) client.dispatcher().cancelAll();
        try {
            for (OkHttpClient client : clients()) {
                for (int i = 0; i < 250 && client.dispatcher().runningCallsCount() > 0; i++) Thread.sleep(20);
            }
            io.reactivex.schedulers.Schedulers.shutdown();
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().matches("Rx(ComputationThreadPool|CachedThreadScheduler).*")) thread.join(2000); // a task that was running posts before it ends
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        io.reactivex.schedulers.Schedulers.start();
    }

    /**
     * The test's chat socket ends with it, as a process's does, and its end is handled before the next test logs in:
     * the reconnects its failures scheduled are cancelled (the back-off starts afresh), the login's need of it is
     * dropped (a logout's stop: closed, no reconnect), and each socket's close is waited for (its read thread handles
     * it and ends). A close or a reconnect of this test's socket would otherwise come during the next test's login.
     */
    private static void endChat() {
        WebSocketManager sockets = WebSocketManager.getInstance();
        try {
            Field timer = WebSocketManager.class.getDeclaredField("reconnectTimer");
            timer.setAccessible(true);
            ((Timer) timer.get(sockets)).cancel();
            timer.set(sockets, new Timer());
            Field attempts = WebSocketManager.class.getDeclaredField("reconnectAttempts");
            attempts.setAccessible(true);
            attempts.setLong(sockets, 0);
            sockets.removeRequirement(RequestType.登录);
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().startsWith("WebSocketConnectReadThread")) thread.join(5000);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static void evictConnections() {
        for (OkHttpClient client : clients()) client.connectionPool().evictAll();
    }

    /** The app's HTTP clients: OkHttpUtils' and those of the Retrofit services made so far. */
    private static List<OkHttpClient> clients() {
        List<OkHttpClient> clients = new java.util.ArrayList<>();
        clients.add(OkHttpUtils.getInstance().getOkHttpClient());
        for (Field field : RetrofitProvider.class.getDeclaredFields()) {
            if (!Lazy.class.isAssignableFrom(field.getType())) continue;
            try {
                field.setAccessible(true);
                Lazy<?> lazy = (Lazy<?>) field.get(RetrofitProvider.INSTANCE);
                if (lazy.isInitialized() && lazy.getValue() instanceof Retrofit
                        && ((Retrofit) lazy.getValue()).callFactory() instanceof OkHttpClient) {
                    clients.add((OkHttpClient) ((Retrofit) lazy.getValue()).callFactory());
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return clients;
    }

    private static void clearStatic(Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
