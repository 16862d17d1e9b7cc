package com.braviro.mobile.score.common

import androidx.core.content.ContextCompat
import com.braviro.mobile.score.R
import toolkit.core.base.app.AppContext

/**
 * The status bar colour of the main screen: the title bar's primary colour, or black under the
 * night skin that the settings pages switch on.
 */
object StatusBarStyle {

    @JvmStatic
    fun getStatusBarColor(): Int {
        val res = if (AppConfig.isSkinNight()) R.color.color_black else R.color.color_primary
        return ContextCompat.getColor(AppContext.app, res)
    }
}
