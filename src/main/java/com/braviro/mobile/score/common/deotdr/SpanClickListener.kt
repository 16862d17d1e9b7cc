/*
 * Callback that receives the tag string of a tapped text span.
 */
package com.braviro.mobile.score.common.deotdr

// ClickSpan中文字的点击回调
interface SpanClickListener {
    fun onSpanClick(spanTag: String)
}
