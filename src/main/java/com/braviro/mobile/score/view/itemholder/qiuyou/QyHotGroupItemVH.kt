/*
 * Binds one group row in a RecyclerView to a per-row view model. Assigning itemViewModel moves a
 * single observer from the previous model's join-item LiveData to the new one, scoped to the owner
 * passed in. Each emitted GroupJoinItem is drawn into the row's views, and taps on the row and the
 * join button are forwarded to whichever model is current.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.RunMode.viewmodel.GroupJoinViewModel as QyHotGroupItemVMS
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.qiuyou.GroupJoinItem
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates

class QyHotGroupItemVH(owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val lifecycleOwner = owner
    /**
     * The old model is detached before the new one is attached, so a recycled holder draws only
     * its newest model. Setting null only detaches.
     */
    var itemViewModel: QyHotGroupItemVMS? by Delegates.observable<QyHotGroupItemVMS?>(null) { _, oldValue, newValue ->
        oldValue?.let { stopObservingViewModel(it) }
        newValue?.let { observeViewModel(it) }
    }
    /**
     * One observer instance is kept so that removeObserver can find the one registered earlier.
     * Null emissions are ignored.
     */
    private val modelObserver = Observer<GroupJoinItem> { it?.let { bindModel(it) } }

    init {
        itemView.findViewById<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            itemViewModel?.refresh()
        }
        itemView.findViewById<TextView>(R.id.tv_join).setOnClickListener {
            itemViewModel?.onOpen()
        }
    }

    private fun bindModel(model: GroupJoinItem) {
        with(itemView) {
            ImageLoader.loadAvatar(findViewById<CircleImageView>(R.id.civ_avatar),model.group.group.avatar)
            findViewById<TextView>(R.id.tv_group_name).text = model.group.group.name
            findViewById<TextView>(R.id.tv_group_id).text = "(${model.group.group.id})"
            findViewById<TextView>(R.id.tv_count).text = model.group.memberCount.toString()
            // A null or empty desc falls back to the fixed placeholder, shown after the same
            // label.
            findViewById<TextView>(R.id.tv_desc).text = "简介：" + if (model.desc.isNullOrEmpty()) "暂无简介" else model.desc
            if (model.showJoin) {
                findViewById<TextView>(R.id.tv_join).run {
                    visibility = View.VISIBLE
                    // Once joined, the button shows the joined text and is selected and disabled,
                    // so a later tap cannot reach onOpen.
                    setText(if (model.isJoin) R.string.qy_joined else R.string.qy_join)
                    isSelected = model.isJoin
                    isEnabled = !model.isJoin
                }
            } else {
                findViewById<TextView>(R.id.tv_join).visibility = View.GONE
            }
        }
    }

    private fun observeViewModel(viewModel: QyHotGroupItemVMS) {
        viewModel.getJoinItem().observe(lifecycleOwner, modelObserver)
    }

    private fun stopObservingViewModel(viewModel: QyHotGroupItemVMS) {
        viewModel.getJoinItem().removeObserver(modelObserver)
    }

}
