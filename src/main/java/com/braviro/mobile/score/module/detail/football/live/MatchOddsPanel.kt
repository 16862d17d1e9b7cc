/*
 * Shows at most one parsed status row under a collapsible group item. updateMatchStatus refills
 * the row list from JSON, and getDisplayItems builds the output list from it.
 */
package com.braviro.mobile.score.module.detail.football.live

import com.google.gson.JsonArray
import com.braviro.android.common.list.ListItem
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.ItemType
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.parse
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsGroup

class MatchOddsPanel(val match: Zq_Match) {
    private val displayList: ArrayList<ListItem> by lazy {
        ArrayList<ListItem>()
    }
    private val headerItems: ArrayList<ListItem> by lazy {
        ArrayList<ListItem>()
    }

    /**
     * The group item is built over the same row list that updateMatchStatus refills.
     */
    private val state = LiveOddsGroup(
        groupType = ItemType.PercentStatsItemType.value,
        title = "",
        list = getRowList()
    )

    fun getDisplayItems(): ArrayList<ListItem> {
        getDisplayList().clear()
        if (getRowList().isNotEmpty()) {
            getDisplayList().add(state)
            if (state.isExpanded) {
                getDisplayList().addAll(getRowList())
            }
        }
        return getDisplayList()
    }

    fun updateMatchStatus(jsonArray: JsonArray?) {
        headerItems.clear()
        // The array is parsed with the match's status. A null result leaves the list empty, which
        // hides the whole group in getDisplayItems.
        val parse = jsonArray.parse(match.status)
        parse?.let {
            headerItems.add(it)
        }
    }

    @JvmName("displayRows")
    private fun getDisplayList() = displayList

    private fun getRowList(): MutableList<ListItem> = headerItems
}
