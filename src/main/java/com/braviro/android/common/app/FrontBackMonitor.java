/*
 * Detects when the whole app goes to the background or returns by counting started activities
 * through lifecycle callbacks registered on the Application, and tells listeners one second after
 * each transition. The shared isOnBack flag is set at once on the transition and checked by the
 * delayed tasks, so a flip back within the second cancels the report. lastToggleTime holds when
 * the last report ran, which gives the background duration in milliseconds. register must be
 * called before any transition can be seen.
 */
package com.braviro.android.common.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;

public class FrontBackMonitor {
    private static ArrayList<FrontBackListener> listeners = new ArrayList<>();
    private static Handler handler = new Handler();
    private static boolean isOnBack = false;
    /**
     * Set at class load, so the first onReturnedToFront, sent one second after the first activity
     * starts, gets the time since then.
     */
    private static long lastToggleTime = new Date().getTime();

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public static void addListener(FrontBackListener listener) {
        // Null and duplicate listeners are ignored.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        private int activityCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            ++activityCount;
            Log.d("FrontBack", "onActivityStarted activityCount: " + activityCount);
            // Only the step from 0 to 1 counts as returning; starting a second activity over the
            // first changes nothing.
            if (activityCount == 1) {
                isOnBack = false;
                handler.postDelayed(returnFrontTask, 1000);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            --activityCount;
            Log.d("FrontBack", "onActivityStopped activityCount: " + activityCount);
            // Only the last stop counts; e.g. stopped at t=0 and started again at t=400, the start
            // posts returnFrontTask for t=1400, then toBackTask at t=1000 finds isOnBack false and
            // cancels it.
            if (activityCount == 0) {
                isOnBack = true;
                handler.postDelayed(toBackTask, 1000);
            }

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    private static Runnable returnFrontTask = new Runnable() {

        @Override
        public void run() {
            if (isOnBack) {
                Log.e("FrontBack", "onReturnFront isOnBack true");
                return;
            }
            isOnBack = false;

            long now = new Date().getTime();
            for (FrontBackListener listener : listeners) {
                // E.g. sent to back at t=1000 and run again at t=6000 gives 5000 ms, measured
                // between the two delayed runs rather than the activity events.
                listener.onReturnedToFront(now - lastToggleTime);
            }
            lastToggleTime = now;
        }
    };

    private static Runnable toBackTask = new Runnable() {

        @Override
        public void run() {
            if (!isOnBack) {
                Log.e("FrontBack", "onToBack isOnBack false");
                // Back in front within the second: the return to front is not reported either.
                handler.removeCallbacks(returnFrontTask);
                return;
            }
            isOnBack = true;

            for (FrontBackListener listener : listeners) {
                listener.onToBack();
            }
            lastToggleTime = new Date().getTime();
        }
    };

    public interface FrontBackListener {
        /**
         * App返回前台时的回调
         */
        void onReturnedToFront(long backDuration);

        /**
         * App转入后台时的回调
         */
        void onToBack();
    }

}
