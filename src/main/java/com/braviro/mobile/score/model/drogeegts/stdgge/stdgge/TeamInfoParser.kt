/*
 * Builds a MatchTeamItem from a JSON object, or null when it is absent or unreadable.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.google.gson.JsonObject

object TeamInfoParser {

fun parse(jsonObject: JsonObject?): MatchTeamItem? {
    if (jsonObject == null) return null
    // A missing or non-string key throws here, gets printed and yields null; AwayData fills
    // guestData.
    try {
        return MatchTeamItem(jsonObject["HomeData"].asString, jsonObject["Name"].asString, jsonObject["AwayData"].asString)
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}
}
