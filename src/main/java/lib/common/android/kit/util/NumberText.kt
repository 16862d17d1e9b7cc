@file:JvmName("NumberText")

package lib.common.android.kit.util

import gggd.rpd.topped.stdgge.util.NumberUtil

/** The number with two decimals (NumberUtil's rule); empty for an empty text. */
fun String.formatTwoDecimalsFromString(): String = NumberUtil.formatTwoDecimalsFromString(this)

/** The number without trailing zeros (NumberUtil's rule). */
fun String.removeTrailingZeros(): String = NumberUtil.removeTrailingZeros(this)

/** A match minute without leading zeros ("05" → "5"); a text that is no number stays as it is. */
fun formatMinute(minute: String): String = minute.trim().toIntOrNull()?.toString() ?: minute
