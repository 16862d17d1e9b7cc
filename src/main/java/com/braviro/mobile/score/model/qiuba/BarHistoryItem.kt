/*
 * Recycler row for a viewed bar entry, holding the bar detail and the time it was viewed.
 */
package com.braviro.mobile.score.model.qiuba

import androidx.databinding.ObservableBoolean
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.entity.BarInfoEntity

data class BarHistoryItem(
    val detail: BarInfoEntity,
    var viewTime: Long
) : BaseRecyclerItem(R.layout.qiuba_item_bar_history) {
    /**
     * This is not a constructor property, so the generated equals, hashCode and copy ignore it; it
     * starts unselected.
     */
    val selected = ObservableBoolean(false)

    override fun toString(): String {
        return "QiubaViewBarInfo(detail=$detail, viewTime=$viewTime)"
    }
}
