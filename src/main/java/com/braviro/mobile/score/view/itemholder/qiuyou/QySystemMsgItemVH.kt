/*
 * Shows the single system-message row: assigning itemViewModel moves the observer onto its
 * liveItem, and each non-null MessageItem updates the unread flag, content and time. The only tap
 * handled is the row tap, which calls submit on the current view model.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.RunMode.viewmodel.ToggleView
import com.braviro.mobile.score.model.qiuyou.MessageItem
import gggd.rpd.topped.stdgge.util.DateUtil
import kotlin.properties.Delegates

/**
 * The system messages' row in the conversations list (QyMsgAdapter, TopItemType): the newest
 * system message and its time; a tap opens the system messages.
 */
class QySystemMsgItemVH(private val lifecycleOwner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The old liveItem is unobserved first, so a reused holder stops following the previous view
     * model.
     */
    var itemViewModel: ToggleView? by Delegates.observable(null) { _, oldValue, newValue ->
        oldValue?.liveItem?.removeObserver(observer)
        newValue?.liveItem?.observe(lifecycleOwner, observer)
    }
    private val observer = Observer<MessageItem?> { it?.let { bindModel(it) } }

    init {
        // This row has no swipe menu or avatar listener, unlike the chat and article rows.
        itemView.findViewById<ConstraintLayout>(R.id.cl_msg).setOnClickListener { itemViewModel?.submit() }
    }

    /**
     * Only tv_new, tv_content and tv_time are set. All other views keep their state from the
     * layout.
     */
    private fun bindModel(model: MessageItem) {
        itemView.findViewById<TextView>(R.id.tv_new).visibility = if (model.isUnread) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(R.id.tv_content).text = model.content
        itemView.findViewById<TextView>(R.id.tv_time).text = DateUtil.formatDateTime(model.time, false)
    }
}
