package com.braviro.mobile.score.model.qiuba

// Parses a '^'-separated string holding at least three parts
fun parseQiubaPair(string: String): TextEntry? {
    // split takes a regex here, so '^' is escaped to match the literal character instead of the
    // line-start anchor.
    val split = string.split("\\^".toRegex())
    return if (split.size >= 3) TextEntry(
        split[0],
        split[1],
        split[2]
    ) else null
}
