/*
 * Row holder for a station message list item that shows whatever MessageItem its assigned
 * FooterViewModel's liveData emits. Setting itemViewModel moves one shared observer from the old
 * view model to the new one, and each emission rebinds the row's views. Clicks on the row and on
 * the selection icon are passed to the current view model, and do nothing while none is set.
 */
package com.braviro.mobile.score.view.itemholder.my

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.DateUtil
import com.braviro.mobile.score.R
import com.braviro.mobile.score.article.viewmodel.FooterViewModel
import com.braviro.mobile.score.model.mine.MessageItem
import kotlinx.android.synthetic.main.my_rv_item_my_station.view.*
import kotlin.properties.Delegates

class MyStationMsgItemVH(private val owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * One observer instance is kept so that removeObserver detaches exactly what observe attached;
     * null emissions are ignored.
     */
    private val modelObserver = Observer<MessageItem> { model ->
        model?.let { bindModel(it) }
    }

    /**
     * Reassigning detaches the old view model before observing the new one, so a recycled row
     * follows only its latest model; assigning null just detaches.
     */
    var itemViewModel by Delegates.observable<FooterViewModel?>(null) { _,
                                                                        oldViewModel,
                                                                        newViewModel ->
        oldViewModel?.let { removeViewModelObserver(it) }
        newViewModel?.let { observeViewModel(it) }
    }

    init {
        itemView.findViewById<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            itemViewModel?.onEmptyAction()
        }

        itemView.iv_sel.setOnClickListener {
            itemViewModel?.onRefreshClick()
        }
    }

    private fun bindModel(model: MessageItem) {
        itemView.iv_sel.isSelected = model.isSelected

        itemView.civ_avatar.setImageResource(R.drawable.icon_qy_msg_notify)

        itemView.tv_name.setText(R.string.my_msg_title)

        itemView.tv_desc.text = model.title

        itemView.tv_time.text = DateUtil.formatMessageTime(model.time)

        itemView.msg_unread.run {
            // The unread marker shows only while isRead is false.
            setViewVisible(!model.isRead)
        }
    }

    private fun observeViewModel(viewModel: FooterViewModel) {
        with(viewModel) {
            // Tied to the owner's lifecycle, so LiveData delivers only while the owner is started
            // and drops the observer once it is destroyed.
            liveData.observe(owner, modelObserver)
        }
    }

    private fun removeViewModelObserver(viewModel: FooterViewModel) {
        with(viewModel) {
            liveData.removeObserver(modelObserver)
        }
    }
}
