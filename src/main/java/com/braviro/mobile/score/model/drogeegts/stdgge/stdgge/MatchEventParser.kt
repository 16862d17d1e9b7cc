/*
 * Builds a MatchEvent from one Gson object. It returns null for null input, or when any of the
 * nine fields it reads is missing or has an unexpected type, after printing the stack trace.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.google.gson.JsonObject

object MatchEventParser {

fun parse(jsonObject: JsonObject?): MatchEvent? {

    return if (jsonObject == null) null else
        try {
            MatchEvent( eventType = jsonObject["Kind"].asInt,
                        name = jsonObject["PlayerNameJ"].asString,
                        nameHk  = jsonObject["PlayerNameF"].asString,
                        nameCrown = jsonObject["PlayerNameSB"].asString,
                        goDownName  = jsonObject["PlayerName2J"].asString,
                        goDownNameHk  = jsonObject["PlayerName2F"].asString,
                        goDownNameCrown = jsonObject["PlayerName2SB"].asString,
                        isHomeEvent = jsonObject["isHome"].asInt == 1,
                        time = jsonObject["happenTime"].asString )
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
}
}
