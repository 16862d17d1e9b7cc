/*
 * Handles taps on rich-text images. It acts only when a dispatcher is set and position falls
 * inside the URL list. The URLs are then prefixed into a new list, and the rectangle's top and
 * bottom are moved up by ImageViewerUtil.getStatusBarHeight. The list and rectangle go to the
 * dispatcher as one array under "tagBtnShowImage", with the position as a string.
 */
package com.braviro.mobile.score.common.util.richtext

import android.graphics.Rect
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.interfaces.OnTagClickListener as TagDispatcher
import com.zzhoujay.richtext.callback.OnImageClickListener

/**
 * 点击图片处理
 */
class ImageClickHandler(private val imageUrlPrefix: String?, val viewClick: TagDispatcher?) : OnImageClickListener {
    override fun imageClicked(urlList: MutableList<String>?, position: Int, imageRect: Rect?) {
        val dispatcher = viewClick
        if (dispatcher != null && !urlList.isNullOrEmpty() && urlList.size > position) {
            RichTextUtils.prefixImageUrls(imageUrlPrefix, urlList).apply {
                imageRect?.let {
                    // The Rect is changed in place, so the caller's object sees the shift.
                    it.top = it.top - com.telrirex.viewer.ImageViewerUtil.getStatusBarHeight(ScoreApplication.getInstance().applicationContext)
                    it.bottom = it.bottom - com.telrirex.viewer.ImageViewerUtil.getStatusBarHeight(ScoreApplication.getInstance().applicationContext)
                }
                dispatcher.dispatchTag(arrayOf(this, imageRect), "tagBtnShowImage", position.toString(), null)
            }
        }
    }
}
