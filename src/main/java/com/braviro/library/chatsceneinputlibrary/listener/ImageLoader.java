/*
 * Lets the host app supply how a sticker image at a path is drawn into an ImageView.
 */
package com.braviro.library.chatsceneinputlibrary.listener;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    /**
     * 加载贴纸表情的回调接口
     */
    void loadImage(Context context, String imagePath, ImageView iv);
}
