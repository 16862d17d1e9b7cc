/*
 * Represents one live odds row for a match and merges a refreshed row into an existing one.
 * updateFrom copies the new row's mutable fields and recomputes oddsChange against the old instant
 * odds. It then replaces those odds and reports whether a change remains. matchesState and
 * isSameAs decide whether two rows describe the same match moment.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.braviro.android.common.entity.ListItem
import com.braviro.mobile.score.model.base.odds.HandicapOdds
import com.braviro.mobile.score.common2.OddsType
import com.braviro.mobile.score.model.base.odds.OddsChange
import com.braviro.mobile.score.model.base.odds.updateChange

data class LiveOddsItem (
    val matchId: Int,
    val oddsType: Int = OddsType.YAPEI.value,
    var oddsId: Int,
    var time: String,
    var homeScore: String,
    var guestScore: String,
    val timeSection: String,
    val earlyOdds: HandicapOdds,
    var instantOdds: HandicapOdds,
    var matchStatus: Int,
    var isHandicapClose: Boolean,
    var timeSectionValue: Int,
    var oddsChange: OddsChange = OddsChange(),
    var historyStatus: OddsTrend = OddsTrend.Unchanged,
    var statusChange: Boolean = false
) : ListItem {

    override fun getItemType() = ItemType.OddsItemType.value

    fun hasOddsChange(): Boolean = oddsChange.hasChange()

    /**
     * The change must be computed while instantOdds still holds the old value, before the new odds
     * overwrite it below.
     */
    fun updateFrom(item: LiveOddsItem): Boolean {
        oddsId = item.oddsId
        time = item.time
        homeScore = item.homeScore
        guestScore = item.guestScore
        matchStatus = item.matchStatus
        isHandicapClose = item.isHandicapClose
        // A closed handicap replaces the change record with a fresh default instead of comparing
        // the two sets of odds.
        if (isHandicapClose) {
            oddsChange = OddsChange()
        } else {
            // Updates oddsChange in place from the old and new instant odds
            oddsChange.updateChange(instantOdds, item.instantOdds)
        }
        instantOdds = item.instantOdds
        return oddsChange.hasChange()
    }

    // Same status required; status 0 compares the time, 2 always matches, any other compares the score
    fun matchesState(status: Int, time: String, homeScore: String, guestScore: String) = matchStatus == status && when (matchStatus) {
        0 -> this.time == time
        2 -> true
        else -> "${this.homeScore}-${this.guestScore}" == "$homeScore-$guestScore"
    }

    /**
     * Ignores oddsId and all odds values, so rows with different odds still count as the same when
     * status and time or score agree.
     */
    fun isSameAs(other: LiveOddsItem) = matchesState(other.matchStatus, other.time, other.homeScore, other.guestScore)
}
