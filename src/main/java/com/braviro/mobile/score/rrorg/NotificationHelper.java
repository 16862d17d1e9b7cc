/*
 * Posts a notification whose tap opens the intent resolved from a URL. Each notification gets an
 * id from a rotating counter stored in SystemSettings, so up to 29 can show before an id is
 * reused.
 */
package com.braviro.mobile.score.rrorg;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.UrlIntentResolver;
import com.braviro.mobile.score.prefs.SystemSettings;

public class NotificationHelper {
    public static void showNotification(Context context, String bodan, String heading, String urlString) {
        // Nothing is posted when both body and heading are empty, or when the URL resolves to no
        // intent.
        if (TextUtils.isEmpty(bodan) && TextUtils.isEmpty(heading)) {
            return;
        }

        Intent notificationIntent = UrlIntentResolver.getUrlIntent(context, urlString);
        if (notificationIntent == null)
            return;

        // Request code 0 with FLAG_UPDATE_CURRENT makes equal intents share one PendingIntent,
        // whose extras the latest notification replaces.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        final String channelId = "5";

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId).setSmallIcon(R.drawable.icon).setContentTitle(heading).setContentText(bodan).setContentIntent(pendingIntent).setAutoCancel(true);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(nextNotificationId(context), mBuilder.build());
    }

    // Rotates through stored notification ids, restarting at 201701
    private static int nextNotificationId(Context context) {
        // Traced: a stored 201729 is returned and 201730 stored. The next call returns 201701 and
        // stores 201702. Reusing an id replaces that notification.
        int nID = 201701;
        int originalValue = SystemSettings.getInt("20140101", nID);
        if (originalValue < 201730) {
            nID = originalValue;
        }
        SystemSettings.putInt("20140101", nID + 1);
        return nID;
    }
}
