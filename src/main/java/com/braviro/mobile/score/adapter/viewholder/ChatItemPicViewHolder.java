/*
 * Picture row. After super.bind lays out the header, this class sizes the image view from the
 * thumb dimensions and shows sender upload state. It then picks the image source. Sender rows
 * prefer a non-empty local file at getLabel, then getImageUrl, and otherwise clear the image and
 * show a toast. Receiver rows always load getImageUrl. Taps and long presses on the image go to
 * msgClickListener and chatLongClickListener.
 */
package com.braviro.mobile.score.adapter.viewholder;

import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.widget.ProgressBar;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.model.qiuyou.ChatMessageInfo;

import gggd.rpd.topped.stdgge.util.BitmapUtils;
import gggd.rpd.topped.stdgge.util.ToastUtil;
import java.io.File;

public class ChatItemPicViewHolder<MESSAGE extends ChatMessageInfo> extends BaseChatItemViewHolder<MESSAGE> {

    protected ProgressBar progressView;
    protected ImageView imageView;
    public ChatItemPicViewHolder(View holdView, boolean isSender) {
        super(holdView, isSender);
        imageView = getView(R.id.biv_content_pic);
        progressView = getView(R.id.cpv);
        getView(R.id.content_layout_pic).setVisibility(View.VISIBLE);

    }

    private void loadImage(final MESSAGE chatMessage) {
        imageLoader.loadImage(imageView, chatMessage.getImageUrl());
    }

    @Override
    public void bind(final MESSAGE chatMessage) {

        super.bind(chatMessage);
        // The target size comes from the thumb width, thumb height and BitmapUtils' max size. It
        // is applied on each bind so a reused view never keeps the previous picture's size.
        Point point = BitmapUtils.INSTANCE.calcFitSize(chatMessage.getThumbWidth(), chatMessage.getThumbHeight(), BitmapUtils.INSTANCE.getMaxSize());
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = point.x;
        params.height = point.y;
        imageView.setLayoutParams(params);
        // This undoes the icons super.bind may have shown, and resets progressView, which the base
        // class does not know about. The switch below then decides again.
        loadingView.setVisibility(View.GONE);
        failIcon.setVisibility(View.GONE);
        progressView.setVisibility(View.GONE);

        if (isSender) {
            // The state codes map as follows: 0 shows the progress bar at getProgress; 1 and 4
            // show the fail icon, which still carries the resend listener set by super.bind; 2
            // hands off to scheduleLoading. Any other code leaves everything hidden.
            switch (chatMessage.getStateCode()) {
                case 0:
                    progressView.setVisibility(View.VISIBLE);
                    progressView.setProgress(chatMessage.getProgress());
                    break;
                case 1:
                case 4:
                    failIcon.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    scheduleLoading(chatMessage);
                    break;
            }
            // A local file counts only if it exists and has non-zero length, so an empty file
            // falls back to the URL.
            boolean isLocalFileExist = false;
            if (!TextUtils.isEmpty(chatMessage.getLabel())) {
                File file = new File(chatMessage.getLabel());
                if (file.exists() && file.length() > 0) {
                    isLocalFileExist = true;
                }
            }
            if (isLocalFileExist) {//优先加载本地文件
                imageLoader.loadImage(imageView, chatMessage.getLabel());
            } else if (!TextUtils.isEmpty(chatMessage.getImageUrl())) {
                loadImage(chatMessage);
            } else {
                // With neither a file nor a URL, the image is cleared and a toast appears.
                imageView.setImageDrawable(null);
                ToastUtil.showShortText(context, "图片地址出错");
            }
        } else {
            // Receiver rows skip the local-file check and pass getImageUrl straight to the loader.
            loadImage(chatMessage);
        }


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (msgClickListener != null) {
                    msgClickListener.onMsgClick(chatMessage, view, position);
                }
            }
        });
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (chatLongClickListener != null) {
                    chatLongClickListener.onMsgLongClick(chatMessage);
                }
                return true;
            }
        });

    }

    /**
     * Returns the same message field as getMessage: the last one bound, or null before any bind.
     */
    public ChatMessageInfo getChatMessage() {
        return message;
    }

    public ImageView getImageView() {
        return imageView;
    }


}
