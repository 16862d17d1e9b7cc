/*
 * Builds the list items for a collapsible goal-probability group from two JSON blocks, one for
 * first-half rows and one for full-time rows. updateOdds parses each block into its own row list
 * through parseOdds, and selectPickIndex chooses which of the two lists is shown. getDisplayItems
 * then puts the group item, a leading header item and the chosen rows into one output list that is
 * reused on every call. The group item is built over the same header list that getDisplayItems
 * refills, and parseOdds writes the entry count into it.
 */
package com.braviro.mobile.score.module.detail.football.live

import gggd.rpd.topped.stdgge.util.NumberUtil
import com.google.gson.JsonObject
import com.braviro.android.common.list.ListItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.model.base.TitleDescItem as HeaderItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.ItemType
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsGroup
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.PercentStatsItem
import com.braviro.mobile.score.rrod.toJsonArray

class GoalOddsPanel {
    private val displayRows: ArrayList<ListItem> by lazy {
        ArrayList<ListItem>()
    }
    private val headerItems: ArrayList<ListItem> by lazy {
        ArrayList<ListItem>()
    }
    /**
     * This is a var because selectPickIndex replaces it. Its list argument is the header list that
     * getDisplayItems fills.
     */
    private var state = LiveOddsGroup(
        groupType = ItemType.SameOddsItemType.value,
        title = LanguageHelper.getString(R.string.goalProbability),
        list = getHeaderItemList()
    )
    private val headerItem = HeaderItem(ItemType.LoadingItemType.value)
    private val firstHalfRows: ArrayList<PercentStatsItem> by lazy { ArrayList<PercentStatsItem>() }
    private val fullTimeRows: ArrayList<PercentStatsItem> by lazy { ArrayList<PercentStatsItem>() }
    /**
     * The rows are cleared first, so a null input, or one that fails the check (count not above
     * zero, or home and guest arrays not both exactly six entries), leaves the list empty and
     * hides the group. Each column's maximum is the largest percent once "%" is stripped: home JQ
     * values "10%", "25%" and "5%" give homeGoalMax 25. Every row carries all four maxima. Parse
     * errors are caught and printed.
     */
    private fun parseOdds(rows: ArrayList<PercentStatsItem>, jsonObject: JsonObject?) {
        try {
            rows.clear()
            jsonObject?.let {
                if (it["JSQ_Count"].asInt > 0 && toJsonArray(it["JSQ_Home"]).size() == 6 && toJsonArray(
                        it["JSQ_Guest"]
                    ).size() == 6
                ) {
                    state.count = it["JSQ_Count"].asInt
                    var localHomeGoalMax = 0;
                    var localHomeLossMax = 0;
                    var localGuestGoalMax = 0;
                    var localGuestLossMax = 0;
                    for (jsonElement in toJsonArray(it["JSQ_Home"])
                        ) {
                        var jq = jsonElement.asJsonObject["JQ"].asString
                        localHomeGoalMax = maxOf(NumberUtil.toInt(jq.replace("%", "")), localHomeGoalMax)
                        var sq = jsonElement.asJsonObject["SQ"].asString
                        localHomeLossMax = maxOf(NumberUtil.toInt(sq.replace("%", "")), localHomeLossMax)
                    }
                    for (jsonElement in toJsonArray(it["JSQ_Guest"])
                        ) {
                        var jq = jsonElement.asJsonObject["JQ"].asString
                        localGuestGoalMax =
                            maxOf(NumberUtil.toInt(jq.replace("%", "")), localGuestGoalMax)
                        var sq = jsonElement.asJsonObject["SQ"].asString
                        localGuestLossMax = maxOf(NumberUtil.toInt(sq.replace("%", "")), localGuestLossMax)
                    }
                    // Home entry i is paired with guest entry i. Both arrays were checked to hold
                    // six entries, so get(i.index) stays in range. The period label comes from the
                    // home entry.
                    for (i in toJsonArray(it["JSQ_Home"])
                        .withIndex()) {
                        val guestItem =
                            toJsonArray(it["JSQ_Guest"]).get(i.index).asJsonObject;
                        val homeItem = i.value.asJsonObject
                        rows.add(
                            PercentStatsItem(
                                homeGoalPercent = homeItem["JQ"].asString,
                                homeLossPercent = homeItem["SQ"].asString,
                                timePeriod = homeItem["Time"].asString,
                                guestGoalPercent = guestItem["JQ"].asString,
                                guestLossPercent = guestItem["SQ"].asString,
                                homeGoalMax = localHomeGoalMax,
                                homeLossMax = localHomeLossMax,
                                guestGoalMax = localGuestGoalMax,
                                guestLossMax = localGuestLossMax
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getDisplayItems(): ArrayList<ListItem> {
        // The header list is rebuilt on every call, so rows replaced by updateOdds show up the
        // next time this runs.
        getHeaderItemList().clear()
        // pickIndex 1 shows full-time rows and 0 shows first-half rows. Any other value, or an
        // empty chosen list, leaves no rows, so the whole group is hidden below.
        if (state.pickIndex == 1 && getFullTimeRows().isNotEmpty()) {
            getHeaderItemList().add(headerItem)
            getHeaderItemList().addAll(getFullTimeRows())
        } else if (state.pickIndex == 0 && getFirstHalfRows().isNotEmpty()) {
            getHeaderItemList().add(headerItem)
            getHeaderItemList().addAll(getFirstHalfRows())
        }
        getDisplayRows().clear()
        // The group item appears only when rows were chosen, and its rows follow it only while it
        // is expanded. The same list instance is returned each time.
        if (getHeaderItemList().isNotEmpty()) {
            getDisplayRows().add(state)
            if (state.isExpanded)
                getDisplayRows().addAll(getHeaderItemList())
        }
        return getDisplayRows()
    }

    /**
     * goalPercent30 fills the first-half rows, which pickIndex 0 shows. goalPercent50 fills the
     * full-time rows, which pickIndex 1 shows.
     */
    fun updateOdds(goalPercent30: JsonObject?, goalPercent50: JsonObject?) {
        parseOdds(getFirstHalfRows(), goalPercent30)
        parseOdds(getFullTimeRows(), goalPercent50)
    }

    fun selectPickIndex(type: Int) {
        // A copy is made before pickIndex changes, so a group item already handed out in an
        // earlier display list keeps its old pickIndex. The next getDisplayItems call adds the
        // copy instead.
        state = state.copy()
        state.pickIndex = type
    }

    @JvmName("firstHalfRowsList")
    private fun getFirstHalfRows() = firstHalfRows

    @JvmName("displayRowsList")
    private fun getDisplayRows() = displayRows

    @JvmName("fullTimeRowsList")
    private fun getFullTimeRows() = fullTimeRows

    private fun getHeaderItemList(): MutableList<ListItem> = headerItems
}
