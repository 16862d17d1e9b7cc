/*
 * Concatenates CallbackClickSpans into one TextView and keeps span taps from also triggering the
 * view's own click listener. bindSpans changes each span, filling a missing color and wrapping its
 * listener so that a tap sets isClickSuppressed. The TextView's listener then consumes that flag
 * once instead of calling viewClick.
 */
package com.braviro.mobile.score.common.deotdr

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

//自定义字符串样式，为字符串中某些段添加不同样式或点击事件
class SpanTextBinder(val textView: TextView, val viewClick: View.OnClickListener? = null) {

    var isClickSuppressed = false

    fun bindSpans(spans: List<CallbackClickSpan>) {
        val ssb = SpannableStringBuilder()
        spans.forEach {
            it.run {
                // A color of 0 would leave the link color, so the view's current text color is
                // used instead.
                if (it.color == 0) {
                    it.color = textView.currentTextColor
                }

                val cacheListener = it.spanClick
                if (cacheListener != null) {
                    // Spans without a listener are left unwrapped and never set the flag, so
                    // tapping them still reaches viewClick.
                    it.spanClick = object : SpanClickListener {
                        override fun onSpanClick(spanTag: String) {
                            // 标记，event消费是在viewClick中，此段在spClick中，spanClick在viewClick之前调用，因此失效
                            isClickSuppressed = true
                            cacheListener.onSpanClick(spanTag)
                        }
                    }
                }

                it.appendTo(ssb)
            }
        }

        textView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (isClickSuppressed) {
                    isClickSuppressed = false
                    return
                }
                viewClick?.onClick(v)
            }
        })
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the pressed-span background that LinkMovementMethod would
        // otherwise draw.
        textView.highlightColor = Color.TRANSPARENT
        textView.text = ssb
    }
}
