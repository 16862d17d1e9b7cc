/*
 * Turns a Gson object of odds fields into an OddsChangeItem: a type code plus two HandicapOdds
 * triples read from Cp_ and Js_ keys. The two functions differ only in that code and in whether
 * the outer keys are Up/Down or Home/Guest.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.google.gson.JsonObject
import com.braviro.mobile.score.model.base.odds.HandicapOdds
import com.braviro.mobile.score.model.base.odds.OddsTypes

fun parseHomeGuestOdds(jsonObject: JsonObject?): OddsChangeItem? {
    if (jsonObject == null) return null
    val oddsType = OddsTypes.CpUpDown.value
    // A missing or JSON-null key makes asString throw, and nothing here catches it; only a null
    // object returns null.
    val cpOdds = HandicapOdds(
        jsonObject["Cp_Up"].asString,
        jsonObject["Cp_Goal"].asString,
        jsonObject["Cp_Down"].asString
    )
    val jsOdds = HandicapOdds(
        jsonObject["Js_Up"].asString,
        jsonObject["Js_Goal"].asString,
        jsonObject["Js_Down"].asString
    )
    return OddsChangeItem(oddsType, cpOdds, jsOdds)
}

fun parseHomeGuestLiveOdds(jsonObject: JsonObject?): OddsChangeItem? {
    if (jsonObject == null) return null
    // Goal keys are shared with the function above.
    val oddsType = OddsTypes.CpHomeGuest.value
    val cpOdds = HandicapOdds(jsonObject["Cp_Home"].asString, jsonObject["Cp_Goal"].asString, jsonObject["Cp_Guest"].asString)
    val jsOdds = HandicapOdds(jsonObject["Js_Home"].asString, jsonObject["Js_Goal"].asString, jsonObject["Js_Guest"].asString)
    return OddsChangeItem(oddsType, cpOdds, jsOdds)
}
