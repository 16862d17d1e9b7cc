package com.braviro.mobile.score.rrorg.detail

import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.prefs.SystemSettings
import gggd.rpd.topped.stdgge.util.DateUtil

/**
 * Stores, per user, when the hot master guess prompt was last shown.
 */
object HotMasterGuessUtil {

    fun saveShowTime() {
        SystemSettings.putLong(buildKey(), System.currentTimeMillis())
    }

    /**
     * The user id is part of the key, so each account keeps its own last-shown time.
     */
    private fun buildKey(): String {
        return "Key_show_guess_hot_master_" + LoginManager.getUserId3()
    }

    /** Due when the prompt was not shown within the last 11 hours (never shown: due). */
    val isHotMasterGuessDue: Boolean
        get() = !DateUtil.isWithinHours(this.lastShowTime, 11)

    /**
     * This is 0 when the prompt has never been shown for this user.
     */
    val lastShowTime: Long
        get() = SystemSettings.getLong(buildKey(), 0)
}
