/*
 * Maps the region number stored in ScoreApplication.langType to a language code and a Chinese
 * locale, and reads app string resources without throwing. setLanguage stores the number, updates
 * langType and then calls applyLocale. applyLocale does nothing unless canApplyLocale passes
 * (logged in and Google Play available), so a stored choice can reach the resources only on a
 * later call. The string readers go through the application context and return an empty string or
 * array when that context is null or the lookup throws.
 */
package com.braviro.mobile.score.common

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.model.base.Region
import com.braviro.mobile.score.model.base.Sport
import com.braviro.mobile.score.prefs.SystemSettings
import java.util.Locale

object LanguageHelper {

    /** Java and older callers reach the helper as LanguageHelper.instance. */
    @JvmField
    val instance: LanguageHelper = this

    /**
     * This is computed on each read from ScoreApplication.langType, so a later region change
     * (setLanguage) is reflected.
     */
    private val langCode
        get() = if (ScoreApplication.langType == Region.RegionHk.value)
            Region.RegionHk.toString()
        else if (ScoreApplication.langType == Region.RegionSb.value)
            Region.RegionSb.toString()
        else
            Region.RegionCn.toString()

    fun getLanguageCode() = langCode

    /**
     * A null resId is passed on as 0, which is no valid resource, so the lookup throws and the
     * caller gets "" instead of an exception.
     */
    fun getFormattedString(@StringRes resId: Int?, vararg formatArgs: Any): String {
        return try {
            ScoreApplication.getAppContext()?.getString(resId ?: 0, *formatArgs) ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun applyLocale(context: Context) {
        if (!canApplyLocale()) return
        // Only the RegionHk value picks traditional Chinese; RegionSb, RegionCn and any other
        // number get simplified Chinese, although langCode gives RegionSb its own code.
        val locale: Locale = if (ScoreApplication.langType == Region.RegionHk.value) {
            Locale.TRADITIONAL_CHINESE
        } else {
            Locale.SIMPLIFIED_CHINESE
        }

        // A fresh Configuration holding just the locale, which updateConfiguration applies to this
        // context's Resources with the current display metrics.
        val configuration = Configuration()
        // LocaleList exists only from API 24 (N), so older releases use the single-locale setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(LocaleList(locale))
        } else {
            configuration.setLocale(locale)
        }

        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    fun getLanguageForPage(pageClient: Int): Int {
        return if (pageClient == Sport.BasketballSport.value) {
            ScoreApplication.langType
        } else {
            ScoreApplication.langType
        }
    }

    fun getLanguageForGuess(guessKind: Int): Int {
        return if (guessKind == 3) {
            ScoreApplication.langType
        } else {
            ScoreApplication.langType
        }
    }

    fun getString(@StringRes resId: Int?): String =
        try {
            ScoreApplication.getAppContext()?.getString(resId ?: 0) ?: ""
        } catch (e: Exception) {
            ""
        }

    fun getStringArray(@ArrayRes id: Int?): Array<String> =
        try {
            ScoreApplication.getAppContext()?.resources?.getStringArray(id ?: 0) ?: emptyArray()
        } catch (e: Exception) {
            emptyArray()
        }

    /**
    store the App language and apply its locale
    language Region[Int]
     */
    fun setLanguage(language: Int) {
        // The number is stored under Key_More_Lang and set on langType before applyLocale, so both
        // happen even when applyLocale returns early.
        SystemSettings.putInt("Key_More_Lang", language)
        ScoreApplication.langType = language

        val context = ScoreApplication.getAppContext()
        applyLocale(context)
    }

    fun canApplyLocale(): Boolean {
        return ScoreApplication.loggedIn
                && CommonUtils.isGooglePlayAvailable()
    }
}
