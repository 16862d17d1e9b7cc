/*
 * Recycler row that carries an optional promotion model and reports the fixed view type 3001.
 */
package com.braviro.mobile.score.common

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.promotion.PromotionItem

class ScoreItem : BaseRecyclerItem() {

    var matchModel: PromotionItem? = null

    override fun getItemType(): Int {
        return 3001
    }
}
