package com.braviro.mobile.score.ext

/**
 * Ids kept in the settings as a list's text ("[1, 2]", as `List.toString()` writes it) or as
 * "1,2": the ids in order, blanks dropped. Null or blank gives an empty list.
 */
fun splitIds(text: String?): MutableList<String> {
    if (text.isNullOrBlank()) return ArrayList()
    return text.replace("[", "").replace("]", "")
        .split(",").map { it.trim() }.filterTo(ArrayList()) { it.isNotEmpty() }
}

/**
 * Puts an extra row (an ad, a promotion) into a list at [index] once the list holds at least
 * [minSize] rows; an index past the end appends it.
 */
fun <T> insertAt(list: MutableList<T>, index: Int, minSize: Int, item: T) {
    if (list.size < minSize) return
    list.add(minOf(index, list.size), item)
}
