/*
 * Creates or removes notification channels from one encoded string, and does nothing below Android
 * O or when no notification manager is available. Records are separated by "!" and fields by "^"
 * in the order id, name, description and feature key. A record whose key is set and whose
 * "/review/" flag is off loses its existing channel. Every other record with enough fields becomes
 * a high-importance channel.
 */
@file:JvmName("ChannelUtils")

package com.braviro.mobile.score.app.rpd

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import com.braviro.mobile.score.common.ads.config.ReviewFeatures

fun createChannels(context: Context, channels: String) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        return
    }
    val manager = context.getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as NotificationManager? ?: return
    val split = ("!").toRegex().split(channels)
    for (params in split) {
        val param = "\\^".toRegex().split(params)
        // Records with fewer than four fields are skipped, so the key field must exist even when
        // empty. For example "news^News^Updates^" splits into four fields with an empty key.
        if (param.size <= 3) {
            continue
        }
        // An empty key means the channel is always created. A set key is checked as "/review/"
        // plus the key.
        if (param[3].isNotEmpty() && !ReviewFeatures.isEnabled("/review/" + param[3])) {
            // Deletion is only attempted when a channel with that id is currently registered.
            if (manager.notificationChannels.find { it.id == param[0] } != null) {
                manager.deleteNotificationChannel(param[0])
            }
        } else {
            manager.createNotificationChannel(
                createChannel(param[0], param[1], param[2])
            )
        }
    }
}

/**
 * Every channel gets high importance and green notification lights. The caller's version check is
 * what satisfies the API requirement.
 */
@RequiresApi(Build.VERSION_CODES.O)
private fun createChannel(
        id: String,
        name: String,
        desc: String
): NotificationChannel {
    val channel = NotificationChannel(
            id,
            name, // The user visible name of the channel.
            NotificationManager.IMPORTANCE_HIGH
    )
    channel.description = desc
    channel.enableLights(true)
    channel.lightColor = Color.GREEN
    return channel
}
