package com.braviro.mobile.score.app;

import com.braviro.android.common.app.FrontBackMonitor;
import com.braviro.mobile.score.app.rpd.TaskManager;
import com.braviro.mobile.score.net.RetrofitProvider;
import com.braviro.mobile.score.prefs.SystemSettings;

import com.zhy.http.okhttp.OkHttpUtils;

import kotlin.Lazy;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The application Robolectric makes for every test ("Test" + the manifest's application class):
 * ScoreApplication itself, once per test. A device runs onCreate once per process, while one test
 * JVM runs it once per test; the process-wide objects that onCreate sets up once (EventBus's default
 * bus, the startup task scheduler, the settings store's open database, the front/back listeners) are cleared before it runs again.
 * The HTTP clients' idle connections are closed too: a process talks to one server, while each test
 * class starts its own stand-in, and a kept connection would carry a request to the last one.
 * The JVM reports itself as Dalvik, as a phone does, so that Retrofit hands its callbacks to the
 * main thread.
 */
public class TestScoreApplication extends ScoreApplication {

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
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        evictConnections();
        super.onCreate();
    }

    private static void evictConnections() {
        OkHttpUtils.getInstance().getOkHttpClient().connectionPool().evictAll();
        for (Field field : RetrofitProvider.class.getDeclaredFields()) {
            if (!Lazy.class.isAssignableFrom(field.getType())) continue;
            try {
                field.setAccessible(true);
                Lazy<?> lazy = (Lazy<?>) field.get(RetrofitProvider.INSTANCE);
                if (lazy.isInitialized() && lazy.getValue() instanceof Retrofit
                        && ((Retrofit) lazy.getValue()).callFactory() instanceof OkHttpClient) {
                    ((OkHttpClient) ((Retrofit) lazy.getValue()).callFactory()).connectionPool().evictAll();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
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
