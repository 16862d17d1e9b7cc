/*
 * Holds the odds rows for a football match detail screen, using two OddsLine holders, one per odds
 * company, plus a corner-odds panel. The selected companyType decides which line the per-odds
 * calls act on. Full data arrives through updateFromJson, and incremental text updates go through
 * updateOdds and updateCornerOdds, which queue changed rows in oddsItems for takeChangedItems to
 * drain. allItems assembles the rows to show: the current line's two odds sets plus the corner
 * rows when odds are enabled, or otherwise a fixed live-odds group containing a no-data row. The
 * chosen company is persisted in SystemSettings.
 */
package com.braviro.mobile.score.module.detail.football.live

import com.google.gson.JsonObject
import com.braviro.android.common.adapter.ListItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.model.base.TitleDescItem
import com.braviro.mobile.score.common2.OddsCompany
import com.braviro.mobile.score.common2.OddsType
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.ItemType
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsGroup
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.FbLiveCornerOddsItem
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.protobuf.matchdetail.football.live.BigOddsCount
import com.braviro.mobile.score.rrod.toJsonArray

/**
 * Function: 赔率模块管理
 * -------------------------------------<p>
 */
class OddsSection(val matchId: Int) {
    
    /**
     * Evaluated once on first access, so a later change in the feature check is not seen by this
     * instance.
     */
    val showOdds: Boolean by lazy {
        ReviewFeatures.isOdds()
    }
    
    /**
     * Built only on first use; updateFromJson, updateOdds and setOddsExpanded can touch both
     * company lines whatever the selection.
     */
    private val companyOddsPanelHolder: OddsLine by lazy { OddsLine(matchId, OddsCompany.CrownCompany) }
    
    private val cornerOddsPanelHolder: OddsLine by lazy { OddsLine(matchId, OddsCompany.Bet365Company) }
    
    private val cornerOddsHolder: OddsPanel by lazy { OddsPanel() }
    
    /**
     * Function: 内容项
     * -------------------------------------<p>
     */
    private val oddsItems: ArrayList<ListItem> by lazy { ArrayList<ListItem>() }
    
    /**
     * Function: 用于显示的Models
     * -------------------------------------<p>
     */
    private val displayItems: ArrayList<ListItem> by lazy { ArrayList<ListItem>() }
    
    var companyType: OddsCompany = OddsCompany.CrownCompany
    
    init {
        //在线赔率分组的子项
        val headerItems by lazy { ArrayList<ListItem>() }
        headerItems.add(TitleDescItem(ItemType.SectionTitleItemType.value, LanguageHelper.instance.getString(R.string.matchNoData)))
        
        //在线赔率
        val liveOdds = LiveOddsGroup(ItemType.PercentStatsItemType.value, LanguageHelper.instance.getString(R.string.live_odds), headerItems, !ScoreApplication.legacyBuild)
        displayItems.add(liveOdds)
        
        //分组默认展开时同时加入子项
        if (!ScoreApplication.legacyBuild) {
            displayItems.addAll(headerItems)
        }
        
        val value = OddsCompany.CrownCompany.companyId
        // Reads the stored company id, defaulting to Crown's id; any stored value other than
        // Bet365's id maps back to Crown.
        val configValue = SystemSettings.getInt("2021072601", value)
        companyType = if (configValue == OddsCompany.Bet365Company.companyId) {
            OddsCompany.Bet365Company
        } else {
            OddsCompany.CrownCompany
        }
    }
    
    /**
     * Bet365Company picks its own line; any other company type uses the Crown line.
     */
    private fun currentPanel(): OddsLine {
        return when (companyType) {
            OddsCompany.Bet365Company -> cornerOddsPanelHolder
            else -> companyOddsPanelHolder
        }
    }
    
    fun isOddsSet(oddsId: Int): Boolean {
        return currentPanel().isSelected(oddsId)
    }
    
    fun updateOddsHistory(oddsId: Int, historyOdds: BigOddsCount): Boolean {
        return currentPanel().putOddsHistory(oddsId, historyOdds)
    }
    
    /**
     * Applies the change to the named company's line whatever the selection, so the hidden
     * company's line stays current and its changed rows are still queued. Returns true only when
     * the line reports a change and the company is the one selected.
     */
    fun updateOdds(companyType: OddsCompany, changeString: String): Boolean {
        var result = false
        
        val holder: OddsLine = when (companyType) {
            OddsCompany.Bet365Company -> cornerOddsPanelHolder
            else -> companyOddsPanelHolder
        }
        val isChanged = holder.applyChange(changeString)
        if (isChanged) {
            addMissingItems(holder.getLetGoalOddsSet().changedItems)
            addMissingItems(holder.getOuOddsSet().changedItems)
            if (companyType == this.companyType) {
                result = true
            }
        }
        
        return result
    }
    
    /**
     * Deduplicated with contains, so a row that changes twice before being drained is queued once.
     */
    private fun addMissingItems(list: ArrayList<ListItem>) {
        list.forEach {
            if (!oddsItems.contains(it)) {
                oddsItems.add(it)
            }
        }
    }
    
    fun isOddsShown(oddsId: Int): Boolean {
        return currentPanel().containsOdds(oddsId)
    }
    
    /**
     * Returns false and leaves the stored setting and the odds untouched when the company is
     * already selected. Otherwise it stores the choice and clears the odds in both lines.
     */
    fun switchCompanyType(companyType: OddsCompany): Boolean {
        var result = true
        if (this.companyType != companyType) {
            this.companyType = companyType
            SystemSettings.putInt("2021072601", companyType.companyId)
            companyOddsPanelHolder.clearOdds()
            cornerOddsPanelHolder.clearOdds()
        } else {
            result = false
        }
        return result
    }
    
    /**
     * Returns the panel's own update result, but queues the panel's result rows whether or not
     * that result is true.
     */
    fun updateCornerOdds(changeString: String): Boolean {
        val result = cornerOddsHolder.updateFromText(changeString)
        addMissingItems(cornerOddsHolder.results)
        return result
    }
    
    fun setOddsType(oddsType: Int, timeSection: Int) {
        currentPanel().setTimeSection(oddsType, timeSection)
    }
    
    /**
     * Applied to both companies' lines so the expansion state carries over a company switch;
     * DAXIAO selects the OU sets, and any other type selects the let-goal sets.
     */
    fun setOddsExpanded(oddsType: Int, expand: Boolean) {
        if (oddsType == OddsType.DAXIAO.value) {
            companyOddsPanelHolder.getOuOddsSet().setExpanded(expand)
            cornerOddsPanelHolder.getOuOddsSet().setExpanded(expand)
        } else {
            companyOddsPanelHolder.getLetGoalOddsSet().setExpanded(expand)
            cornerOddsPanelHolder.getLetGoalOddsSet().setExpanded(expand)
        }
    }
    
    fun clearOdds(oddsId: Int) {
        currentPanel().removeOdds(oddsId)
    }
    
    /**
     * Drains only the rows that report hasOddsChange; the others stay queued for a later call. The
     * rows are removed after the scan so that oddsItems is not changed while it is being iterated.
     */
    fun takeChangedItems(): List<ListItem> {
        val list = ArrayList<ListItem>()
        oddsItems.forEach {
            val hasChange = (it is LiveOddsItem && it.hasOddsChange() || it is FbLiveCornerOddsItem && it.hasOddsChange())
            if (hasChange) {
                list.add(it)
            }
        }
        
        list.forEach {
            oddsItems.remove(it)
        }
        return list
    }
    
    fun updateFromJson(jsonObject: JsonObject) {
        if (showOdds) {
            companyOddsPanelHolder.parseOddsStrings(jsonObject)
            // The Bet365 line reads the CompanyOdds array with argument 8, while the Crown line
            // parses the whole object; a missing CornerOdds key passes null to loadOdds.
            cornerOddsPanelHolder.applyCompanyOdds(toJsonArray(jsonObject.get("CompanyOdds")), 8)
            cornerOddsHolder.loadOdds(jsonObject.get("CornerOdds")?.asJsonObject)
        }
    }
    
    /**
     * Returns a new list on each call, whereas displayItems stays as it was set up in init.
     */
    fun allItems(): ArrayList<ListItem> {
        return ArrayList<ListItem>().apply {
            if (showOdds) {
                addAll(currentPanel().getLetGoalOddsSet().buildRows())
                addAll(currentPanel().getOuOddsSet().buildRows())
                addAll(cornerOddsHolder.getItems())
            } else {
                addAll(displayItems)
            }
        }
    }
}
