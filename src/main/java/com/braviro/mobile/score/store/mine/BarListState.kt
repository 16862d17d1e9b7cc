/*
 * Builds one list of bar rows from two strings whose records are separated by "!". The user's own
 * groups are parsed in full, then a SectionItem(101) is added, followed by the famed groups parsed
 * in simple form. loadBars and loadHisBars each clear and rebuild the shared items list, and
 * applyFollowToBar edits the GroupBarItem rows already in it.
 */
package com.braviro.mobile.score.store.mine

import com.braviro.android.common.adapter.ListItem
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.model.base.TipItem as SectionItem
import com.braviro.mobile.score.model.mine.GroupBarItem
import com.braviro.mobile.score.model.mine.parseFullGroup
import com.braviro.mobile.score.model.mine.parseSimpleGroup

class BarListState {

    val items: ArrayList<ListItem> by lazy { ArrayList<ListItem>() }

    fun loadBars(myBarData: String?, famedData: String?) {
        items.clear()
        myBarData?.split("\\!".toRegex())?.forEach {
            val group = parseFullGroup(it, 102, ScoreApplication.newBuild)
            group?.apply { items.add(this) }
        }
        // Records that parse to null are dropped, so SectionItem(103) is added whenever no own-bar
        // record yields a group, including when myBarData is null.
        if (items.isEmpty()) {
            items.add(SectionItem(103))
        }
        val hotGroup = ArrayList<GroupBarItem>()
        famedData?.split("\\!".toRegex())?.forEach {
            val group = parseSimpleGroup(it, 102, true)
            group?.apply { hotGroup.add(this) }
        }
        // The 101 section row is added only when at least one famed group parsed.
        if (hotGroup.isNotEmpty()) {
            items.add(SectionItem(101))
            items.addAll(hotGroup)
        }
    }

    fun applyFollowToBar(barId: Int, isFollow: Boolean) {
        items.forEach {
            if (it is GroupBarItem) {
                if (it.baseBar.id == barId) {
                    it.isFollow = isFollow
                    // Each call moves memberCount of every matching row by one, e.g. 10 becomes 11
                    // when following.
                    if (isFollow) {
                        it.memberCount = it.memberCount + 1
                    } else {
                        it.memberCount = it.memberCount - 1
                    }
                }
            }
        }
    }

    fun loadHisBars(hisBarData: String?) {
        items.clear()
        hisBarData?.split("\\!".toRegex())?.forEach {
            val group = parseFullGroup(it, 102, true)
            group?.apply { items.add(this) }
        }
    }
}
