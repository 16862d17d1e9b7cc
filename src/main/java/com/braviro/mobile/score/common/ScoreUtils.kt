/*
 * Top-level helpers, exposed to Java as ScoreUtils, filter live score updates for pop-ups, read
 * and clean config text, and gate the odds and pro-tip display on stored counters. Others forward
 * number, text and view-binding work to CommonUtils. Several results depend on shared state read
 * at call time, namely AppState.ballKindValue and ScoreApplication flags, so the same input can
 * give different output after that state changes. canShowOdds writes to SystemSettings on the
 * paths past its first two checks, so calling it, directly or through shouldShowProTip, is not a
 * pure check.
 */
@file:JvmName("ScoreUtils")

package com.braviro.mobile.score.common

import android.os.Bundle
import android.text.Spanned
import android.widget.TextView
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.other.SoundEvent
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.prefs.isExpired
import com.braviro.mobile.score.prefs.recordTimestamp
import gggd.rpd.topped.stdgge.util.LogUtil as Logger
import java.util.Date

/**
 * True only for a one-element list holding exactly "-10086"; an empty list or one with more
 * entries gives false.
 */
fun isSingleDisabledMarker(value: List<String>) = value.size == 1 && value[0] == "-10086"

fun filterVisibleUpdates(notify: List<ScoreUpdate>?): List<ScoreUpdate> {
    // A null list, or any ball kind other than football, gives an empty list.
    if (notify != null && AppState.ballKindValue == BallKind.BallKindFootball.value) {
        // Both flags are read once per call, not once per update.
        val jqPopEnabled = AppConfig.isJqPopWinEnabled()
        val hpPopEnabled = AppConfig.isHpPopWinEnabled()

        return ArrayList<ScoreUpdate>().apply {
            notify.forEach {
                val eventType = it.eventType
                val ballKind = it.sportType
                // Keeps an update only if its sportType is 1 and either its eventType is 1 with
                // the jq flag on or its eventType is 2 with the hp flag on. For example, eventType
                // 2 passes only while isHpPopWinEnabled is true, and any other eventType is
                // dropped.
                if (ballKind == 1 && ((eventType == 1 && jqPopEnabled) || (eventType == 2 && hpPopEnabled))) {
                    add(it)
                }
            }
        }
    }
    return emptyList()
}

fun firstMatchingUpdate(notify: List<ScoreUpdate>?): SoundEvent? {
    // Only the first update is looked at; a null or empty list returns null.
    val update = notify?.firstOrNull() ?: return null
    // The first update must match the current ball kind; sportType 2 builds a score reminder and
    // any other matching kind builds a live reminder.
    return if (update.sportType == AppState.ballKindValue) {
        if (update.sportType == 2) {
            update.buildScoreReminder()
        } else {
            update.buildLiveReminder()
        }
    } else {
        null
    }
}

fun readConfigText(key: String, client: Int?, desc: String, defaultValue: String = ""): String {
    // A non-null client reads the client-specific value, and defaultValue is passed through either
    // way. Brackets and spaces are then stripped, so "[1, 2]" becomes "1,2".
    val text = if (client != null) {
        SystemSettings.getStringForClient(key, defaultValue, client)
    } else {
        SystemSettings.getString(key, defaultValue)
    }.replace("[", "")
        .replace("]", "")
        .replace(" ", "")
    Logger.debugWithTag("TagDebug", "$desc:$text")
    return text
}

// true once the current time is past the configured "hour,minute"
fun isInTimeWindow(configIndex: Int, defaultValue: String): Boolean {
    // Hour and minute come from the Date that CommonUtils.getServerDate returns.
    val date: Date = CommonUtils.getServerDate()
    val hours = date.hours
    val minutes = date.minutes
    val configText = CommonUtils.getConfigText(ScoreApplication.getJsonConfig().texts, configIndex, defaultValue)
    // defaultValue must itself be two comma-separated integers, since the toInt calls below have
    // no fallback.
    val startEnd = (configText.split(",").takeIf { it.size == 2 }
        ?: defaultValue.split(","))
    val startHour = startEnd[0].toInt()
    val endHour = startEnd[1].toInt()
    // The second part acts as a minute. With "20,30", 20:31 and 21:00 give true, while 20:30 and
    // 19:59 give false.
    return hours > startHour || (hours == startHour && minutes > endHour)
}

fun canShowOdds(): Boolean {
    // Review mode returns before any counter is read or written.
    if (ScoreApplication.isReviewMode) return false
    // While isExpired is false for this key, the answer is false and the counters are left alone.
    if (!isExpired("2021012505")) {
        return false
    }
    val count = SystemSettings.getInt("2021012502", 0)
    val time = SystemSettings.getLong("2021012503", 0)

    val dbCount = SystemSettings.getInt("2021012504", 0)

    Logger.debugPlain("canShowOdds fxCount:$count,fxTime:$time,dbCount:$dbCount")
    // counts each call until a threshold is reached, then records the time for the expiry key
    var shouldShowDb = count >= 5 && time >= 720 * 1000L
    // With count 5 and time 720000 or more, or with dbCount 5 or more, the result is true. With
    // count 3 and neither condition met, 4 is stored and false is returned. Only the count key is
    // written here.
    shouldShowDb = shouldShowDb || dbCount >= 5
    if (!shouldShowDb) {
        SystemSettings.putInt("2021012502", count + 1)
    } else {
        // On true, the timestamp for the key checked at the top is recorded and the count is left
        // unchanged.
        recordTimestamp("2021012505")
    }
    return shouldShowDb
}

fun startsWithAnyKey(input: String, keys: String): Boolean {
    // Case is ignored and the first key that prefixes input returns true. Keys are not trimmed, so
    // "ab, cd" tests " cd" with its leading space.
    keys.split(",").forEach {
        if (input.startsWith(it, true)) {
            return true
        }
    }
    return false
}

/**
 * Unlisted numbers, including 3, map to "cn".
 */
fun langCodeOf(lang: Int) = when (lang) {
    0 -> "cn"
    1 -> "big"
    2 -> "sb"
    4 -> "en"
    else -> "cn"
}

// Number and text helpers that callers reach under this file's name; the rules are CommonUtils'.

fun parseIntSafe(value: String?, defaultValue: Int): Int = CommonUtils.parseIntSafe(value, defaultValue)

fun parseLongSafe(value: String?, defaultValue: Long): Long = CommonUtils.parseLongSafe(value, defaultValue)

fun parseBooleanSafe(value: String?, defaultValue: Boolean): Boolean = CommonUtils.parseBooleanSafe(value, defaultValue)

/**
 * This, its receiver form, parseIntValue and toInt all call CommonUtils.parseIntOrZero, so they
 * give the same results.
 */
fun parseIntOrZero(value: String?): Int = CommonUtils.parseIntOrZero(value)

/**
 * Without the JvmName, this extension and the top-level parseIntOrZero(String) would both compile
 * to the same static Java method; the same holds for fromHtmlCompatOf.
 */
@JvmName("parseIntOrZeroOf")
fun String?.parseIntOrZero(): Int = CommonUtils.parseIntOrZero(this)

fun parseIntValue(value: String?): Int = CommonUtils.parseIntOrZero(value)

fun toInt(value: String?): Int = CommonUtils.parseIntOrZero(value)

fun isEmpty(value: String?): Boolean = CommonUtils.isEmpty(value)

fun secondsSince(yyyyMMddHHmmss: String?): Long = CommonUtils.secondsSince(yyyyMMddHHmmss)

/**
 * A null bundle returns defaultValue without calling CommonUtils.
 */
fun getStringArg(bundle: Bundle?, key: String, defaultValue: String): String =
    bundle?.let { CommonUtils.getBundleString(it, key, defaultValue) } ?: defaultValue

fun getTextOrDefault(texts: List<String>?, index: Int, defaultValue: String): String =
    CommonUtils.getListItemOr(texts, index, defaultValue)

fun fromHtmlCompat(html: String?): Spanned = CommonUtils.fromHtmlCompat(html)

@JvmName("fromHtmlCompatOf")
fun String?.fromHtmlCompat(): Spanned = CommonUtils.fromHtmlCompat(this)

fun isGooglePlayAvailable(): Boolean = CommonUtils.isGooglePlayAvailable()

/** Colours the text by how the odds moved from old to now. */
fun setChangedText(view: TextView, now: String?, old: String?) = CommonUtils.bindOdds(view, now, old)

/**
 * Receiver form of CommonUtils.bindHandicapOdds, with the TextView as the view and isXY passed on
 * unchanged.
 */
fun TextView.bindHandicapOdds(now: String?, old: String?, isXY: Boolean) =
    CommonUtils.bindHandicapOdds(this, now, old, isXY)

/** The match detail pages show the pro tip on the same count as the odds ([canShowOdds]). */
fun shouldShowProTip(): Boolean = canShowOdds()
