@file:JvmName("MatchOddsMapper")

package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import app.net.converter.response.body.SegmentSeparator
import toolkit.core.base.app.ext.toBooleanFlag
import toolkit.core.base.app.ext.toIntOrDefault
import com.braviro.mobile.score.model.base.odds.HandicapOdds

/**
 * Returns null on null, empty or short input. Extra fields beyond index 12 are ignored.
 */
fun parse(matchId: Int, oddsType: Int, timeSectionValue: Int, string: String?): LiveOddsItem? {

    if (string.isNullOrEmpty()) return null

    val strArray = string.split(SegmentSeparator.ITEM.value)

    // a complete record has at least 13 fields
    if (strArray.size < 13) return null

    // Field layout: 0 and 11 are ints, 12 is a "1" flag, 1 to 4 are raw strings, 5 to 7 and 8 to
    // 10 form two HandicapOdds triples.
    return LiveOddsItem(matchId, oddsType, strArray[0].toIntOrDefault(), strArray[1], strArray[2], strArray[3], strArray[4],
            HandicapOdds(strArray[5], strArray[6], strArray[7]),
            HandicapOdds(strArray[8], strArray[9], strArray[10]),
            strArray[11].toIntOrDefault(), strArray[12].toBooleanFlag(), timeSectionValue)
}
