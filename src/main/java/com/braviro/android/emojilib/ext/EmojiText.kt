package com.braviro.android.emojilib.ext

import android.widget.TextView
import com.braviro.android.emojilib.view.setEmojiText as setEmojiTextOnView

/** [com.braviro.android.emojilib.view.setEmojiText] under the name its callers import from here. */
fun TextView?.setEmojiText(text: CharSequence?, parseHtml: Boolean = false) = setEmojiTextOnView(text, parseHtml)
