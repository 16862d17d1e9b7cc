/*
 * Shows one title from a view model's LiveData in a RecyclerView row. Assigning itemViewModel
 * moves the single observer from the old model to the new one, so the row only tracks the model it
 * was last given. Tapping the row container asks the current model, if any, to refresh.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.RunMode.viewmodel.SubItemViewModel as ItemViewModel
import com.braviro.mobile.score.model.qiuyou.TitledItem
import kotlin.properties.Delegates

class QyAnnouncementItemVH(
    private val owner: LifecycleOwner,
    itemView: View,
) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Null emissions are skipped, so the title keeps its previous text.
     */
    private val observer = Observer<TitledItem?> {
        it?.run {
            showTitle(it)
        }
    }

    init {
        itemView.findViewById<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            itemViewModel?.refresh()
        }
    }

    private fun showTitle(item: TitledItem) {
        itemView.findViewById<TextView>(R.id.tv_title).apply {
            text = item.title
        }
    }


    /**
     * The observer is detached from the old model before it is attached to the new one. Setting
     * null only detaches it.
     */
    var itemViewModel: ItemViewModel? by Delegates.observable(null) { _, old, new ->
        old?.run {
            removeViewModelObserver(old)
        }
        new?.run {
            observeViewModel(new)
        }
    }

    private fun observeViewModel(it: ItemViewModel) {
        it.liveItem.observe(owner, observer)
    }

    private fun removeViewModelObserver(model: ItemViewModel) {
        model.liveItem.removeObserver(observer)
    }


}
