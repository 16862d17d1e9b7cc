/*
 * Sends a tapped non-empty URL to the dispatcher under "tagBtnRichLink" and returns true. With no
 * dispatcher or an empty URL it returns false.
 */
package com.braviro.mobile.score.common.util.richtext

import com.braviro.mobile.score.interfaces.OnTagClickListener as TagDispatcher
import com.zzhoujay.richtext.callback.OnUrlClickListener

/**
 * 文本链接的点击处理
 */
class LinkClickHandler(val viewClick: TagDispatcher?) : OnUrlClickListener {
    override fun urlClicked(url: String): Boolean {
        viewClick?.takeIf { url.length > 0 }?.apply {
            dispatchTag(url, "tagBtnRichLink", url, null)
            return true
        };
        return false
    }
}
