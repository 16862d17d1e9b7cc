/*
 * A list row with no data, reported as adapter type 22.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.braviro.android.common.adapter.ListItem

open class SpacerItem : ListItem {
    override fun getItemType(): Int = ItemType.SpacerItemType.value
}
