/*
 * Parses a server string into hot-master guess items and keeps a selection index that starts at
 * -1. Each loadResultData call replaces the whole list.
 */
package com.braviro.mobile.score.rrorg.detail

import com.braviro.mobile.score.rrorg.TimedCache
import com.braviro.mobile.score.model.dpotepro.GuessHotMasterItem

class HotMasterData : TimedCache() {
    var hotMasterItems: List<GuessHotMasterItem> = emptyList()
        private set
    var selectedIndex: Int = -1

    /**
     * Missing trailing fields become empty strings, so short records parse without an index error.
     */
    private fun getItemOrEmpty(hotMasterItemInfo: List<String>, position: Int) = hotMasterItemInfo.getOrNull(position) ?: ""

    /**
     * Fields 3 and 8 become flags that are true only for exactly "1". Field 8 is passed before
     * field 7, so constructor order differs from field order.
     */
    private fun parseItem(hotMasterItemInfo: String): GuessHotMasterItem {
        val item = hotMasterItemInfo.split("^")
        val isMasterCaculateRight = getItemOrEmpty(item, 3) == "1"
        val isUserCaculateRight = getItemOrEmpty(item, 8) == "1"

        return GuessHotMasterItem(
            getItemOrEmpty(item, 0),
            getItemOrEmpty(item, 1),
            getItemOrEmpty(item, 2),
            isMasterCaculateRight,
            getItemOrEmpty(item, 4),
            getItemOrEmpty(item, 5),
            getItemOrEmpty(item, 6),
            isUserCaculateRight,
            getItemOrEmpty(item, 7)
        )
    }

    private fun parseItems(resultData: String): List<GuessHotMasterItem> {
        // An empty string yields an empty list; otherwise records are split on '!'.
        if (resultData.isEmpty()) return emptyList()
        return resultData.split("!").map { parseItem(it) }
    }

    fun loadResultData(resultData: String) {
        hotMasterItems = parseItems(resultData)
    }
}
