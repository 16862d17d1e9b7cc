package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.braviro.mobile.score.common2.OddsType
import com.braviro.mobile.score.model.base.odds.HandicapOdds
import com.google.gson.JsonObject

/**
 * Reads the corner odds blocks of the in-play live data ("Rf_Odds": handicap, "Dx_Odds": over/under)
 * into rows: the early odds under EarlyPk/EarlyHome/EarlyGuest, the instant ones under
 * Pk/Home/Guest. A block without instant odds gives no row.
 */
object MatchOddsParser {

    fun parseRfOdds(json: JsonObject): FbLiveCornerOddsItem? = parse(json, OddsType.YAPEI.value)

    fun parseHomeGuestOdds(json: JsonObject): FbLiveCornerOddsItem? = parse(json, OddsType.DAXIAO.value)

    private fun parse(json: JsonObject, oddsType: Int): FbLiveCornerOddsItem? {
        val instant = odds(json, "Pk", "Home", "Guest") ?: return null
        return FbLiveCornerOddsItem(
            oddsType = oddsType,
            earlyOdds = odds(json, "EarlyPk", "EarlyHome", "EarlyGuest") ?: instant.copy(),
            instantOdds = instant
        )
    }

    private fun odds(json: JsonObject, handicap: String, home: String, guest: String): HandicapOdds? {
        if (!json.has(handicap) || !json.has(home) || !json.has(guest)) return null
        return HandicapOdds(json[home].asString, json[handicap].asString, json[guest].asString)
    }
}
