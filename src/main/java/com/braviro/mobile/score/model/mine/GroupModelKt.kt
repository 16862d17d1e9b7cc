/*
 * Parses caret-separated group strings into GroupBarItem rows and returns null when too few fields
 * are present. The full form needs at least ten fields and the simple form at least seven; any
 * extra fields are ignored.
 */
package com.braviro.mobile.score.model.mine

import app.state.common.ext.util.formatId
import com.braviro.mobile.score.model.base.BaseGroupInfo

fun parseFullGroup(string: String, itemType: Int, showFollow: Boolean): GroupBarItem? {
    // The caret is escaped because split takes a regex here; an empty input gives one empty field,
    // so it returns null.
    val s = string.split("\\^".toRegex())
    return if (s.size > 9) {
        // Each flag is true only for the exact text "1"; the id fields go through formatId.
        GroupBarItem(
            itemType,
            BaseGroupInfo(s[0].formatId, s[1], s[2]),
            s[4].formatId,
            s[5].formatId,
            s[8],
            s[9] == "1",
            s[3] == "1",
            s[6].formatId,
            s[7] == "1",
            showFollow = showFollow
        )
    } else null
}

fun parseSimpleGroup(string: String, itemType: Int, showFollow: Boolean): GroupBarItem? {
    val s = string.split("\\^".toRegex())
    // Example: "1^a^b^2^3^c^1" has seven fields and parses, while six fields return null.
    return if (s.size > 6) {
        GroupBarItem(
            itemType,
            BaseGroupInfo(s[0].formatId, s[1], s[2]),
            s[3].formatId,
            s[4].formatId,
            s[5],
            s[6] == "1",
            showFollow = showFollow
        )
    } else null
}
