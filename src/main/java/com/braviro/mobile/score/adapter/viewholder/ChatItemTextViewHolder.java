/*
 * Renders a plain text chat message, which may contain emoji, inside a bubble. The constructor
 * shows the text layout and caps the text width using the same screen-minus-margins sum that the
 * share holder uses. bind() sets the text through EmojiHelper, starts loading for the sender's
 * state-2 messages, and forwards clicks and long clicks to the base-class listeners.
 */
package com.braviro.mobile.score.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.braviro.android.emojilib.util.EmojiHelper;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.model.qiuyou.ChatMessageInfo;

import gggd.rpd.topped.stdgge.util.ScreenUtils;
/**
 * 普通文本消息
 */
public class ChatItemTextViewHolder<MESSAGE extends ChatMessageInfo> extends BaseChatItemViewHolder<MESSAGE> {
    protected TextView contentText;
    protected View contentLayout;//当前item整体布局

    public ChatItemTextViewHolder(View itemView, boolean isSender) {
        super(itemView, isSender);
        contentText = getView(R.id.tv_content_text);
        contentLayout = getView(R.id.content_layout_text);
        contentLayout.setVisibility(View.VISIBLE);
        // Only a maximum is set, so short messages still wrap tightly while long ones break into
        // lines at the computed width.
        contentText.setMaxWidth(calcMaxWidth(itemView.getContext()));
    }

    @Override
    public void bind(final MESSAGE message) {
        super.bind(message);
        // The text comes from getIconUrl(). It is passed through EmojiHelper so emoji are
        // rendered, and it is set before the loading check, unlike the other holders.
        EmojiHelper.setEmojiText(contentText, message.getIconUrl(),false);
        if (isSender && message.getStateCode() == 2) {//状态码为2时显示loading
            scheduleLoading(message);
        }
        // Rebound on every bind so the captured message matches the current item. The listener
        // null checks happen at click time.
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
                // true consumes the long press, so no click follows.
                return true;
            }
        });
    }

    /**
     * Screen width minus 2 × padding, 2 × progress-bar width and one margin. With a 720 px screen,
     * 24 px padding, 40 px bar and 16 px margin, the result is 720 - 144 = 576 px.
     */
    private int calcMaxWidth(Context context) {
        int screenWidth = ScreenUtils.getScreenWidth();
        int otherWidth = 0;
        otherWidth += (getDimensionOffset(context, R.dimen.chatscene_item_padding_left) * 2 +
                getDimensionOffset(context, R.dimen.chatscene_item_progressbar_width) * 2 +
                getDimensionOffset(context, R.dimen.chatscene_item_content_layout_marginLeft));
        return screenWidth - otherWidth;
    }
}
