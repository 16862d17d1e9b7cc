/*
 * Null-tolerant number parsing with a default of zero, default-locale case changes, left padding
 * and small conversion helpers for strings, with parsing delegated to NumberUtil.
 */
@file:JvmName("StringExtensions")

package toolkit.core.base.app.ext

import gggd.rpd.topped.stdgge.util.NumberUtil
import java.util.Locale

fun String?.toIntOrDefault(defaultValue: Int = 0) = NumberUtil.parseIntOrDefault(this, defaultValue)

fun String?.toFloatOrDefault(defaultValue: Float = 0F) = NumberUtil.parseFloatOrDefault(this, defaultValue)

fun String?.toDoubleOrDefault(defaultValue: Double = 0.0) = NumberUtil.parseDoubleOrDefault(this, defaultValue)

fun String?.toLongOrDefault(defaultValue: Long = 0L) = NumberUtil.parseLongOrDefault(this, defaultValue)

fun String.replaceStr(oldValue: String, newValue: String, ignoreCase: Boolean = false): String {
    return this.replace(oldValue, newValue, ignoreCase)
}

fun String.toLower(): String {
    return this.toLowerCase(Locale.getDefault())
}

fun String.toUpper(): String {
    return this.toUpperCase(Locale.getDefault())
}

fun String.padLeft(number: Int, s: String): String {
    if (this.length >= number) {
        return this
    }
    val sb = StringBuilder(this)
    // Whole copies of s are prepended, so the result can exceed number: "7".padLeft(4, "ab") gives
    // "abab7".
    while (sb.length < number) {
        sb.insert(0, s)
    }
    return sb.toString()
}

fun Any?.toStringOrEmpty() = this?.toString() ?: ""

/**
 * Only the exact string "1" is true; null, "true" or " 1" give false.
 */
fun String?.toBooleanFlag() = this == "1"
