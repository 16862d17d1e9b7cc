/*
 * Exposes the emoji text helpers under names their callers import from this package. The extension
 * and each object forward straight to the view package's setEmojiText or to the spannable
 * package's buildEmojiByIndexFromView, adding no logic.
 */
package com.braviro.android.emojilib.util

import android.widget.TextView
import com.braviro.android.emojilib.spannable.buildEmojiByIndexFromView as buildByIndex
import com.braviro.android.emojilib.view.setEmojiText as setEmojiTextOnView

/** The emoji text helpers under the names their callers import from this package. */
fun TextView?.setEmojiText(text: CharSequence?, parseHtml: Boolean = false) = setEmojiTextOnView(text, parseHtml)

object EmojiUtil {
    // JvmOverloads also gives Java a two-argument form with parseHtml false.
    @JvmStatic
    @JvmOverloads
    fun setEmojiText(textView: TextView?, text: CharSequence?, parseHtml: Boolean = false) = textView.setEmojiTextOnView(text, parseHtml)
}

object EmojiHelper {
    @JvmStatic
    fun setEmojiText(textView: TextView?, text: CharSequence?, parseHtml: Boolean) = textView.setEmojiTextOnView(text, parseHtml)
}

object EmojiBuilder {
    @JvmStatic
    fun buildEmojiByIndexFromView(textView: TextView?, index: Int) = buildByIndex(textView, index)
}
