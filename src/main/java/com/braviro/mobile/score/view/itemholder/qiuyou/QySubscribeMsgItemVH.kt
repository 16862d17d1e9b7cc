/*
 * Shows one article-push row in the same way as the private-chat row: the assigned view model's
 * live item drives bindModel through a swapped observer. Three taps are passed on: the row tap to
 * confirm, the avatar tap to hideDialog, and the swipe-menu tap to showLoading. This row also
 * shows the circle name and sets the content as plain text.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.RunMode.viewmodel.LoadingConfirmView
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.qiuyou.ArticleMsgItem
import com.braviro.mobile.score.widget.SwipeMenuLayout
import de.hdodenhof.circleimageview.CircleImageView
import gggd.rpd.topped.stdgge.util.DateUtil
import kotlin.properties.Delegates

/**
 * An article push's row in the conversations list (QyMsgAdapter, GroupItemType): the author, the
 * circle and the text. A tap opens the article, the avatar its author, the swipe menu deletes it.
 */
class QySubscribeMsgItemVH(private val lifecycleOwner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The old live item is unobserved before the new one is observed, so a reused holder never
     * binds two rows' data. Assigning null only detaches.
     */
    var itemViewModel: LoadingConfirmView? by Delegates.observable(null) { _, oldValue, newValue ->
        oldValue?.getLiveItem()?.removeObserver(observer)
        newValue?.getLiveItem()?.observe(lifecycleOwner, observer)
    }
    /**
     * Null emissions are skipped, which leaves the previous binding on screen.
     */
    private val observer = Observer<ArticleMsgItem?> { it?.let { bindModel(it) } }

    init {
        itemView.findViewById<ConstraintLayout>(R.id.cl_msg).setOnClickListener { itemViewModel?.confirm() }
        itemView.findViewById<CircleImageView>(R.id.civ_avatar).setOnClickListener { itemViewModel?.hideDialog() }
        // This tap needs the root view to be a SwipeMenuLayout. The menu closes before showLoading
        // is called.
        itemView.findViewById<TextView>(R.id.tv_menu).setOnClickListener {
            (itemView as SwipeMenuLayout).closeMenu()
            itemViewModel?.showLoading()
        }
    }

    private fun bindModel(model: ArticleMsgItem) {
        ImageLoader.loadAvatar(itemView.findViewById<CircleImageView>(R.id.civ_avatar), model.user.avatar)
        // Example: unreadCount 0 gives GONE and unreadCount 3 gives VISIBLE. A count below 1 of
        // any kind hides the flag.
        itemView.findViewById<TextView>(R.id.tv_new).visibility = if (model.unreadCount > 0) View.VISIBLE else View.GONE
        itemView.findViewById<TextView>(R.id.tv_role).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tv_name).text = model.user.name
        itemView.findViewById<TextView>(R.id.tv_group_id).visibility = View.GONE
        itemView.findViewById<View>(R.id.iv_forbid_chat).visibility = View.GONE
        // Unlike the private-chat row, the group name is filled from model.group and made visible
        // on each bind.
        itemView.findViewById<TextView>(R.id.tv_group_name).apply {
            text = model.group.name
            visibility = View.VISIBLE
        }
        itemView.findViewById<TextView>(R.id.tv_addition_desc).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tv_draft).visibility = View.GONE
        // The content is assigned as plain text, without the EmojiUtil step the private-chat row
        // uses.
        itemView.findViewById<TextView>(R.id.tv_content).text = model.content
        itemView.findViewById<TextView>(R.id.tv_time).text = DateUtil.formatDateTime(model.time, false)
        itemView.findViewById<View>(R.id.mv_unread).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tv_menu).setText(R.string.delete)
    }
}
