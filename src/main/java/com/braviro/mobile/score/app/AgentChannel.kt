/*
 * Builds a channel label from the app's login, build and logging flags and its configured channel
 * string.
 */
package com.braviro.mobile.score.app

import com.braviro.mobile.score.common.CommonUtils as AppUtils
object AgentChannel {
    const val GOOGLE_PLAY_AGENT = "googleplay"
    const val BAIDU_AGENT = "appbaidu"

    @JvmStatic
    fun channelName(): String {
        val channelAgent = ArrayList<String>()
        // Logged in checks only the Google Play tag; otherwise both tags are checked only on a new
        // build with logs off, and in any other case the list is empty, so the result is plain
        // "deeandroid".
        if (ScoreApplication.loggedIn) {
            channelAgent.addAll(listOf(GOOGLE_PLAY_AGENT))
        } else if (ScoreApplication.newBuild && !ScoreApplication.enableLogs) {
            channelAgent.addAll(listOf(GOOGLE_PLAY_AGENT, BAIDU_AGENT))
        }
        var shouldUseDeeAndroid = false
        channelAgent.forEach {
            if (ScoreApplication.channel.contains(it)) {
                shouldUseDeeAndroid = true
            }
        }
        // For example, channel "appbaidu_x" with a new build and logs off matches, giving
        // "deeandroid_appbaidu_x" when Google Play is unavailable.
        return if (shouldUseDeeAndroid) {
            if (AppUtils.isGooglePlayAvailable()) "deeandroid_googleplay" else "deeandroid_${ScoreApplication.channel}"
        } else {
            "deeandroid"
        }
    }

}
