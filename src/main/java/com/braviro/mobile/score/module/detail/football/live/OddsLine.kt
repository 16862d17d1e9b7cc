/*
 * Keeps two odds histories for one match and one company, a let-goal set and an over/under set,
 * each created on first use. JSON odds strings and block-separated change strings are split
 * between the two sets. Selection, history and reset calls go to the let-goal set only.
 */
package com.braviro.mobile.score.module.detail.football.live

import app.net.converter.response.body.SegmentSeparator
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.braviro.mobile.score.common2.OddsCompany
import com.braviro.mobile.score.common2.OddsType
import com.braviro.mobile.score.repository.matchdetail.football.live.Storage as MatchOddsHistory
import com.braviro.mobile.score.protobuf.matchdetail.football.live.BigOddsCount

class OddsLine(private val matchId: Int, private val companyType: OddsCompany = OddsCompany.CrownCompany) {
    private val letGoalOdds: MatchOddsHistory by lazy {
        MatchOddsHistory(
            currentMatchId(),
            OddsType.YAPEI.value,
            companyType
        )
    }
    private val ouOdds: MatchOddsHistory by lazy {
        MatchOddsHistory(currentMatchId(), OddsType.DAXIAO.value, companyType)
    }

    /** 当前比赛ID  */
    fun currentMatchId(): Int {
        return matchId
    }

    fun getOuOddsSet() = ouOdds

    fun getLetGoalOddsSet() = letGoalOdds

    /**
     * Every object entry whose CompanyId equals companyId is applied. Entries that are not objects
     * or lack that key are skipped, and a null array does nothing.
     */
    fun applyCompanyOdds(jsonArray: JsonArray?, companyId: Int) {
        jsonArray ?: return
        for (odd in jsonArray) {
            if (odd.isJsonObject) {
                val idElement = odd.asJsonObject["CompanyId"]
                idElement?.let {
                    if (idElement.asInt == companyId) {
                        parseOddsStrings(odd.asJsonObject)
                    }
                }
            }
        }
    }

    fun removeOdds(oddsId: Int) {
        getLetGoalOddsSet().clearHistory(oddsId)
    }

    fun clearOdds() {
        getLetGoalOddsSet().resetStatuses()
    }

    /**
     * Only DAXIAO goes to the over/under set. Any other type, not just YAPEI, goes to the let-goal
     * set.
     */
    fun setTimeSection(oddsType: Int, timeSection: Int) {
        if (oddsType == OddsType.DAXIAO.value) {
            getOuOddsSet().setTimeSection(timeSection)
        } else {
            getLetGoalOddsSet().setTimeSection(timeSection)
        }
    }

    fun containsOdds(oddsId: Int): Boolean {
        return getLetGoalOddsSet().toggleHistory(oddsId)
    }

    fun parseOddsStrings(jsonObject: JsonObject) {
        // A missing key passes null for that argument. Each set gets its plain string first and
        // its Half string second.
        getLetGoalOddsSet().setTimeStrings(jsonObject["LetGoalOddsString"]?.asString, jsonObject["HalfLetGoalOddsString"]?.asString)
        getOuOddsSet().setTimeStrings(jsonObject["OUOddsString"]?.asString, jsonObject["HalfOUOddsString"]?.asString)
    }

    fun putOddsHistory(oddsId: Int, historyOdds: BigOddsCount): Boolean {
        return getLetGoalOddsSet().putHistory(oddsId, historyOdds)
    }

    fun isSelected(oddsId: Int): Boolean {
        return getLetGoalOddsSet().isSelected(oddsId)
    }

    fun applyChange(changeString: String): Boolean {
        // Fields 6 and 7 hold the let-goal and over/under changes, so a string with fewer than
        // eight fields is rejected. Both changes are applied before the OR, so the over/under one
        // is never skipped. The result is true if either set reports a change.
        val changes = changeString.split(SegmentSeparator.BLOCK.value)
        if (changes.size < 8) {
            return false
        }
        val asianChange =
            getLetGoalOddsSet().applyHistory(changes[6])
        val ouChange =
            getOuOddsSet().applyHistory(changes[7])
        return asianChange || ouChange
    }
}
