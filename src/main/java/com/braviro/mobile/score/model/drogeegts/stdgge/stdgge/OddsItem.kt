/*
 * Adapter list item identifying an odds entry only by its type and id. It carries no odds values.
 */
package com.braviro.mobile.score.model.drogeegts.stdgge.stdgge

import com.braviro.android.common.adapter.ListItem

open class OddsItem(val oddsType: Int,val oddsId: Int) : ListItem {

    override fun getItemType(): Int {
        return ItemType.OddsChangeItemType.value
    }
}
