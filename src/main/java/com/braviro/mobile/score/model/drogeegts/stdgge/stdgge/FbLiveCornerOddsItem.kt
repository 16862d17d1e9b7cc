/*
 * Holds a corner-kick odds row with opening odds, live odds and a change record, and updates it
 * from a list of string fields. updateFromList picks one triple of fields by oddsType and hands it
 * to applyOdds. applyOdds records how the odds moved relative to the previous live odds and merges
 * the new fields into the live odds. It returns true when either the change record or the live
 * odds differ.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.braviro.android.common.adapter.ListItem
import com.braviro.mobile.score.model.base.odds.HandicapOdds
import com.braviro.mobile.score.model.base.odds.OddsChange
import com.braviro.mobile.score.common2.OddsType
import com.braviro.mobile.score.model.base.odds.updateChange

/**
 * ## 功能描述: 足球角球赔率Item
 */
data class FbLiveCornerOddsItem(
        /** 盘口不同类型 */
        val oddsType : Int = OddsType.YAPEI.value,
        /** 初始赔率 */
        val earlyOdds : HandicapOdds,
        /** 即时赔率 */
        var instantOdds : HandicapOdds,
        /** 变化情况 */
        var oddsChange : OddsChange = OddsChange()
                                ) : ListItem {

    override fun getItemType() : Int = ItemType.OddsPairItemType.value

    /** 是否有赔率变化 */
    fun hasOddsChange() = oddsChange.hasChange()

    /**
     * ## 功能描述: 根据list数据更新赔率
     */
    fun updateFromList(list : List<String>) : Boolean {
        // Lists with fewer than six fields return false and leave the item untouched, because
        // index 5 would be out of range.
        if (list.size < 6) return false

        // Both triples are ordered handicap, home, guest: indices 0 to 2 for the YAPEI type and
        // indices 3 to 5 for any other type.
        return if (oddsType == OddsType.YAPEI.value) {
            applyOdds(home = list[1], handicap = list[0], guest = list[2])
        } else {
            applyOdds(home = list[4], handicap = list[3], guest = list[5])
        }
    }

    /**
     * ## 功能描述: 应用赔率
     */
    private fun applyOdds(home : String, handicap : String, guest : String) : Boolean {
        /** 原即时赔率 */
        val prevOdds = instantOdds
        /** 当前赔率 */
        val currOdds = HandicapOdds(homeOrBigOdds = home, handicap = handicap, guestOrSmallOdds = guest)

        /** 即时赔率变化情况 */
        var isOddsChanged = false

        /** 赔率变化 */
        val newChange = oddsChange.copy()
        newChange.updateChange(prevOdds, currOdds)
        if (newChange != oddsChange) {
            oddsChange = newChange
            isOddsChanged = true
        }

        /** 即时赔率 */
        val _instantOdds = instantOdds.copy()
        // An empty field keeps its previous value, so with home "" and handicap "0.5" only the
        // handicap is replaced.
        if (home.isNotEmpty()) _instantOdds.homeOrBigOdds = home
        if (handicap.isNotEmpty()) _instantOdds.handicap = handicap
        if (guest.isNotEmpty()) _instantOdds.guestOrSmallOdds = guest

        if (_instantOdds != instantOdds) {
            instantOdds = _instantOdds
            isOddsChanged = true
        }

        return isOddsChanged
    }
}
