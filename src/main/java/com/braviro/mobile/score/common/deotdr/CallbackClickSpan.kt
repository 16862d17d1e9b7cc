/*
 * Defines a clickable text span that, when tapped, sends callBackContent (by default its own text)
 * to a SpanClickListener. appendTo adds the span's text to a builder and covers exactly that
 * range.
 */
package com.braviro.mobile.score.common.deotdr

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

//可以带回调内容的ClickSpan

class CallbackClickSpan(val text: String,
                        var color: Int = 0,
                        var spanClick: SpanClickListener? = null,
                        // 有时需要点击文字，回调中显示其他内容
                        val callBackContent: String = text): ClickableSpan() {
    override fun onClick(view: View) {
        spanClick?.onSpanClick(callBackContent)
    }

    /**
     * The base call applies the link color and underline. The underline is then removed, and a
     * color of 0 keeps the link color.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)

        ds.isUnderlineText = false
        if (color != 0) {
            ds.color = this.color
        }
    }

    fun appendTo(ssb: SpannableStringBuilder) {
        val start = ssb.length
        ssb.append(text)
        ssb.setSpan(this, start, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
