/*
 * Shows one private conversation row. Assigning itemViewModel moves this holder's observer onto
 * that view model's live item, and every value the item emits is drawn into the row by bindModel.
 * The row tap and the swipe-menu tap are passed to whichever view model is assigned at the moment
 * of the tap, and do nothing while none is.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.emojilib.util.EmojiUtil
import com.braviro.mobile.score.R
import com.braviro.mobile.score.RunMode.viewmodel.ConfirmView
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.qiuyou.UserMessageItem
import com.braviro.mobile.score.widget.SwipeMenuLayout
import de.hdodenhof.circleimageview.CircleImageView
import gggd.rpd.topped.stdgge.util.DateUtil
import kotlin.properties.Delegates

/**
 * A private chat's row in the conversations list (QyMsgAdapter, ImageItemType): the other user,
 * the newest message and its time. A tap opens the chat, the swipe menu deletes it.
 */
class QySingleMsgItemVH(private val lifecycleOwner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * This runs on each assignment, but not for the initial null. The old live item is unobserved
     * first; otherwise a recycled holder would keep drawing the previous row's data over the new
     * one.
     */
    var itemViewModel: ConfirmView? by Delegates.observable(null) { _, oldValue, newValue ->
        oldValue?.getLiveItem()?.removeObserver(observer)
        // While the owner is started, observing hands over the current value at once, so a newly
        // assigned row is bound without waiting for a change.
        newValue?.getLiveItem()?.observe(lifecycleOwner, observer)
    }
    /**
     * This is declared after the delegate but is ready in time, because the callback above runs
     * only on assignment, which comes after construction. Null values are skipped.
     */
    private val observer = Observer<UserMessageItem> { it?.let { bindModel(it) } }

    init {
        itemView.findViewById<ConstraintLayout>(R.id.cl_msg).setOnClickListener { itemViewModel?.submit() }
        // The root view must be a SwipeMenuLayout, or this cast throws on tap. The menu is closed
        // before dismissConfirm is passed on.
        itemView.findViewById<TextView>(R.id.tv_menu).setOnClickListener {
            (itemView as SwipeMenuLayout).closeMenu()
            itemViewModel?.dismissConfirm()
        }
    }

    private fun bindModel(model: UserMessageItem) {
        ImageLoader.loadAvatar(itemView.findViewById<CircleImageView>(R.id.civ_avatar), model.user.avatar)
        itemView.findViewById<TextView>(R.id.tv_new).visibility = if (model.isUnread) View.VISIBLE else View.GONE
        // These views are hidden on every bind, together with mv_unread below, so only the avatar,
        // name, content, time, tv_new and the menu text stay in use.
        itemView.findViewById<TextView>(R.id.tv_role).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tv_name).text = model.user.name
        itemView.findViewById<TextView>(R.id.tv_group_id).visibility = View.GONE
        itemView.findViewById<View>(R.id.iv_forbid_chat).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tv_group_name).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tv_addition_desc).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tv_draft).visibility = View.GONE
        EmojiUtil.setEmojiText(itemView.findViewById(R.id.tv_content), model.content, true)
        itemView.findViewById<TextView>(R.id.tv_time).text = DateUtil.formatDateTime(model.time, false)
        itemView.findViewById<View>(R.id.mv_unread).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.tv_menu).setText(R.string.delete)
    }
}
