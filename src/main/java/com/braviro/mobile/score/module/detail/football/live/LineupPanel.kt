/*
 * Builds the collapsible lineup section of a football match detail list from JSON. loadLineup
 * pairs home and guest players index by index into starter and bench rows, and writes them into
 * rowList with a three-column header row before each group. rowList is the same list the
 * LiveOddsGroup header was given, so getItems shows the header and, only while the group is
 * expanded, every row. Call loadLineup before getItems; until then, or when no starters or bench
 * pairs are parsed, getItems returns an empty list.
 */
package com.braviro.mobile.score.module.detail.football.live

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.braviro.android.common.list.ListItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.PlayerPair as LineupRow
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.createPlayerPair
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsGroup
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.ItemType
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.TextTripleItem
import com.braviro.mobile.score.rrod.toJsonArray

class LineupPanel {
    /**
     * Reused output list: each getItems call clears and refills this same instance, so a list
     * returned earlier changes too.
     */
    private val displayList: ArrayList<ListItem> by lazy { ArrayList<ListItem>() }
    /**
     * Handed to the group header at construction, so the header and this panel share one list and
     * every rewrite in loadLineup is what the group holds.
     */
    private val rowList: MutableList<ListItem> by lazy { ArrayList<ListItem>() }
    private val header: LiveOddsGroup = LiveOddsGroup(
        ItemType.PercentStatsItemType.value,
        LanguageHelper.getString(R.string.Lineup),
        rowList
    )
    private val startingLineup: ArrayList<LineupRow> by lazy { ArrayList<LineupRow>() }
    private val benchLineup: ArrayList<LineupRow> by lazy { ArrayList<LineupRow>() }

    fun getItems(): ArrayList<ListItem> {
        displayList.clear()
        // With no rows the section disappears entirely, header included, rather than showing an
        // empty group.
        if (rowList.isNotEmpty()) {
            displayList.add(header)
            if (header.isExpanded) displayList.addAll(rowList)
        }
        return displayList
    }

    fun loadLineup(sourceLineup: JsonObject?, formation: JsonObject?) {
        // Cleared before the null check and rowList is cleared below regardless, so a null lineup
        // leaves the panel empty.
        startingLineup.clear()
        benchLineup.clear()
        if (sourceLineup != null) {
            // Starters and bench are parsed in separate try blocks so a malformed starter list
            // cannot stop the bench from loading; pairs added before a failure stay in the list.
            try {
                addPairs(
                    startingLineup,
                    toJsonArray(sourceLineup.get("Home")),
                    toJsonArray(sourceLineup.get("Guest")),
                    0
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                addPairs(
                    benchLineup,
                    toJsonArray(sourceLineup.get("Home_bak")),
                    toJsonArray(sourceLineup.get("Guest_bak")),
                    1
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        rowList.clear()
        if (startingLineup.isNotEmpty()) {
            // Numeric arrays are joined with dashes inside full-width parentheses, for example
            // [4,4,2] becomes "（4-4-2）"; a missing formation or key gives an empty string.
            val homeFormation = formation?.get("Home")?.asJsonArray?.joinToString("-", "（", "）") ?: ""
            val awayFormation = formation?.get("Guest")?.asJsonArray?.joinToString("-", "（", "）") ?: ""
            // When newBuild is set and enableLogs is not, the sides carry home and away labels and
            // the middle is blank; otherwise the formations sit on the sides with the lineup label
            // in the middle.
            val header = TextTripleItem(
                leftTxt = if (ScoreApplication.newBuild && !ScoreApplication.enableLogs)
                    LanguageHelper.getString(R.string.homeStartLineUp)
                else
                        homeFormation,
                midTxt = if (ScoreApplication.newBuild && !ScoreApplication.enableLogs) ""
                else
                        LanguageHelper.getString(R.string.startLineUp),
                rightTxt = if (ScoreApplication.newBuild && !ScoreApplication.enableLogs)
                    LanguageHelper.getString(R.string.awayStartLineUp)
                else
                        awayFormation
            )
            // Order matters for display: the header row comes first, then the pairs in array
            // order.
            rowList.add(header)
            rowList.addAll(startingLineup)
        }
        if (benchLineup.isNotEmpty()) {
            // Bench formations are computed but not shown in the header.
            formation?.get("Home_pre")?.asJsonArray?.joinToString("-", "（", "）")
            formation?.get("Guest_pre")?.asJsonArray?.joinToString("-", "（", "）")
            // Same layout switch as the starter header, except the sides are blank outside the
            // labelled mode.
            val header = TextTripleItem(
                leftTxt = if (ScoreApplication.newBuild && !ScoreApplication.enableLogs)
                    LanguageHelper.getString(R.string.homeBenches)
                else
                        "",
                midTxt = if (ScoreApplication.newBuild && !ScoreApplication.enableLogs) ""
                else
                        LanguageHelper.getString(R.string.benches),
                rightTxt = if (ScoreApplication.newBuild && !ScoreApplication.enableLogs)
                    LanguageHelper.getString(R.string.awayBenches)
                else ""
            )
            rowList.add(header)
            rowList.addAll(benchLineup)
        }
    }

    /**
     * Adds nothing unless both sides have players. Walks to the longer length and pads the shorter
     * side with null, so 11 home and 10 guest entries give 11 calls, the last with a null guest.
     * Pairs for which createPlayerPair returns null are skipped, and an element that is not an
     * object throws to the caller's catch.
     */
    private fun addPairs(target: ArrayList<LineupRow>, home: JsonArray, guest: JsonArray, type: Int) {
        if (home.size() > 0 && guest.size() > 0) {
            val max = maxOf(home.size(), guest.size())
            for (i in 0 until max) {
                val h = if (i < home.size()) home.get(i).asJsonObject else null
                val g = if (i < guest.size()) guest.get(i).asJsonObject else null
                createPlayerPair(h, g, type)?.let { target.add(it) }
            }
        }
    }
}
