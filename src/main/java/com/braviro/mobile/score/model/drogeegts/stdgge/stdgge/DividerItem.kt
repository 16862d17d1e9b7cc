/*
 * A list row with no data, reported as adapter type 25.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.braviro.android.common.adapter.ListItem

open class DividerItem: ListItem {
    override fun getItemType(): Int = ItemType.DividerItemType.value
}
