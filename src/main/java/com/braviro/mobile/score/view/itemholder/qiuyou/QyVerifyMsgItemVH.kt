/*
 * Shows one group notice row with a selection mark, avatar, title, optional content, a swipe-out
 * delete button and an action button whose text and enabled state depend on the notice's type and
 * state. Clicks are wired once in init and passed to the assigned GroupNoticeViewModel. Assigning
 * itemViewModel moves itemObserver onto that view model's getNotice() LiveData. That LiveData
 * pushes GroupNotice values into bindModel while lifecycleOwner is active.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.qiuyou.Category
import com.braviro.mobile.score.model.qiuyou.GroupNotice
import com.braviro.mobile.score.RunMode.viewmodel.GroupNoticeViewModel as ItemViewModel
import com.braviro.mobile.score.widget.SwipeMenuLayout
import com.braviro.mobile.score.widget.textview.SuperTextView
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates

class QyVerifyMsgItemVH(private val lifecycleOwner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val itemObserver = Observer<GroupNotice> {
        it?.run { bindModel(it) }
    }

    init {
        // Clicks carry no data from the bound GroupNotice; each goes to a different method of
        // whichever view model is assigned, and does nothing when none is.
        itemView.findViewById<ConstraintLayout>(R.id.cl_msg).setOnClickListener { itemViewModel?.refresh() }
        itemView.findViewById<ImageView>(R.id.iv_sel).setOnClickListener { itemViewModel?.onError() }
        itemView.findViewById<CircleImageView>(R.id.civ_avatar).setOnClickListener { itemViewModel?.showLoading() }
        itemView.findViewById<SuperTextView>(R.id.stv_action).setOnClickListener { itemViewModel?.retry() }
        itemView.findViewById<TextView>(R.id.tv_delete).setOnClickListener {
            (itemView as SwipeMenuLayout).closeMenu()
            itemViewModel?.loadData()
        }
    }

    private fun bindModel(model: GroupNotice) {
        itemView.findViewById<ImageView>(R.id.iv_sel).isSelected = model.isSelected
        ImageLoader.loadAvatar(itemView.findViewById<CircleImageView>(R.id.civ_avatar), model.userInfo.avatar)
        itemView.findViewById<TextView>(R.id.tv_title).text = model.title
        itemView.findViewById<TextView>(R.id.tv_content).apply {
            text = model.content
            // GONE rather than INVISIBLE, so an empty content line takes no space.
            visibility = if (model.content.isEmpty()) View.GONE else View.VISIBLE
        }
        // Holders are recycled, so every binding first re-enables the row and shows and enables
        // the action, and only states 1 and 2 below disable them again. Without this reset, a
        // holder that last showed an agreed notice would stay disabled for a pending one.
        itemView.findViewById<ConstraintLayout>(R.id.cl_msg).apply {
            isEnabled = true
        }
        itemView.findViewById<SuperTextView>(R.id.stv_action).apply {
            visibility = View.VISIBLE
            isEnabled = true
        }
        // Example: a CategoryThree notice with state 1 shows applied and disables both the action
        // and the row, while a CategoryOne notice with state 0 shows agree and keeps the enabled
        // state from the reset. A msgType or state that matches no branch sets no text here and
        // leaves the action enabled.
        when (model.msgType) {
            Category.CategoryOne.value, Category.CategoryTwo.value, Category.CategoryFour.value -> when (model.state) {
                // 待同意
                0 -> itemView.findViewById<SuperTextView>(R.id.stv_action).setText(R.string.agree)
                // 已同意
                1 -> itemView.findViewById<SuperTextView>(R.id.stv_action).apply {
                    setText(R.string.agreed)
                    isEnabled = false
                    itemView.findViewById<ConstraintLayout>(R.id.cl_msg).isEnabled = false
                }
                // 拒绝
                2 -> itemView.findViewById<SuperTextView>(R.id.stv_action).apply {
                    setText(R.string.refused)
                    isEnabled = false
                    itemView.findViewById<ConstraintLayout>(R.id.cl_msg).isEnabled = false
                }
            }
            // The same three states as above, except state 0 offers join and state 1 reads
            // applied.
            Category.CategoryThree.value -> when (model.state) {
                // 申请加入
                0 -> itemView.findViewById<SuperTextView>(R.id.stv_action).setText(R.string.join)
                // 已申请
                1 -> itemView.findViewById<SuperTextView>(R.id.stv_action).apply {
                    setText(R.string.applied)
                    isEnabled = false
                    itemView.findViewById<ConstraintLayout>(R.id.cl_msg).isEnabled = false
                }
                // 拒绝
                2 -> itemView.findViewById<SuperTextView>(R.id.stv_action).apply {
                    setText(R.string.refused)
                    isEnabled = false
                    itemView.findViewById<ConstraintLayout>(R.id.cl_msg).isEnabled = false
                }
            }
        }
    }

    /**
     * Reassigning detaches the observer from the old notice's LiveData first, so a recycled holder
     * redraws only for its current notice; null only detaches.
     */
    var itemViewModel: ItemViewModel? by Delegates.observable<ItemViewModel?>(null) { _, old, newVal ->
        old?.let { unobserveViewModel(it) }
        newVal?.let { observeViewModel(it) }
    }

    private fun observeViewModel(viewModel: ItemViewModel) {
        // Bound to lifecycleOwner, so updates pause while it is not started.
        viewModel.getNotice().observe(lifecycleOwner, itemObserver)
    }

    private fun unobserveViewModel(viewModel: ItemViewModel) {
        viewModel.getNotice().removeObserver(itemObserver)
    }
}
