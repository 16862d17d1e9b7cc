/*
 * Mutable recycler row for coin detail entries, whose item type is chosen at construction and
 * reported back through getItemType.
 */
package com.braviro.mobile.score.model.payment

import com.braviro.android.common.entity.ListItem
import com.braviro.android.common.recycleview.BaseRecyclerItem

class CoinDetailItem(itemType: Int, var isGuessTab: Boolean) : BaseRecyclerItem(), ListItem {

    init {
        // Stores the constructor argument in the inherited itemType field.
        this.itemType = itemType
    }

    var time: String? = null
    var type: String? = null
    var payqb: String? = null
    var leftqb: String? = null
    var desc: String? = null

    /**
     * Secondary constructor fixes item type 1 and isGuessTab false, then copies the five nullable
     * text fields.
     */
    constructor(time: String?, type: String?, payqb: String?, leftqb: String?, desc: String?) : this(1, false) {
        this.time = time
        this.type = type
        this.payqb = payqb
        this.leftqb = leftqb
        this.desc = desc
    }

    override fun getItemType(): Int = itemType

}
