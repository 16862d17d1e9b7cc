/*
 * Action row: it reuses the header and state binding of BaseChatItemViewHolder, then shows the
 * value from getIconUrl as the row's text. The constructor makes the content text visible and
 * hides four other views once.
 */
package com.braviro.mobile.score.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import com.deesport.R;
import com.braviro.mobile.score.model.qiuyou.ChatMessageInfo;

public class ChatItemActionViewHolder<MESSAGE extends ChatMessageInfo> extends BaseChatItemViewHolder<MESSAGE> {

    protected TextView contentText;

    public ChatItemActionViewHolder(View holdView, boolean isSender) {
        super(holdView, isSender);
        contentText = getView(R.id.aqt);
        contentText.setVisibility(View.VISIBLE);

        // These views are hidden only here. super.bind can show failIcon again for sender rows in
        // state 1 or 4.
        getView(R.id.sp).setVisibility(View.GONE);
        getView(com.braviro.mobile.score.R.id.tv_record_time).setVisibility(View.GONE);
        getView(com.braviro.mobile.score.R.id.iv_fail).setVisibility(View.GONE);
        getView(com.braviro.mobile.score.R.id.progressbar).setVisibility(View.GONE);


    }

    @Override
    public void bind(final MESSAGE chatMessage) {
        super.bind(chatMessage);

        contentText.setText(chatMessage.getIconUrl());

    }
}
