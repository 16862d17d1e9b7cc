/*
 * setVCaiRichText removes font tags through HtmlTextUtils and skips the ideographic-space indent
 * because isIntent is false. It then passes the result to RichTextUtils.setHtmlText with no
 * dispatcher and no link movement.
 */
package com.braviro.mobile.score.common.util.textview

import android.widget.TextView
import com.braviro.mobile.score.common.util.richtext.HtmlTextUtils
import com.braviro.mobile.score.common.util.richtext.RichTextUtils

fun TextView.setVCaiRichText(string: String?) {
    val processedText = formatText(string, false)
    RichTextUtils.setHtmlText(this, processedText)
}

private fun formatText(string: String?, isIntent: Boolean): String {
    return HtmlTextUtils.replaceFontTags(string).let {
        if (isIntent) {
            HtmlTextUtils.addIndent(it)
        } else {
            it
        }
    }
}
