/*
 * Keeps the live odds of one match and one odds type in separate full-time and half-time lists and
 * turns them into rows for an expandable list. setTimeStrings rebuilds both lists from snapshot
 * strings, and applyHistory merges updates into them, recording replaced copies in changedItems.
 * buildRows flattens the list of the picked time section under the parentItem header. History rows
 * are stored per odds id by putHistory and shown under an item only for the YAPEI type while its
 * historyStatus is Falling. toggleHistory, putHistory, isSelected and clearHistory move items
 * between Unchanged, Rising and Falling, and most of them reset every status first.
 */
package com.braviro.mobile.score.repository.matchdetail.football.live

import app.net.converter.response.body.SegmentSeparator
import toolkit.core.base.app.ext.toIntOrDefault
import com.braviro.android.common.adapter.ListItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.common.CommonUtils as Tools
import com.braviro.mobile.score.model.base.TitleDescItem as TitleItem
import com.braviro.mobile.score.model.base.match.TimeSection
import com.braviro.mobile.score.common2.OddsCompany
import com.braviro.mobile.score.common2.OddsType
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.OddsTrend as ChangeStatus
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.DividerItem as HistoryHeaderItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.ItemType
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsGroup
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.parse
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.OddsItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.PercentLetGoal
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.PlaceholderItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.SameOddsMatchItem
import com.braviro.mobile.score.protobuf.matchdetail.football.live.BigOddsCount

/**
 * companyType is only passed into the header group as addAny1.
 */
class Storage(
    val matchId: Int,
    val oddsType: Int = OddsType.YAPEI.value,
    companyType: OddsCompany = OddsCompany.CrownCompany
) {
    /**
     * buildRows refills and returns this same instance on each call, so a caller keeping the
     * returned list sees it change on the next build.
     */
    private val result: ArrayList<ListItem> by lazy { arrayListOf<ListItem>() }
    /**
     * Also handed to parentItem as its child list, so buildRows clears and refills it in place
     * rather than replacing it.
     */
    private val items: ArrayList<ListItem> by lazy { arrayListOf<ListItem>() }
    /**
     * The title depends on oddsType: DAXIAO gets the big/small text and every other type the
     * concede text. pickIndex selects which time section buildRows and findItem use.
     */
    private var parentItem: LiveOddsGroup = LiveOddsGroup(
        ItemType.TeamInfoItemType.value, if (oddsType == OddsType.DAXIAO.value) {
            LanguageHelper.getString(R.string.big_small_live_odds)
        } else {
            LanguageHelper.getString(R.string.concede_live_odds)
        }, items, true, subType = oddsType, addAny1 = companyType
    )
    /**
     * Placed above the odds rows whenever the picked section has items.
     */
    private val matchListTitle = PlaceholderItem()
    private val fullOddsItems: ArrayList<LiveOddsItem> by lazy { arrayListOf<LiveOddsItem>() }
    private val halfOddsItems: ArrayList<LiveOddsItem> by lazy { arrayListOf<LiveOddsItem>() }
    /**
     * Shown instead of odds rows when the picked section is empty.
     */
    private val sectionTitle = TitleItem(
        ItemType.SectionTitleItemType.value,
        LanguageHelper.getString(R.string.matchNoData)
    )
    /**
     * Keyed by odds id. Entries survive list updates and are only dropped by clearHistory when the
     * id has left both lists.
     */
    private val history: HashMap<Int, ArrayList<ListItem>> = hashMapOf<Int, ArrayList<ListItem>>()
    /**
     * Cleared at the start of each applyHistory and filled by replaceItem.
     */
    val changedItems: ArrayList<ListItem> by lazy { arrayListOf<ListItem>() }

    private fun hasSameId(odds: ArrayList<LiveOddsItem>, oddsItem: LiveOddsItem): Boolean =
        odds.filter { it.oddsId == oddsItem.oddsId }.isNotEmpty()

    /**
     * Returns true only when the id is found in the picked section and its status differs; for
     * example, asking Rising for an item already Rising changes nothing and returns false.
     */
    private fun setStatusById(key: Int, status: ChangeStatus): Boolean =
        findItem(key)?.takeIf { it.historyStatus != status }?.apply {
            historyStatus = status
            statusChange = true
        }?.let { true } ?: false

    private fun hasEquivalent(odds: ArrayList<LiveOddsItem>, oddsItem: LiveOddsItem): Boolean =
        odds.filter { it.isSameAs(oddsItem) }.isNotEmpty()

    /**
     * Only items whose status really changes get statusChange set, so unchanged rows are not
     * flagged.
     */
    private fun clearStatus(odds: ArrayList<LiveOddsItem>) {
        odds.forEach {
            if (it.historyStatus != ChangeStatus.Unchanged) {
                it.historyStatus = ChangeStatus.Unchanged
                it.statusChange = true
            }
        }
    }

    /**
     * Swaps in a copy at the same index rather than mutating in place, so the list holds a new
     * instance at that position. The copy is reported in changedItems only when
     * updateFrom(target) reports a change.
     */
    private fun replaceItem(
        odds: ArrayList<LiveOddsItem>,
        oddsItem: LiveOddsItem,
        target: LiveOddsItem
    ) {
        val newOdds = oddsItem.copy()
        val index = odds.indexOf(oddsItem)
        if (index != -1) {
            odds.remove(oddsItem)
            odds.add(index, newOdds)
            if (newOdds.updateFrom(target)) {
                changedItems.add(newOdds)
            }
        }
    }

    /**
     * Updates the item with the same id, an equivalent item or the pending item;
     * otherwise appends the new item.
     */
    private fun insertItem(odds: ArrayList<LiveOddsItem>, item: LiveOddsItem) {
        // A matching id takes precedence over an equivalent item, which takes precedence over the
        // pending slot. For example, an update with an existing id replaces that item even if
        // another item is equivalent.
        val sameIdItems = odds.filter { it.oddsId == item.oddsId }
        val equivalentOdds = odds.filter { it.isSameAs(item) }

        if (sameIdItems.isNotEmpty()) {
            sameIdItems.getOrNull(0)?.let { replaceItem(odds, it, item) }
        } else if (equivalentOdds.isNotEmpty()) {
            equivalentOdds.getOrNull(0)?.let { replaceItem(odds, it, item) }
        } else if (item.time == "未" && odds.any { it.time == "未" }) {
            odds.filter { it.time == "未" }.getOrNull(0)?.let { replaceItem(odds, it, item) }
        } else {
            odds.add(item)
            // After an append, every pending item is swapped for a copy with isHandicapClose = false,
            // keeping its position.
            odds.filter { it.time == "未" }.forEach {
                val newItem = it.copy()
                val index = odds.indexOf(it)
                if (index != -1) {
                    odds.remove(it)
                    odds.add(index, newItem)
                    newItem.isHandicapClose = false
                }
            }
        }
    }

    /**
     * With entries, the rows are a header, a percentage row (homeGoalWinPre 0.45 becomes 45 before
     * formatting), then one row per listed match; without entries, a single no-data title. The
     * OddsItem row is appended in both cases.
     */
    private fun buildHistoryRows(
        oddsCount: BigOddsCount,
        oddsId: Int
    ): ArrayList<ListItem> = arrayListOf<ListItem>().apply {
        if (oddsCount.listCount > 0) {
            add(HistoryHeaderItem())
            add(
                PercentLetGoal(
                    Tools.GetPercentNum(oddsCount.homeGoalWinPre * 100),
                    oddsCount.goal.toString()
                )
            )
            oddsCount.listList.forEach { history ->
                add(SameOddsMatchItem(history))
            }
        } else {
            add(TitleItem(ItemType.SectionTitleItemType.value, LanguageHelper.getString(R.string.tvNoData)))
        }

        add(OddsItem(oddsType, oddsId))
    }

    /**
     * Only the picked section is searched, so ids that exist only in the other section return null
     * and the status setters ignore them.
     */
    private fun findItem(key: Int): LiveOddsItem? = if (parentItem.pickIndex == TimeSection.SideOne.code) {
        halfOddsItems.filter { it.oddsId == key }.getOrNull(0)
    } else {
        fullOddsItems.filter { it.oddsId == key }.getOrNull(0)
    }

    /** The first segment holds the match id, the following ones the odds entries. */
    private fun parseItems(
        odds: ArrayList<LiveOddsItem>,
        oddsString: String?,
        timeSection: Int
    ) {
        // Clearing first means a null string or a foreign match id leaves the list empty rather
        // than stale.
        odds.clear()
        oddsString ?: return
        val mOddsStr = oddsString.split(SegmentSeparator.CHUCK.value)
        // For "id, a, b" split by CHUCK where id converts to matchId, entries a and b are parsed;
        // any other first segment, or a string without entries, adds nothing.
        if (mOddsStr.size < 2 || mOddsStr[0].toIntOrDefault() != matchId) {
            return
        }
        for (index in 1 until mOddsStr.size) {
            parse(
                matchId,
                oddsType,
                timeSection,
                mOddsStr[index]
            )?.let { if (!hasSameId(odds, it) &&
                !hasEquivalent(odds, it) &&
                canAddPending(odds, it)) odds.add(it) }
        }
    }

    /**
     * Allows a pending item only while the list holds none.
     */
    private fun canAddPending(odds: ArrayList<LiveOddsItem>, oddsItem: LiveOddsItem): Boolean {
        return if (oddsItem.time == "未") {
            odds.filter { it.time == "未" }.isEmpty()
        } else {
            true
        }
    }

    /**
     * Stored history rows are inserted directly after their own item.
     */
    private fun withHistory(odds: ArrayList<LiveOddsItem>): ArrayList<ListItem> {
        return arrayListOf<ListItem>().apply {
            odds.forEach {
                add(it)
                if (oddsType == OddsType.YAPEI.value && it.historyStatus == ChangeStatus.Falling) {
                    history[it.oddsId]?.let {
                        addAll(it)
                    }
                }
            }
        }
    }

    fun setTimeStrings(fullTimeString: String?, halfTimeString: String?) {
        parseItems(fullOddsItems, fullTimeString, TimeSection.FullTime.code)
        parseItems(halfOddsItems, halfTimeString, TimeSection.SideOne.code)
    }

    /**
     * The string may hold several matches separated by LIST; only segments for this match with at
     * least one entry count. Returns true if any such segment exists, even when none of its
     * entries parse.
     */
    fun applyHistory(string: String): Boolean {
        var updated = false
        changedItems.clear()
        val matches = string.split(SegmentSeparator.LIST.value)
        matches.forEach {
            val odds = it.split(SegmentSeparator.CHUCK.value)
            if (odds.size >= 2 && odds[0].toIntOrDefault() == matchId) {
                for (index in 1 until odds.size) {
                    parse(
                        matchId,
                        oddsType,
                        TimeSection.FullTime.code,
                        odds[index]
                    )?.let { o ->
                        if (o.timeSection == "半") o.timeSectionValue = TimeSection.SideOne.code
                        if (o.timeSectionValue == TimeSection.SideOne.code) {
                            insertItem(halfOddsItems, o)
                        } else {
                            insertItem(fullOddsItems, o)
                        }
                    }
                }
                updated = true
            }
        }
        return updated
    }

    /**
     * Reports whether the item was Rising, then resets every status, so a call also clears the
     * marks.
     */
    fun isSelected(oddsId: Int): Boolean {
        val result = findItem(oddsId)?.let {
            it.historyStatus == ChangeStatus.Rising
        } ?: false
        resetStatuses()
        return result
    }

    /**
     * Items of the picked section only are shown, but count reflects both sections: count is 1 if
     * either list has items, even when the picked one is empty.
     */
    fun buildRows(): ArrayList<ListItem> {
        items.clear()
        if (parentItem.pickIndex == TimeSection.SideOne.code) {
            if (halfOddsItems.isEmpty()) {
                items.add(sectionTitle)
            } else {
                items.add(matchListTitle)
                items.addAll(withHistory(halfOddsItems))
            }
        } else {
            if (fullOddsItems.isEmpty()) {
                items.add(sectionTitle)
            } else {
                items.add(matchListTitle)
                items.addAll(withHistory(fullOddsItems))
            }
        }
        if (halfOddsItems.isEmpty() && fullOddsItems.isEmpty()) {
            parentItem.count = 0
        } else {
            parentItem.count = 1
        }
        result.clear()
        result.add(parentItem)
        // A collapsed group yields just the header row.
        if (parentItem.isExpanded) {
            result.addAll(items)
        }
        return result
    }

    fun setExpanded(expand: Boolean) { parentItem.isExpanded = expand }

    /**
     * History is kept while the id is still listed in either section, so it can be shown again
     * without another putHistory.
     */
    fun clearHistory(oddsId: Int) {
        resetStatuses()
        val fullOddsHasId = fullOddsItems.map { it.oddsId }.contains(oddsId)
        val halfOddsHasId = halfOddsItems.map { it.oddsId }.contains(oddsId)
        if (!fullOddsHasId && !halfOddsHasId) {
            history.remove(oddsId)
        }
    }

    /**
     * Replaces the header with a copy carrying the new pickIndex, so buildRows emits a new header
     * instance.
     */
    fun setTimeSection(timeSection: Int) {
        parentItem = parentItem
            .copy()
            .apply {
                this.pickIndex = timeSection
            }
        if (oddsType == OddsType.YAPEI.value) {
            resetStatuses()
        }
    }

    /**
     * With stored history the item becomes Falling and its rows show; without it the item becomes
     * Rising and true is returned, signalling that history must still be supplied through
     * putHistory.
     */
    fun toggleHistory(oddsId: Int): Boolean {
        var isFalling = false
        resetStatuses()
        if (history.containsKey(oddsId)) {
            setStatusById(oddsId, ChangeStatus.Falling)
        } else {
            setStatusById(oddsId, ChangeStatus.Rising)
            isFalling = true
        }
        return isFalling
    }

    fun resetStatuses() {
        clearStatus(fullOddsItems)
        clearStatus(halfOddsItems)
    }

    /**
     * Completes the flow started by toggleHistory: the rows are stored, and an item still Rising
     * is promoted to Falling, returning true. If the user has since picked another item or
     * section, only the rows are stored and false is returned.
     */
    fun putHistory(oddsId: Int, historyOdds: BigOddsCount): Boolean {
        history[oddsId] = buildHistoryRows(historyOdds, oddsId)
        return findItem(oddsId)?.takeIf {
            it.historyStatus == ChangeStatus.Rising
        }?.apply {
            historyStatus = ChangeStatus.Falling
            statusChange = true
        }?.let { true } ?: false
    }
}
