/*
 * String and list helpers for page counters, name checks, id lists and score-update lookup.
 */
package com.braviro.mobile.score.rrod

import com.braviro.mobile.score.model.base.PageResult
import com.braviro.mobile.score.model.other.ScoreUpdate
import java.util.regex.Pattern

fun String.notEmpty(defaultValue: String): String {
    if (isEmpty()) {
        return defaultValue
    }
    return this
}

fun String.checkUserNameLength(): Boolean {
    // Counts UTF-16 chars, so 2 to 10 chars inclusive pass.
    return length in 2..10
}

/**
 * Parses a "a^b" pair; [isCurrentTotal] tells whether the current page comes first.
 */
fun String.convertPageResult(isCurrentTotal: Boolean = true): PageResult? {
    if (isEmpty() || isBlank()) {
        return null
    }

    val parts = split("^")
    // "3^10" gives current 3 and total 10; with isCurrentTotal false it gives 10 and 3. A missing
    // or non-numeric current becomes 1, and a missing total becomes 0.
    val current = parts.getOrNull(if (isCurrentTotal) 0 else 1) ?.toIntOrNull() ?: 1
    val total = parts.getOrNull(if (isCurrentTotal) 1 else 0) ?.toIntOrNull() ?: 0
    return PageResult(current, total)
}

fun List<ScoreUpdate>.getUpdate(ballType: Int, matchId: String): ScoreUpdate? {
    return filter {
        // A ballType of 0 matches every sport type.
        if (ballType != 0 && it.sportType != ballType) {
            return@filter false
        }

        it.matchId == matchId
    }.firstOrNull()
}

fun String.splitId(): List<String> {
    // Only leading empties are dropped: ",a,,b" becomes ["a", "", "b"].
    return split(",").dropWhile { it.isEmpty() }
}

fun String.checkUserName(): Boolean {
    val p = Pattern.compile("^([\\u4e00-\\u9fa5\\w]{2,10})$")
    val m = p.matcher(this)
    return m.matches()
}
