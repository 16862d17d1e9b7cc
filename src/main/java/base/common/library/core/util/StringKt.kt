/*
 * Counts non-overlapping substring matches and parses colour strings.
 */
package base.common.library.core.util

import gggd.rpd.topped.stdgge.util.ColorHelper

/**
 * 统计子串出现的次数（不重叠）
 */
fun String.countOccurrences(sub: String): Int {
    // An empty sub would match at the same index forever, so it returns 0.
    if (sub.isEmpty()) return 0
    var count = 0
    var index = indexOf(sub)
    while (index >= 0) {
        count++
        index = indexOf(sub, index + sub.length)
    }
    return count
}

/**
 * 解析 "#RRGGBB" 等颜色字符串，无法解析时为默认的 #333333
 */
fun String.parseColorOrDefault(): Int = ColorHelper.parseColorOrDefault(this)
