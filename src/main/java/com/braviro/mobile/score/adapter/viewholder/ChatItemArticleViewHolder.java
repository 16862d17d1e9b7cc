/*
 * Binds an article row. It extends BaseChatMessageViewHolder directly, so it has no role badge,
 * nickname lookup or send-state icons. bind sets the pinned tag, title, avatar and author name,
 * then a publish or update time label and an update count. It then attaches listeners: content
 * taps go to msgClickListener with position, content long presses go to chatLongClickListener, and
 * taps on actionLayout go to msgResendListener.
 */
package com.braviro.mobile.score.adapter.viewholder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.deesport.R;
import com.braviro.mobile.score.adapter.qiuyou.QyChatMessageAdapter;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.model.qiuyou.ChatMessageInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import gggd.rpd.topped.stdgge.util.ColorHelper;
import gggd.rpd.topped.stdgge.util.DateUtil;

public class ChatItemArticleViewHolder<MESSAGE extends ChatMessageInfo> extends BaseChatMessageViewHolder<MESSAGE> {


    protected TextView timeText;
    protected TextView topTagText;
    protected CircleImageView avatarView;
    protected ConstraintLayout actionLayout;
    protected TextView nameText;
    protected TextView titleText;
    protected ConstraintLayout contentLayout;

    protected TextView updateCountText;
    protected boolean isSender;

    /**
     * The layout must contain every id looked up here, because bind uses each field without a null
     * check.
     */
    public ChatItemArticleViewHolder(View view, boolean isSender) {
        super(view);
        this.isSender = isSender;
        topTagText = getView(R.id.baz);
        contentLayout = getView(com.braviro.mobile.score.R.id.cl_content);
        titleText = getView(R.id.ar9);
        avatarView = getView(R.id.j2);
        nameText = getView(R.id.b4t);
        timeText = getView(com.braviro.mobile.score.R.id.tv_article_extend_time);
        updateCountText = getView(com.braviro.mobile.score.R.id.tv_article_update_count);
        actionLayout = getView(R.id.l8);

    }

    @Override
    public void bind(final MESSAGE chatMessage) {
        // Both branches set visibility, so a recycled row never keeps a stale pinned tag.
        if (chatMessage.isTop()) {
            topTagText.setText(chatMessage.getTag());
            topTagText.setVisibility(View.VISIBLE);
        } else {
            topTagText.setVisibility(View.GONE);
        }

        titleText.setText(chatMessage.getTitle());
        // A null or empty getDescription shows icon_guess; a non-empty one needs imageLoader to be
        // set.
        if (!TextUtils.isEmpty(chatMessage.getDescription())) {
            imageLoader.loadThumbnail(avatarView, chatMessage.getDescription());
        } else {
            avatarView.setImageResource(com.braviro.mobile.score.R.drawable.icon_guess);
        }
        nameText.setText(chatMessage.getSenderName());

        // An update time of 0 selects the publish label, built from the string resource plus the
        // formatted getEndTime. Any other value selects the update label built from getUpdateTime.
        if (chatMessage.getUpdateTime() == 0l) {
            String time = DateUtil.formatTimeLabel(chatMessage.getEndTime());
            timeText.setText(ResUtils.getString(com.braviro.mobile.score.R.string.article_publish_at) + time);
        } else {
            String time = DateUtil.formatTimeLabel(chatMessage.getUpdateTime());
            // The window is 24 * 3600 * 1000 = 86,400,000 ms. Within it, the update label is used
            // as is; outside it, ColorHelper wraps the label text in color_shine_text_red. In both
            // branches the result goes through Html.fromHtml, so markup in the strings is
            // rendered.
            boolean within24Hours = DateUtil.isWithinDuration(chatMessage.getUpdateTime(), 24 * 3600 * 1000, false);
            if (within24Hours) {
                timeText.setText(Html.fromHtml(ResUtils.getString(com.braviro.mobile.score.R.string.article_living_update_at) + time));
            } else {
                String diff = ColorHelper.getInstance().wrapWithColor(com.braviro.mobile.score.R.color.color_shine_text_red, ResUtils.getString(com.braviro.mobile.score.R.string.article_living_update_at));
                timeText.setText(Html.fromHtml(diff + time));
            }

        }

        // The count is shown only above 1; for example, 1 hides it and 3 shows it. The text below
        // is still formatted when the view is hidden.
        updateCountText.setVisibility(chatMessage.getDuration() > 1 ? View.VISIBLE : View.GONE);
        updateCountText.setText(updateCountText.getContext().getString(com.braviro.mobile.score.R.string.qy_article_update_count, chatMessage.getDuration()));

        // chatMessage is captured per bind, but position is read from the field at click time.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (msgClickListener != null) {
                    msgClickListener.onMsgClick(chatMessage, view, position);
                }
            }
        });

        contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (chatLongClickListener != null) {
                    chatLongClickListener.onMsgLongClick(chatMessage);
                }
                // Returning true consumes the long press, so no content click follows it.
                return true;
            }
        });
        // Taps on the action area are routed to the resend listener with this article's message.
        actionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (msgResendListener != null) {
                    msgResendListener.onMsgResend(chatMessage);
                }
            }
        });

    }
}
