/*
 * TextView extensions that set text with emoji spans, optionally parsing HTML first. Both do
 * nothing on a null view.
 */
package com.braviro.android.emojilib.view

import android.text.Html
import android.widget.TextView
import com.braviro.android.emojilib.spannable.buildEmojiSpannable
import com.braviro.android.emojilib.spannable.buildEmojiText

/**
 * Text with emoji
 */
fun TextView?.setEmojiText(text: CharSequence?, parseHtml: Boolean = false) {
    if (this != null) {
        // With parseHtml set, null text is parsed as an empty string, so the view gets empty text.
        @Suppress("NAME_SHADOWING")
        val text = if (parseHtml) Html.fromHtml(if (text == null) "" else text.toString()) else text
        // The drawable size follows the view's current text size, so set the text size before
        // calling this.
        this.text = buildEmojiText(context, text, textSize)
    }
}

/**
 *
 * Text with emoji & specify the emoji size
 */
fun TextView?.setEmojiTextWithSize(text: CharSequence?, drawableSize: Int, parseHtml: Boolean = false) {
    if (this != null) {
        @Suppress("NAME_SHADOWING")
        val text = if (parseHtml) Html.fromHtml(if (text == null) "" else text.toString()) else text
        this.text = buildEmojiSpannable(context, text, drawableSize)
    }
}
