package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.google.gson.JsonObject
import com.braviro.mobile.score.model.base.gedgs.PlayerParser

/**
 * Returns null only when both sides are null. A single null side is still passed to
 * PlayerParser.parse.
 */
fun createPlayerPair(homeJson: JsonObject?, guestJson: JsonObject?, type: Int): PlayerPair? {
    if (homeJson == null && guestJson == null) {
        return null
    }

    val playerPair = PlayerPair(PlayerParser.parse(homeJson), PlayerParser.parse(guestJson), type)
    // keep the pair only if at least one player has a name or a shirt number
    val noEmptyPair = playerPair.homePlayer.name.isNotEmpty() || playerPair.guestPlayer.name.isNotEmpty()
        || playerPair.homePlayer.number.isNotEmpty() || playerPair.guestPlayer.number.isNotEmpty()
    // A pair where all four name and number strings are empty is dropped as null.
    return if (noEmptyPair) {
        playerPair
    } else {
        null
    }
}
