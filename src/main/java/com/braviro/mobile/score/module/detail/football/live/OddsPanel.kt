/*
 * Keeps the corner odds section of a live match list. loadOdds parses up to two odds items from
 * the "Rf_Odds" and "Dx_Odds" objects into oddsList, the list shared with the group header.
 * updateFromText applies a pushed text segment to those items, swaps in copies that report a
 * change, and lists them in results. getItems returns the header plus, when expanded, the items.
 */
package com.braviro.mobile.score.module.detail.football.live

import app.net.converter.response.body.SegmentSeparator
import com.google.gson.JsonObject
import com.braviro.android.common.list.ListItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsGroup
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.MatchOddsParser
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.FbLiveCornerOddsItem as OddsItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.ItemType
import java.util.regex.Pattern

class OddsPanel {
    private val displayList: ArrayList<ListItem> by lazy { ArrayList<ListItem>() }
    private val oddsList: MutableList<ListItem> by lazy { ArrayList<ListItem>() }
    private val header: LiveOddsGroup = LiveOddsGroup(
        ItemType.PercentStatsItemType.value,
        LanguageHelper.getString(R.string.corner_odds),
        oddsList
    )
    /**
     * Items changed by the latest updateFromText; cleared at the start of every call, so it is
     * empty whenever that call returns false.
     */
    val results: ArrayList<ListItem> by lazy { ArrayList<ListItem>() }

    // Applies a pushed <c>...</c> segment to the loaded odds; returns whether any item changed.
    fun updateFromText(segment: String): Boolean {
        results.clear()
        if (oddsList.isEmpty()) return false
        // Non-greedy and matching across newlines; only the first <c> block in the segment is
        // used.
        val matcher = Pattern.compile("""<c>([\s\S]*?)</c>""").matcher(segment)
        if (!matcher.find()) return false
        val body = matcher.group(1)
        val segParts = body.split(SegmentSeparator.CHUCK.value)
        // Segments with fewer than six separator-delimited fields are ignored without touching any
        // item.
        if (segParts.size < 6) return false
        var hasUpdate = false
        oddsList.forEachIndexed { index, item ->
            if (item is OddsItem) {
                // The copy is checked against the segment, and it replaces the stored item only
                // when updateFromList applies and it reports a change. Otherwise the loaded item
                // stays as it was.
                val cloned = item.copy()
                if (cloned.updateFromList(segParts) && cloned.oddsChange.hasChange()) {
                    // Replacing at the same index keeps the display order, and the header sees the
                    // new item because it holds this same list.
                    oddsList[index] = cloned
                    results.add(cloned)
                    hasUpdate = true
                }
            }
        }
        return hasUpdate
    }

    fun getItems(): ArrayList<ListItem> {
        displayList.clear()
        if (oddsList.isNotEmpty()) {
            displayList.add(header)
            if (header.isExpanded) {
                displayList.addAll(oddsList)
            }
        }
        return displayList
    }

    fun loadOdds(json: JsonObject?) {
        // Cleared before the null check, so a null object leaves the section empty and hidden.
        oddsList.clear()
        if (json != null) {
            // Each odds block is parsed in its own try so one bad block does not drop the other;
            // when both succeed, the Rf item comes before the Dx item.
            try {
                json.getAsJsonObject("Rf_Odds")?.let {
                    MatchOddsParser.parseRfOdds(it)?.let { item -> oddsList.add(item) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                json.getAsJsonObject("Dx_Odds")?.let {
                    MatchOddsParser.parseHomeGuestOdds(it)?.let { item -> oddsList.add(item) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
