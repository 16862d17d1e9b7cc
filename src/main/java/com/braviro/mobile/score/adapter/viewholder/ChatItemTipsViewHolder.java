/*
 * Renders a tip-style message. The text shows a fixed upgrade prompt for unrecognised messages,
 * otherwise getIconUrl() resolved to a name when a member-role provider is set. An optional label
 * appears above it when the message is marked top.
 */
package com.braviro.mobile.score.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.deesport.R;
import com.braviro.mobile.score.model.qiuyou.ChatMessageInfo;

// 提示类消息
public class ChatItemTipsViewHolder<MESSAGE extends ChatMessageInfo> extends BaseChatMessageViewHolder<MESSAGE> {
    protected TextView topLabel;//顶部文字
    protected TextView contentText;//底部文字
    protected boolean unidentified;//是否为无法识别的消息

    public ChatItemTipsViewHolder(View itemView, boolean unidentified) {
        super(itemView);
        // Fixed per holder, so the same holder never switches between the upgrade prompt and
        // normal tips.
        this.unidentified = unidentified;
        topLabel = getView(R.id.baz);
        contentText = getView(R.id.bb1);
    }

    @Override
    public void bind(final MESSAGE message) {
        if (unidentified) {
            contentText.setText("未能识别该条消息，请升级新版本APP");
        } else {
            // Without a provider the raw getIconUrl() value is shown unresolved.
            if (memberRoleProvider != null) {
                String nickName = memberRoleProvider.resolveName(message.getIconUrl());
                contentText.setText(nickName);
            } else {
                contentText.setText(message.getIconUrl());
            }
        }
        // Both branches set visibility, so a recycled holder never keeps a label from an earlier
        // message.
        if (message.isTop()) {//顶部是否置顶
            topLabel.setText(message.getLabel());
            topLabel.setVisibility(View.VISIBLE);
        } else {
            topLabel.setVisibility(View.GONE);
        }
    }
}
