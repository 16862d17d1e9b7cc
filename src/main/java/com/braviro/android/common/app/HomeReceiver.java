/*
 * Turns close-system-dialogs broadcasts into a single callback telling whether the reason extra
 * was one of four known values, logging either a description or the raw reason. Only the action is
 * checked here, so whoever registers the receiver chooses which broadcasts arrive; the listener is
 * given at construction and called on every matching broadcast.
 */
package com.braviro.android.common.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

public class HomeReceiver extends BroadcastReceiver {
    private static final String TAG = "HomeReceiver";
    private static final String EXTRA_REASON = "reason";

    private static final String HOME_KEY = "homekey";
    private static final String RECENT_APPS_KEY = "recentapps";
    private static final String LOCK_KEY = "lock";
    private static final String ASSIST_KEY = "assist";

    HomeListener listener;

    public HomeReceiver(final HomeListener listener) {
        this.listener = listener;
    }

    /**
     * Maps each known reason value to a fixed log text; any other value, including an empty one,
     * maps to the empty result, which onReceive reads as no known reason.
     */
    private String getReasonDescription(final String reason) {
        if (HOME_KEY.equals(reason)) {
            return "短按Home键";
        } else if (RECENT_APPS_KEY.equals(reason)) {
            return "长按Home键 或者 activity切换键";
        } else if (LOCK_KEY.equals(reason)) {
            return "锁屏（实测无效，可用PowerManager.isScreenOn判断）";
        } else if (ASSIST_KEY.equals(reason)) {
            return "samsung 长按Home键";
        } else {
            return "";
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();

        if (action == null) return;

        if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            String reasonTag = intent.getStringExtra(EXTRA_REASON);
            // A missing extra becomes empty, so it takes the unknown path and the raw tag logged
            // is empty.
            if (TextUtils.isEmpty(reasonTag)) reasonTag = "";

            final String reason = getReasonDescription(reasonTag);
            final boolean hasReason = !reason.equals("");

            if (hasReason) {
                Log.i(TAG, reason);
            } else {
                Log.i(TAG, reasonTag);
            }

            // E.g. reason "homekey" gives true, while a missing or unlisted reason gives false.
            listener.onHomeEvent(hasReason);
        }
    }

    public interface HomeListener {
        /**
         * Called when system dialogs are closed.
         *
         * @param byHome whether the reason is a known one (home, recent apps, lock or assist)
         */
        void onHomeEvent(boolean byHome);
    }
}
