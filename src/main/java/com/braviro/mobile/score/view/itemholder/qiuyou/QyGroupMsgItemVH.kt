/*
 * A RecyclerView holder for one group-chat row that sits inside a SwipeMenuLayout. Setting
 * itemViewModel moves the observer from the old message LiveData to the new one, and each
 * GroupChatMessage the observer receives redraws the row. bindModel fills the avatar, role badge,
 * name and id, mute icon, draft or last message, mention or unread line, time and swipe-menu
 * label. Tapping the row refreshes the view model. Tapping the menu chooses an exit or stick
 * action from the label that bindModel last wrote.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.widget.MsgView
import com.braviro.android.emojilib.util.EmojiUtil
import com.braviro.mobile.score.R
import com.braviro.mobile.score.rrorg.egggg.DraftCache
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.common.CommonUtils.setCompoundDrawablesRes
import com.braviro.mobile.score.common.CommonUtils.showTwoButtonDialog as showChoiceDialog
import com.braviro.mobile.score.common.CommonUtils.showConfirmDialogNoTitle
import com.braviro.mobile.score.model.qiuyou.GroupChatMessage
import com.braviro.mobile.score.RunMode.viewmodel.ChatMessageItemView as QyGroupMsgItemVMS
import com.braviro.mobile.score.widget.SwipeMenuLayout
import de.hdodenhof.circleimageview.CircleImageView
import gggd.rpd.topped.stdgge.util.DateUtil
import kotlin.properties.Delegates

class QyGroupMsgItemVH(
    private val lifecycleOwner: LifecycleOwner,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The observer is detached before it is attached again, so a recycled holder only follows the
     * view model it was most recently given.
     */
    var itemViewModel: QyGroupMsgItemVMS? by Delegates.observable(null) { _, oldValue, newValue ->
        oldValue?.removeObserver()
        newValue?.observeViewModel()
    }
    private val itemViewModelObserver = Observer<GroupChatMessage> {
        it?.bindModel()
    }

    init {
        itemView.findViewById<ConstraintLayout>(R.id.cl_msg).setOnClickListener {
            itemViewModel?.refresh()
        }
        // The menu is closed first, and the action is then chosen by comparing the label text with
        // the string resources. The branches below must therefore stay in step with the label
        // choice in bindModel.
        itemView.findViewById<TextView>(R.id.tv_menu).setOnClickListener {
            (itemView as SwipeMenuLayout).closeMenu()
            val menu: TextView = itemView.findViewById(R.id.tv_menu)
            when (menu.text) {
                ResUtils.getString(R.string.qy_exit) -> {
                    // The group owner may choose between leaving and dissolving the group
                    if (itemViewModel?.messageLiveData?.value?.role == 1) {
                        // The owner picks one of two choices: exit calls exitGroup with 0, and
                        // dissolve calls it with 1.
                        showChoiceDialog(
                            menu.context, ResUtils.getString(R.string.please_choose_execute),
                            ResUtils.getString(R.string.exit_group),
                            DialogInterface.OnClickListener { dialog, which ->
                                dialog.dismiss()
                                itemViewModel?.exitGroup(0)
                            },
                            ResUtils.getString(R.string.dissolve_group),
                            DialogInterface.OnClickListener { dialog, which ->
                                dialog.dismiss()
                                itemViewModel?.exitGroup(1)
                            }, true, true
                        )
                    } else {
                        // Other roles only get a confirmation for exiting, which also calls
                        // exitGroup with 0. The second button just closes the dialog.
                        showConfirmDialogNoTitle(menu.context, 
                            ResUtils.getString(R.string.determine_exit_group),
                            DialogInterface.OnClickListener { dialog, which ->
                                dialog.dismiss()
                                itemViewModel?.exitGroup(0)
                            },
                            DismissClickListener
                        )
                    }
                }
                // Both the stick and the cancel label call toggleStick. The label only shows which
                // way the toggle will go.
                ResUtils.getString(R.string.stick) -> itemViewModel?.toggleStick()
                ResUtils.getString(R.string.cancl) -> itemViewModel?.toggleStick()
            }
        }
    }

    /**
     * A single listener that only closes the dialog, used here as the cancel button of the
     * confirmation.
     */
    private object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }


    private fun GroupChatMessage.bindModel() {
        ImageLoader.loadAvatar(itemView.findViewById<CircleImageView>(R.id.civ_avatar), group.avatar)
        itemView.findViewById<TextView>(R.id.tv_new).visibility = if (isUnread) View.VISIBLE else View.GONE
        val tvRole = itemView.findViewById<TextView>(R.id.tv_role)
        // Roles 1, 2 and 3 each get their own badge text and background. Any other value hides the
        // badge, so a recycled row does not keep an old badge.
        when (role) {
            1 -> {
                tvRole.setText(R.string.groupOwner)
                tvRole.setBackgroundResource(R.drawable.chatscene_item_mastertext_bg)
                tvRole.visibility = View.VISIBLE
            }
            2 -> {
                tvRole.setText(R.string.groupViceMaster)
                tvRole.setBackgroundResource(R.drawable.chatscene_item_vicemastertext_bg)
                tvRole.visibility = View.VISIBLE
            }
            3 -> {
                tvRole.setText(R.string.groupAnalysts)
                tvRole.setBackgroundResource(R.drawable.chatscene_item_analyststext_bg)
                tvRole.visibility = View.VISIBLE
            }
            else -> tvRole.visibility = View.GONE
        }
        itemView.findViewById<TextView>(R.id.tv_name).text = group.name ?: ""
        itemView.findViewById<TextView>(R.id.tv_group_id).apply {
            text = "(${group.id})"
            visibility = View.VISIBLE
        }
        itemView.findViewById<ImageView>(R.id.iv_forbid_chat).visibility = if (isForbidChat) {
            View.VISIBLE
        } else {
            View.GONE
        }
        itemView.findViewById<TextView>(R.id.tv_group_name).visibility = View.GONE
        // 以下为消息内容区域
        val additionTv = itemView.findViewById<TextView>(R.id.tv_addition_desc)
        additionTv.visibility = View.GONE
        val draftTv = itemView.findViewById<TextView>(R.id.tv_draft)
        draftTv.visibility = View.GONE
        val contentTv = itemView.findViewById<TextView>(R.id.tv_content)
        contentTv.visibility = View.GONE
        // A saved draft for this group replaces the last message. For example, draft "hi" shows
        // "hi" together with the draft tag instead of the message content.
        var finalContent: CharSequence = content
        val draft = DraftCache.getCurrentDraft(group.id)
        if (!draft.isNullOrEmpty()) {
            draftTv.visibility = View.VISIBLE
            finalContent = draft
        }
        // When both the draft and the content are empty, the content line stays hidden. A drawable
        // id of 0 clears any sending icon left over from an earlier bind.
        if (finalContent.isNotEmpty()) {
            contentTv.visibility = View.VISIBLE
            EmojiUtil.setEmojiText(contentTv, finalContent, true)
            setCompoundDrawablesRes(
                contentTv.context, contentTv,
                if (isSending) R.drawable.icon_sending else 0, 0, 0, 0
            )
        }
        // A mention takes priority over the unread count. The count appears only when it is above
        // 1 and there is no draft, so unreadCount 1 shows no extra line.
        if (atYouMsgId > 0) {
            additionTv.visibility = View.VISIBLE
            additionTv.setText(R.string.message_someoneAtYou)
        } else if (unreadCount > 1 && draft.isNullOrEmpty()) {
            additionTv.visibility = View.VISIBLE
            additionTv.text = ResUtils.getFormattedString(R.string.unread_msg_count, unreadCount)
        }
        itemView.findViewById<TextView>(R.id.tv_time).text = DateUtil.formatDateTime(time, false)
        // This unread badge is always hidden. Unread state is shown through tv_new and the extra
        // line instead.
        itemView.findViewById<MsgView>(R.id.mv_unread).visibility = View.GONE
        // A locked row always offers exit, whatever its stick state. Otherwise the label offers to
        // cancel the stick when the row is stuck, and to stick it when it is not.
        itemView.findViewById<TextView>(R.id.tv_menu).setText(
            if (isLocked) R.string.qy_exit else if (isStick) R.string.cancl else R.string.stick
        )
        // The selected state marks stuck rows, so the background can differ through a state-based
        // drawable.
        itemView.findViewById<ConstraintLayout>(R.id.cl_msg).setSelected(isStick)
    }

    private fun QyGroupMsgItemVMS.observeViewModel() {
        messageLiveData.observe(lifecycleOwner, itemViewModelObserver)
    }

    private fun QyGroupMsgItemVMS.removeObserver() {
        messageLiveData.removeObserver(itemViewModelObserver)
    }

}
