/*
 * Shows a voice message bubble and plays it on tap. The constructor finds the record layout, the
 * horn and the duration views. bind hooks up the tap and the long press, and setModel draws the
 * duration and horn. The tap hands this row's horn and side to the shared VoicePlayManager, starts
 * playback, and then tells the message click listener.
 */
package com.braviro.mobile.score.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.model.qiuyou.ChatMessageInfo;

/**
 * Voice bubble: the horn and the length in seconds. A tap plays the recording through
 * VoicePlayManager, which reports the playing row back to the adapter (onPlayRecord).
 */
public class ChatItemRecordViewHolder<MESSAGE extends ChatMessageInfo> extends BaseChatItemViewHolder<MESSAGE> {
    protected View contentLayout;
    protected ImageView hornImage;
    protected TextView durationText;

    public ChatItemRecordViewHolder(View view, boolean isSender) {
        super(view, isSender);
        contentLayout = getView(R.id.content_layout_record);
        hornImage = getView(R.id.iv_record_horn);
        durationText = getView(R.id.tv_record_duration);
        // The record layout is made visible once here, and bind never changes it.
        contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void bind(final MESSAGE message) {
        super.bind(message);
        // setModel runs on every bind, so a recycled row shows the horn for the message that is
        // playing now.
        setModel(message);
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // VoicePlayManager is a single shared instance. Setting imageView and isToSide
                // before play points it at this row's horn and side, replacing the values set for
                // the last row played.
                VoicePlayManager player = VoicePlayManager.getInstance(v.getContext());
                player.imageView = hornImage;
                player.isToSide = isSender;
                try {
                    // getAlias is the recording's address on QyChatMessageModel.
                    player.play(message.getAlias(), message.getId(), handler, position, null);
                } catch (Exception e) {
                    // When playback fails to start, the player is stopped. The message click
                    // listener below is notified in both cases.
                    player.stopPlaying();
                }
                if (msgClickListener != null) {
                    msgClickListener.onMsgClick(message, v, position);
                }
            }
        });
        contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (chatLongClickListener != null) {
                    chatLongClickListener.onMsgLongClick(message);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    /** Shows the row's playing state and length without binding the whole row again. */
    public void setModel(ChatMessageInfo model) {
        // The length is followed by a double-quote sign, so a duration of 12 shows as 12".
        durationText.setText(model.getDuration() + "\"");
        VoicePlayManager player = VoicePlayManager.getInstance(itemView.getContext());
        // The row counts as playing only when its id matches the player's playingMessageId.
        boolean playing = player.playingMessageId == model.getId();
        // Sent bubbles use the to-side horn icons and received ones use the from-side icons. Each
        // side has a still icon and a playing (Sel) icon.
        if (isSender) {
            hornImage.setImageResource(playing ? player.toHornSelIcon : player.toHornIcon);
        } else {
            hornImage.setImageResource(playing ? player.fromHornSelIcon : player.fromHornIcon);
        }
    }
}
