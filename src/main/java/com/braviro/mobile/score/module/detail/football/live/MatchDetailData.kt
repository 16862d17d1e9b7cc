/*
 * Builds a match detail list from a JSON object. updateFromJson sends each keyed part of the
 * object to its own lazily created panel, and the panels keep that parsed state between calls.
 * buildItemList then joins the panels' display items in a fixed order and puts in a single no-data
 * item when none produced anything. It then hands the list to the ad inserter and the promotion
 * helper. Run updateFromJson or parseItems before buildItemList so the list shows the latest data.
 */
package com.braviro.mobile.score.module.detail.football.live

import com.google.gson.JsonObject
import com.braviro.android.common.adapter.ListItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.common.PromotionHelper
import com.braviro.mobile.score.common.ScoreItem
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.TitleDescItem as BaseModel
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.ItemType
import com.braviro.mobile.score.rrod.toJsonArray
import com.braviro.mobile.score.ui.match.detail.detail.TechnicalStatisticsSection as StatsPanel
import com.braviro.mobile.score.ui.match.football.live.AdInserter as ItemListProcessor
import com.braviro.mobile.score.ui.match.football.live.MatchProcessSection as ProcessPanel
import com.braviro.mobile.score.ui.match.football.live.TeamStatsTable as AllHalfPanel
import gggd.rpd.topped.stdgge.util.NumberUtil

/**
 * 数据组装相关
 */
class MatchDetailData(val match: Zq_Match) {

    /**
     * Public and lazy, so match.matchId is converted with NumberUtil.toInt on first access.
     */
    public val eventHolder by lazy { OddsSection(NumberUtil.toInt(match.matchId)) }
    /**
     * One instance is reused by every buildItemList call, so a list a caller got earlier is
     * cleared and refilled by the next build.
     */
    private val itemList by lazy { arrayListOf<ListItem>() }
    private val timeline by lazy { MatchOddsPanel(match) }
    private val listHolder by lazy { MatchEventGroup(match) }
    private val jsqHolder by lazy { GoalOddsPanel() }
    private val lineupHolder by lazy { LineupPanel() }
    private val processPanel by lazy { ProcessPanel(match) }
    private val statsHolder by lazy { StatsPanel(match) }
    private val allHalfPanel by lazy { AllHalfPanel() }

    private val listProcessor by lazy { ItemListProcessor() }

    /**
     * 空比赛
     */
    private val emptyItem = BaseModel(ItemType.EmptyItemType.value, LanguageHelper.instance.getString(R.string.matchNoData))

    /**
     * Stays true until buildItemList runs, and then reflects only the panels' items, before the
     * placeholder, ads or promotion rows are added.
     */
    var isEmpty: Boolean = true

    /**
     * Read on each build by PromotionHelper.insertPromoRows; empty until assigned from outside.
     */
    var techItems: List<ScoreItem> = emptyList()

    // True when both sections were parsed; on failure, whether the event list reported data.
    fun parseItems(jsonObject: JsonObject): Boolean {
        // Set before stats parsing so that a failure there still returns true if events were
        // accepted.
        var hasData = false
        try {
            if (listHolder.setEvents(toJsonArray(jsonObject["listItems"]))) {
                hasData = true
            }
            statsHolder.parseTopItems(toJsonArray(jsonObject["listItemsTech"]))
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return hasData
        }
    }

    public fun updateFromJson(jsonObject: JsonObject) {
        // One try covers every step, so an exception skips all later sections for this update;
        // sections already applied keep their new state.
        try {
            timeline.updateMatchStatus(toJsonArray(jsonObject["listAirplay"]))
            eventHolder.updateFromJson(jsonObject)
            listHolder.setEvents(toJsonArray(jsonObject["listItems"]))
            processPanel.applyHasProcess(jsonObject["IsProcess"]?.asInt)
            statsHolder.update(toJsonArray(jsonObject["listItemsTech"]), jsonObject["JTL"]?.asJsonObject)
            lineupHolder.loadLineup(jsonObject["Lineup"]?.asJsonObject, jsonObject["LineupArray"]?.asJsonObject)
            jsqHolder.updateOdds(jsonObject["JSQ"]?.asJsonObject, jsonObject["JSQ_50"]?.asJsonObject)
            allHalfPanel.parse(jsonObject["AllHalf"]?.asString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun buildItemList(): ArrayList<ListItem> {
        // Needed because itemList is reused; without it, items would pile up across builds.
        itemList.clear()
        // The order of these calls is the order of sections in the list.
        itemList.addAll(timeline.getDisplayItems())
        itemList.addAll(eventHolder.allItems())
        itemList.addAll(listHolder.buildItems())
        itemList.addAll(processPanel.buildItems())
        itemList.addAll(statsHolder.buildItems())
        itemList.addAll(lineupHolder.getItems())
        itemList.addAll(jsqHolder.getDisplayItems())
        itemList.addAll(allHalfPanel.buildOutput())
        // Checked before the placeholder is added, so a list holding only emptyItem still counts
        // as empty.
        isEmpty = itemList.isEmpty()
        if (itemList.isEmpty()) {
            itemList.add(emptyItem)
        }
        // Runs even when the list holds only the placeholder.
        listProcessor.insertAds(itemList)
        PromotionHelper.insertPromoRows(techItems, itemList)
        return itemList
    }

    fun setType(type: Int) {
        // Only the JSQ panel receives this value.
        jsqHolder.selectPickIndex(type)
    }

}
