/*
 * Forwards setEmojiText to the view package's extension for callers that use EmojiTextHelper.
 */
package com.braviro.android.emojilib.utils

import android.widget.TextView
import com.braviro.android.emojilib.view.setEmojiText as setEmojiTextOnView

/** [com.braviro.android.emojilib.view.setEmojiText] for callers that name it EmojiTextHelper. */
object EmojiTextHelper {
    /**
     * Java callers also get a form without parseHtml.
     */
    @JvmStatic
    @JvmOverloads
    fun setEmojiText(textView: TextView?, text: CharSequence?, parseHtml: Boolean = false) = textView.setEmojiTextOnView(text, parseHtml)
}
