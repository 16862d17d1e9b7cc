/*
 * Binds one chat row that reports a coin reward from one user to another. bind fills an optional
 * time header, the sender's avatar, both names (with the "me" string for the current user), the
 * coin amount and a resend panel. It then wires taps to listeners held by
 * BaseChatMessageViewHolder. Each listener is called with ?., so a tap on an unset listener does
 * nothing.
 */
package com.braviro.mobile.score.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.fromHtmlCompat
import com.braviro.mobile.score.model.qiuyou.ChatMessageInfo
import com.braviro.mobile.score.topped.LoginManager

import de.hdodenhof.circleimageview.CircleImageView

import gggd.rpd.topped.stdgge.util.ColorHelper

class ChatItemRewardViewHolder<MESSAGE : ChatMessageInfo>(itemView: View)
    :  BaseChatMessageViewHolder<MESSAGE>(itemView) {

    override fun bind(message: MESSAGE) {
        with(itemView) {
            // Only top messages show the time; other rows use GONE, and both branches set
            // visibility because rows are recycled.
            if (message.isTop) {
                findViewById<TextView>(R.id.tv_time).text = message.timeDesc
                findViewById<TextView>(R.id.tv_time).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_time).visibility = View.GONE
            }
            // The description field is the avatar source here. A null or empty value resets the
            // view to icon_guess, so a recycled row does not keep an older picture.
            if (!message.description.isNullOrEmpty()) {
                imageLoader.loadThumbnail(findViewById<CircleImageView>(R.id.civ_avatar), message.description)
            } else {
                findViewById<CircleImageView>(R.id.civ_avatar).setImageResource(R.drawable.icon_guess)
            }
            // message.status is compared with LoginManager.getUserId3(), so it holds the sender's id
            // here. A match shows the "me" string.
            findViewById<AppCompatTextView>(R.id.tv_name).text = if (message.status == LoginManager.getUserId3()) {
                context.getString(R.string.me)
            } else {
                getDisplayName(message.status, message.senderName)
            }
            // By the same comparison, rank holds the rewarded user's id, and title is the fallback
            // name passed to getDisplayName.
            findViewById<AppCompatTextView>(R.id.tv_reward_name).text = if (message.rank == LoginManager.getUserId3()) {
                context.getString(R.string.me)
            } else {
                getDisplayName(message.rank, message.title)
            }
            // The duration field is the amount. For example, 50 becomes a pink-wrapped 50 followed
            // by the ball_coin string, and the joined string is parsed as markup.
            findViewById<AppCompatTextView>(R.id.tv_coin).text = (ColorHelper.instance
                .wrapObjectWithColor(R.color.color_shine_text_pink, message.duration)
                    + context.getString(R.string.ball_coin)).fromHtmlCompat()
            findViewById<CircleImageView>(R.id.civ_avatar).setOnClickListener {
                contentClickListener?.onAvatarClick(message)
            }
            findViewById<AppCompatTextView>(R.id.tv_name).setOnClickListener {
                contentClickListener?.onAvatarClick(message)
            }
            // Returning true consumes the long press, so the tap listener on the same view does
            // not also fire.
            findViewById<CircleImageView>(R.id.civ_avatar).setOnLongClickListener {
                avatarLongClickListener?.onAvatarLongClick(message)
                true
            }
            findViewById<AppCompatTextView>(R.id.tv_name).setOnLongClickListener {
                avatarLongClickListener?.onAvatarLongClick(message)
                true
            }
            // Reports the message, the tapped view and this holder's position.
            findViewById<AppCompatTextView>(R.id.tv_reward_name).setOnClickListener {
                msgClickListener?.onMsgClick(message, it, position)
            }
            // own messages in state 4 get the resend entry
            if (message.status == LoginManager.getUserId3() && message.stateCode == 4) {
                findViewById<ConstraintLayout>(R.id.cl_send_state).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cl_send_state).setOnClickListener {
                    msgResendListener?.onMsgResend(message)
                }
            } else {
                // Hiding the panel in every other case clears a resend entry left over from a
                // recycled row.
                findViewById<ConstraintLayout>(R.id.cl_send_state).visibility = View.GONE
            }
        }
    }
}
