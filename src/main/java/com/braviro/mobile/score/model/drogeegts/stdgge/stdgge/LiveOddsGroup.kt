/*
 * Wraps a titled list of items as an expandable top-level tree node whose children are that list.
 * Expansion state lives in the mutable expand flag, so setting isExpanded changes this instance.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.braviro.android.common.entity.ListItem
import com.braviro.android.common.recycleview.tree.ToppedItem as ExpandableItem
import com.braviro.mobile.score.model.base.pick.PickIndex

data class LiveOddsGroup(
    private val groupType: Int = ItemType.PercentStatsItemType.value,
    val title: String,
    val list: List<ListItem>,
    var expand: Boolean = true,
    val subType: Int = 0,
    var pickIndex: Int = PickIndex.Default.value,
    var count: Int = 0,
    var addAny1: Any? = null
) : ListItem, ExpandableItem<ListItem> {

    /**
     * Defaults to the percent-stats type, but any group type passed to the constructor is reported
     * instead.
     */
    override fun getItemType() = groupType

    override val level get() = 0

    override val children: List<ListItem> get() = list

    override var isExpanded
        get() = expand
        set(expanded) {
            this.expand = expanded
        }
}
