/*
 * Builds the list rows for a match's technical statistics section: a collapsible header, then
 * realtime team rows and recent last-3/last-10 comparison rows. Callers pass raw JSON to update,
 * which refills the topItems and statItems caches. buildItems then assembles those caches into the
 * header's shared itemList and returns resultList. Both lists are reused and cleared on every
 * call, so update must run before buildItems to show fresh data, and any earlier returned list
 * changes along with it.
 */
package com.braviro.mobile.score.ui.match.detail.detail

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.braviro.android.common.adapter.ListItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LatelyRecord
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsGroup
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.MatchTeamItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.createLatelyRecord
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.TeamInfoParser
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.ItemType
import com.braviro.mobile.score.model.base.TitleDescItem as TextItem

class TechnicalStatisticsSection(val match: Zq_Match) {

    private val resultList: ArrayList<ListItem> by lazy { ArrayList<ListItem>() }

    /**
     * This instance is handed to header as its child list, so the header always carries whatever
     * the last buildItems call put here.
     */
    private val itemList: MutableList<ListItem> by lazy {
        ArrayList<ListItem>()
    }

    private val header: LiveOddsGroup = LiveOddsGroup(
        groupType = ItemType.PercentStatsItemType.value,
        title = LanguageHelper.instance.getString(R.string.technicalStatisticsData),
        list = itemList
    )

    private val realtimeTab: TextItem = TextItem(
        ItemType.NoticeItemType.value,
        LanguageHelper.instance.getString(R.string.tabRealtime)
    )
    private val recentTab: TextItem = TextItem(
        ItemType.NoticeItemType.value,
        LanguageHelper.instance.getString(R.string.tabRecent)
    )
    private val noData: TextItem = TextItem(
        ItemType.SectionTitleItemType.value,
        LanguageHelper.instance.getString(R.string.matchNoData)
    )

    /**
     * Example: for a started match with no top rows and three stat records, the rows are
     * realtimeTab, noData, recentTab and the three records. For a match that has not started, the
     * realtime block is skipped. When both caches are empty, noData alone is shown.
     */
    fun buildItems(): ArrayList<ListItem> {

        itemList.clear()

        if (topItems.isEmpty() && statItems.isEmpty()) {
            itemList.add(noData)
        } else {
            if (Zq_Match.isStartedStatus(match.status)) {
                itemList.add(realtimeTab)
                if (topItems.isEmpty()) {
                    itemList.add(noData)
                } else {
                    itemList.addAll(topItems)
                }
            }
            itemList.add(recentTab)
            if (statItems.isEmpty()) {
                itemList.add(noData)
            } else {
                itemList.addAll(statItems)
            }

        }

        resultList.clear()
        resultList.add(header)
        // When collapsed, only the header is returned, but itemList is still filled so the header
        // keeps its children for when it expands.
        if (header.isExpanded) resultList.addAll(itemList)
        return resultList
    }

    private val topItems: MutableList<MatchTeamItem> by lazy {
        ArrayList<MatchTeamItem>()
    }

    private val statItems: MutableList<LatelyRecord> by lazy {
        ArrayList<LatelyRecord>()
    }

    fun update(top: JsonArray?, stats: JsonObject?) {
        parseTopItems(top)
        parseStats(stats)
    }

    /**
     * Clearing first means a match that has not started always ends with no top rows, whatever
     * JSON is passed.
     */
    fun parseTopItems(top: JsonArray?) {
        topItems.clear()
        if (!Zq_Match.isStartedStatus(match.status)) return
        top?.forEach { item ->
            try {
                // A non-object element throws ClassCastException here and is caught per element,
                // so the remaining elements are still parsed; a null result from the parser is
                // skipped.
                val teamInfo = TeamInfoParser.parse(item as JsonObject)
                if (teamInfo != null) {
                    topItems.add(teamInfo)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun parseStats(stats: JsonObject?) {
        statItems.clear()
        stats?.run {
            try {
                // Gson's get returns null for a missing key, so a missing flag or stat key throws
                // inside this one try. That stops all later rows but keeps those already added.
                // This return leaves parseStats with statItems empty when neither side has data.
                if (stats.get("HasHome").asInt != 1 && stats.get("HasGuest").asInt != 1) return
                // column header row: last 3 / last 10 for home and guest, no stat name
                statItems.add(
                    LatelyRecord(
                        ResUtils.getString(R.string.last3),
                        ResUtils.getString(R.string.last10),
                        "",
                        ResUtils.getString(R.string.last3),
                        ResUtils.getString(R.string.last10)
                    )
                )
                // Arguments follow the header row's column order: home last 3, home last 10, stat
                // name, guest last 3, guest last 10. A null result from createLatelyRecord drops
                // just this row.
                createLatelyRecord(
                    stats.get("Goals_h3").asDouble, stats.get("Goals_h10").asDouble,
                    ResUtils.getString(R.string.goals),
                    stats.get("Goals_g3").asDouble, stats.get("Goals_g10").asDouble
                )?.let { statItems.add(it) }

                createLatelyRecord(
                    stats.get("LossGoals_h3").asDouble, stats.get("LossGoals_h10").asDouble,
                    ResUtils.getString(R.string.lossGoals),
                    stats.get("LossGoals_g3").asDouble, stats.get("LossGoals_g10").asDouble
                )?.let { statItems.add(it) }

                createLatelyRecord(
                    stats.get("BeShot_h3").asDouble, stats.get("BeShot_h10").asDouble,
                    ResUtils.getString(R.string.beShot),
                    stats.get("BeShot_g3").asDouble, stats.get("BeShot_g10").asDouble
                )?.let { statItems.add(it) }

                createLatelyRecord(
                    stats.get("Corner_h3").asDouble, stats.get("Corner_h10").asDouble,
                    ResUtils.getString(R.string.corner),
                    stats.get("Corner_g3").asDouble, stats.get("Corner_g10").asDouble
                )?.let { statItems.add(it) }

                createLatelyRecord(
                    stats.get("Yellow_h3").asDouble, stats.get("Yellow_h10").asDouble,
                    ResUtils.getString(R.string.yellow),
                    stats.get("Yellow_g3").asDouble, stats.get("Yellow_g10").asDouble
                )?.let { statItems.add(it) }

                createLatelyRecord(
                    stats.get("Fouls_h3").asDouble, stats.get("Fouls_h10").asDouble,
                    ResUtils.getString(R.string.fouls),
                    stats.get("Fouls_g3").asDouble, stats.get("Fouls_g10").asDouble
                )?.let { statItems.add(it) }

                // The key spelling ControlPrecent is used exactly as the JSON keys are read here;
                // changing it would make the lookup miss and abort this row through the catch.
                createLatelyRecord(
                    stats.get("ControlPrecent_h3").asDouble, stats.get("ControlPrecent_h10").asDouble,
                    ResUtils.getString(R.string.controlPercent),
                    stats.get("ControlPrecent_g3").asDouble, stats.get("ControlPrecent_g10").asDouble
                )?.let { statItems.add(it) }
            } catch (e: Exception) {
                // Parsing failures are only printed, so the section falls back to whatever rows
                // were built before the failure, or to noData.
                e.printStackTrace()
            }
        }
    }
}
