/*
 * Renders a red-packet chat message. The constructor finds and shows the red-packet layout. bind()
 * fills the greeting and hint text, starts loading on the sender's state-2 messages, and routes
 * clicks and long clicks to the listeners held by BaseChatItemViewHolder.
 */
package com.braviro.mobile.score.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.model.qiuyou.ChatMessageInfo;

/**
 * 红包消息
 */
public class ChatItemRedPacketViewHolder<MESSAGE extends ChatMessageInfo> extends BaseChatItemViewHolder<MESSAGE> {

    protected View contentLayout;//当前item整体布局
    protected ImageView redPacketIcon; //红包icon
    protected TextView greetingText;//祝福语
    protected TextView checkText;//查看红包提示文字

    public ChatItemRedPacketViewHolder(View itemView, boolean isSender) {
        super(itemView, isSender);
        contentLayout = getView(R.id.content_layout_red_packet);
        // Shown once here. bind() never hides it, so it stays visible for every message this
        // holder is reused for.
        contentLayout.setVisibility(View.VISIBLE);
        redPacketIcon = getView(R.id.iv_red_packet);
        greetingText = getView(R.id.tv_red_packet_greeting);
        checkText = getView(R.id.tv_check_red_packet);
    }

    @Override
    public void bind(final MESSAGE message) {
        super.bind(message);
        if (isSender && message.getStateCode() == 2) {//状态码为2时显示loading
            scheduleLoading(message);
        }
        // The greeting is taken from getIconUrl(), while the hint below it is a fixed string
        // resource.
        greetingText.setText(message.getIconUrl());
        checkText.setText(R.string.check_red_packet);
        // The listeners are replaced on each bind so they capture the message now shown. The
        // position field is read when the click happens.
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
                // Returning true consumes the long press, so the plain click listener does not
                // fire as well.
                return true;
            }
        });
    }
}
