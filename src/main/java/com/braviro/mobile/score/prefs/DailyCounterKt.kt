/*
 * Keeps timestamps and counters in SystemSettings under caller-given keys, read, changed and
 * written back in turn.
 */
@file:JvmName("DailyCounterKt")

package com.braviro.mobile.score.prefs

import gggd.rpd.topped.stdgge.util.DateUtil
import java.util.Calendar

/**
 * 记录时间戳
 */
fun recordTimestamp(key: String) {
    SystemSettings.putLong(key, Calendar.getInstance().timeInMillis)
}

/**
 * 自增
 */
fun addLong(key: String, value: Long = 1) {
    // A missing key reads as 0, so a first addLong(key) stores 1.
    var v = SystemSettings.getLong(key, 0)

    v += value

    SystemSettings.putLong(key, v)
}

/**
 * 自增
 */
fun addInt(key: String, value: Int = 1) {
    var v = SystemSettings.getInt(key, 0)

    v += value

    SystemSettings.putInt(key, v)
}

/**
 * 判断是否已经过了一天
 *
 * 也可以用于，判断存储的时间戳是否为上一天
 */
fun isExpired(key: String): Boolean {

    val timestamp = SystemSettings.getLong(key, 0)
    // An unset key reads as 0 and counts as expired; otherwise DateUtil.isOlderDay decides.
    return if (timestamp == 0L) true else DateUtil.isOlderDay(timestamp)

}
