/*
 * Holds a BarViewModel for the follow-tips row and calls its onResume when the follow button is
 * tapped.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.qiuba.viewmodel.BarViewModel
import com.braviro.mobile.score.widget.textview.SuperTextView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * 圈吧-我的-关注提示 item ViewHolder
 */
class QiubaMyFollowTipsItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var itemViewModel: BarViewModel? by ItemViewModelProperty()

    private inner class ItemViewModelProperty : ObservableProperty<BarViewModel?>(null) {

        // Empty, so assigning a view model only stores it and nothing is observed or bound.
        override fun afterChange(property: KProperty<*>, oldValue: BarViewModel?, newValue: BarViewModel?) {
        }
    }

    init {
        itemView.apply {
            findViewById<SuperTextView>(R.id.tv_follow).setOnClickListener {
                // With no view model assigned the tap does nothing.
                itemViewModel?.onResume()
            }
        }
    }
}
