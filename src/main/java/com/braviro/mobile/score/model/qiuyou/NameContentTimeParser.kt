/*
 * Splits a caret-separated string into a NameContentTime from its first three fields; fewer than
 * three give null.
 */
package com.braviro.mobile.score.model.qiuyou

fun parse(string: String): NameContentTime? {
    val result = string.split(Regex("\\^")).toTypedArray()
    if (result.count() >= 3) {
        return NameContentTime(result[0], result[1], result[2])
    }
    return null
}
