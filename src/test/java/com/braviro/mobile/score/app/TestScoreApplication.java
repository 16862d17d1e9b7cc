package com.braviro.mobile.score.app;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The app as tests start it: ScoreApplication installs its EventBus once per process, while
 * Robolectric starts a new application for every test in the same JVM, so the installed bus is
 * dropped after each test. Use with {@code @Config(application = TestScoreApplication.class)}.
 */
public class TestScoreApplication extends ScoreApplication implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            java.lang.reflect.Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
