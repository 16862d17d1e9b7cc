/*
 * A RecyclerView row for one invitation message, bound to a swappable view model whose MessageItem
 * LiveData sets the selection icon, avatar, sender name and title. Assigning itemViewModel moves
 * the single observer from the old LiveData to the new one. Taps on the row, the selection icon
 * and the follow text go to onEmptyAction, onRefreshClick and onRetry on whichever view model is
 * current.
 */
package com.braviro.mobile.score.view.itemholder.my

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.mine.MessageItem
import com.braviro.mobile.score.article.viewmodel.FooterViewModel as MyMsgItemVMS
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates

class MyInvitedMsgItemVH(
        private val owner: LifecycleOwner,
        itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Detaching first prevents the shared observer from receiving updates from a previously bound
     * item.
     */
    var itemViewModel: MyMsgItemVMS? by Delegates.observable(null) { _, oldViewModel, newViewModel ->
        if (oldViewModel != null) detachItemViewModel(oldViewModel)
        if (newViewModel != null) observeItemViewModel(newViewModel)
    }

    init {
        itemView.findViewById<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            itemViewModel?.onEmptyAction()
        }

        // The icon is not toggled here; its selected state changes only when liveData emits a new
        // MessageItem.
        itemView.findViewById<ImageView>(R.id.iv_sel).setOnClickListener {
            itemViewModel?.onRefreshClick()
        }

        itemView.findViewById<TextView>(R.id.tv_follow).setOnClickListener {
            itemViewModel?.onRetry()
        }
    }

    private fun observeItemViewModel(viewModel: MyMsgItemVMS) {
        viewModel.liveData.observe(owner, viewModelObserver)
    }

    private fun detachItemViewModel(viewModel: MyMsgItemVMS) {
        viewModel.liveData.removeObserver(viewModelObserver)
    }

    private fun bindModel(model: MessageItem) {
        itemView.run {
            val iv_sel = findViewById<ImageView>(R.id.iv_sel)
            // Set on every bind so a recycled row does not keep the previous item's selection.
            iv_sel.isSelected = model.isSelected

            ImageLoader.loadAvatar(findViewById<CircleImageView>(R.id.civ_avatar), model.user.avatar)
            findViewById<TextView>(R.id.tv_name).text = model.user.name
            findViewById<TextView>(R.id.tv_desc).text = model.title
        }
    }

    /**
     * Null values are ignored and the row keeps its last content.
     */
    private val viewModelObserver = Observer<MessageItem> {
        if (it != null) bindModel(it)
    }
}
