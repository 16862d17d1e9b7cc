/*
 * Builds the rows for a collapsible match-events section: a group header whose children are the
 * parsed events, framed by a team-pair row at the top and a footer row at the bottom, or else a
 * no-data row plus the footer. setEvents rebuilds the shared child list from JSON, and buildItems
 * is then called to get the header, followed by the children only while the header is expanded.
 * The list returned by buildItems is one reused instance, so a caller holding an earlier result
 * sees it cleared and refilled.
 */
package com.braviro.mobile.score.module.detail.football.live

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.braviro.android.common.adapter.ListItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.TitleDescItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.MatchEvent
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.ItemType
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsGroup
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.MatchEventParser
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.TeamPair

/**
 * Function: 赛事事件数据分组
 * -------------------------------------<p>
 */
class MatchEventGroup(val match: Zq_Match) {
    
    private val displayList by lazy { ArrayList<ListItem>() }
    private val childItems: MutableList<ListItem> by lazy { ArrayList<ListItem>() }
    /**
     * The header is handed the same childItems list that setEvents rebuilds in place, so the
     * header's children always track the latest events.
     */
    private val header = LiveOddsGroup(ItemType.PercentStatsItemType.value, LanguageHelper.instance.getString(R.string.fenxi_bssj), childItems)
    private val eventItem = TeamPair(match.homeName, match.awayName)
    private val footerItem = TitleDescItem(ItemType.TextTripleItemType.value)
    private val emptyItem = TitleDescItem(ItemType.SectionTitleItemType.value, LanguageHelper.instance.getString(R.string.matchNoData))
    /**
     * Limits the automatic collapse on empty data to at most once, so a header reopened later is
     * not collapsed again by a later refresh.
     */
    private var canExpand = true
    
    fun buildItems(): ArrayList<ListItem> {
        displayList.clear()
        displayList.add(header)
        if (header.isExpanded) {
            displayList.addAll(childItems)
        }
        return displayList
    }
    
    /**
     * Returns true once any element parses without throwing; an element that throws is logged and
     * skipped, and a null array gives false plus the no-data row. Example: three objects that all
     * parse to events give [eventItem, e1, e2, e3 (last), footerItem].
     */
    fun setEvents(jsonArray: JsonArray?): Boolean {
        var changed = false
        // Cleared in place rather than replaced, because the header keeps a reference to this
        // list.
        childItems.clear()
        jsonArray?.forEach {
            try {
                val event = MatchEventParser.parse(it as JsonObject)
                if (null != event) {
                    childItems.add(event)
                }
                changed = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (childItems.isEmpty()) {
            childItems.add(emptyItem)
            // Collapses only when the match is not in a playing status, so a live match keeps its
            // section open while it waits for events.
            if (canExpand && !Zq_Match.isPlayingStatus(match.status)) {
                //无事件数据时收起分组（仅一次）
                header.isExpanded = false
                canExpand = false
            }
        } else {
            (childItems[childItems.lastIndex] as MatchEvent).isLastEvent = true
            childItems.add(0, eventItem)
        }
        
        childItems.add(footerItem)
        return changed
    }
    
}
