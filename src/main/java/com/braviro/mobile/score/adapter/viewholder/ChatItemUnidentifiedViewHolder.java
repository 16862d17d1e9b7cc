/*
 * Renders a message type the app cannot display. The constructor shows a dedicated layout. bind()
 * puts the getIconUrl() text in it and wires click and long click to the base-class listeners, so
 * these messages can still be tapped or long-pressed like others.
 */
package com.braviro.mobile.score.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.model.qiuyou.ChatMessageInfo;

/**
 * 不支持的消息类型
 */
public class ChatItemUnidentifiedViewHolder<MESSAGE extends ChatMessageInfo> extends BaseChatItemViewHolder<MESSAGE> {

    protected View contentLayout;//当前item整体布局
    protected TextView unidentifiedText;

    public ChatItemUnidentifiedViewHolder(View itemView, boolean isSender) {
        super(itemView, isSender);
        contentLayout = getView(R.id.content_layout_unidentified);
        // Shown once and never hidden in bind().
        contentLayout.setVisibility(View.VISIBLE);
        unidentifiedText = getView(R.id.tv_unidentified);
    }

    @Override
    public void bind(final MESSAGE message) {
        super.bind(message);
        // Unlike the other bubble holders, bind() never calls scheduleLoading here, even for the
        // sender's messages.
        unidentifiedText.setText(message.getIconUrl());
        // Listeners are recreated per bind to capture the current message. position is read when
        // clicked.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Consumes the long press so the click listener is not triggered too.
                return true;
            }
        });
    }
}
