/*
 * Renders a shared-link chat message as a thumbnail and a title inside a bubble whose width is
 * fixed at construction. bind() first lets the base class bind, then starts loading for the
 * sender's state-2 messages. It sets the title and chooses a thumbnail: a remote image from
 * getAvatar() when present, otherwise a local drawable picked by matching getUrl() against
 * UrlMatcher. Click and long click on the bubble are forwarded to the listeners kept by the base
 * class.
 */
package com.braviro.mobile.score.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.rrorg.egggg.UrlMatcher;
import com.braviro.mobile.score.model.qiuyou.ChatMessageInfo;

import gggd.rpd.topped.stdgge.util.ScreenUtils;
/**
 * 分享消息，按链接类型显示缩略图
 */
public class ChatItemShareViewHolder<MESSAGE extends ChatMessageInfo> extends BaseChatItemViewHolder<MESSAGE> {

    protected View contentLayout;//当前item整体布局
    protected ImageView thumbImage; //缩略图
    protected TextView titleText; //标题

    public ChatItemShareViewHolder(View itemView, boolean isSender) {
        super(itemView, isSender);
        contentLayout = getView(R.id.content_layout_share);
        contentLayout.setVisibility(View.VISIBLE);
        // The bubble width is set directly in the existing layout params before the view is first
        // laid out, so every share bubble takes the full computed width rather than wrapping its
        // content.
        contentLayout.getLayoutParams().width = calcMaxWidth(itemView.getContext());
        thumbImage = getView(com.deesport.R.id.a23);
        titleText = getView(R.id.tv_share_title);
    }

    /**
     * Subtracts both side paddings, both progress-bar slots and one left margin from the screen
     * width. For example, with a 1080 px screen, 30 px padding, 60 px progress bar and 20 px
     * margin, the result is 1080 - (60 + 120 + 20) = 880 px.
     */
    private int calcMaxWidth(Context context) {
        int screenWidth = ScreenUtils.getScreenWidth();
        int otherWidth = 0;
        otherWidth += (getDimensionOffset(context, R.dimen.chatscene_item_padding_left) * 2 +
                getDimensionOffset(context, R.dimen.chatscene_item_progressbar_width) * 2 +
                getDimensionOffset(context, R.dimen.chatscene_item_content_layout_marginLeft));
        return screenWidth - otherWidth;
    }

    @Override
    public void bind(final MESSAGE message) {
        super.bind(message);
        if (isSender && message.getStateCode() == 2) {//状态码为2时显示loading
            scheduleLoading(message);
        }
        titleText.setText(message.getIconUrl());
        // TextUtils.isEmpty treats both null and "" as empty, so either one falls through to the
        // URL-based drawables.
        if (!TextUtils.isEmpty(message.getAvatar())) {
            imageLoader.loadThumbnail(thumbImage, message.getAvatar());
        } else {
            // The checks run in order and the first match wins. Forum and lottery links share one
            // drawable, and any other URL gets the default thumbnail.
            if (UrlMatcher.isSelectedItemUrl(message.getUrl())) {
                imageLoader.loadResource(thumbImage, R.drawable.chatscene_analyze);
            } else if (UrlMatcher.isForumTopicUrl(message.getUrl())) {
                imageLoader.loadResource(thumbImage, R.drawable.chatscene_ballbar);
            } else if (UrlMatcher.isLotteryTopicUrl(message.getUrl())) {
                imageLoader.loadResource(thumbImage, R.drawable.chatscene_ballbar);
            } else {
                imageLoader.loadResource(thumbImage, R.drawable.chatscene_default_msg_thumb);
            }
        }

        // New listeners on each bind keep a recycled holder from reporting an earlier message.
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
                // Consuming the long press stops the click listener from also running.
                return true;
            }
        });
    }
}
