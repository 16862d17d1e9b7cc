/*
 * An empty list entry that only reports the odds-header item type.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.braviro.android.common.entity.ListItem

open class PlaceholderItem : ListItem {
    override fun getItemType() = ItemType.OddsHeaderItemType.value
}
