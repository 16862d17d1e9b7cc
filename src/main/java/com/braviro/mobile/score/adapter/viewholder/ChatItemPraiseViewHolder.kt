package com.braviro.mobile.score.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.qiuyou.QyChatMessage
import com.braviro.mobile.score.topped.LoginManager

import de.hdodenhof.circleimageview.CircleImageView

/**
 * A chat row showing the sender and the user they praised.
 */
class ChatItemPraiseViewHolder<MESSAGE : QyChatMessage>(itemView: View)
    :  BaseChatMessageViewHolder<MESSAGE>(itemView) {

    override fun bindMessage(message: MESSAGE) {
        with(itemView) {
            // The time header appears only on isTop messages. GONE collapses its space on the
            // other rows.
            if (message.isTop) {
                findViewById<TextView>(R.id.tv_time).text = message.time
                findViewById<TextView>(R.id.tv_time).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_time).visibility = View.GONE
            }
            // An empty avatar URL shows the placeholder instead of starting a load.
            if (message.senderAvatar.isNotEmpty()) {
                imageLoader.loadAvatar(findViewById<CircleImageView>(R.id.civ_avatar), message.senderAvatar)
            } else {
                findViewById<CircleImageView>(R.id.civ_avatar).setImageResource(R.drawable.icon_guess)
            }
            // message.status is compared with LoginManager.userId, so it holds the sender's id
            // here. A match shows the "me" string.
            findViewById<AppCompatTextView>(R.id.tv_name).text = if (message.status == LoginManager.userId) {
                context.getString(R.string.me)
            } else {
                getDisplayName(message.status, message.nickName)
            }
            // message.rank is the praised user's id, with title used for their display name.
            findViewById<AppCompatTextView>(R.id.tv_praise_name).text = if (message.rank == LoginManager.userId) {
                context.getString(R.string.me)
            } else {
                getDisplayName(message.rank, message.title)
            }
            findViewById<CircleImageView>(R.id.civ_avatar).setOnClickListener {
                contentClickListener?.onAvatarClick(message)
            }
            findViewById<AppCompatTextView>(R.id.tv_name).setOnClickListener {
                contentClickListener?.onAvatarClick(message)
            }
            // Returning true consumes the long press so no ordinary click follows it.
            findViewById<CircleImageView>(R.id.civ_avatar).setOnLongClickListener {
                avatarLongClickListener?.onAvatarLongClick(message)
                true
            }
            findViewById<AppCompatTextView>(R.id.tv_name).setOnLongClickListener {
                avatarLongClickListener?.onAvatarLongClick(message)
                true
            }
            findViewById<AppCompatTextView>(R.id.tv_praise_name).setOnClickListener {
                msgClickListener?.onMsgClick(message, it, position)
            }
            // own messages in state 4 get the resend entry
            if (message.status == LoginManager.userId && message.stateCode == 4) {
                findViewById<ConstraintLayout>(R.id.cl_send_state).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_send_state).setOnClickListener {
                    msgResendListener?.onResend(message)
                }
            } else {
                // This must be reset to GONE because a recycled row may still show another
                // message's resend entry.
                findViewById<ConstraintLayout>(R.id.cl_send_state).visibility = View.GONE
            }
        }
    }
}
