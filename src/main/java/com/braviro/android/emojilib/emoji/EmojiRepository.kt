package com.braviro.android.emojilib.emoji

import java.util.regex.Pattern

interface EmojiRepository {

    /**
     * Returns the drawable id at this position, or 0 when index is outside the table.
     */
    fun getResId(index: Int): Int

    // Resolves an "[em:N]" key to its drawable resource id, or 0 if unknown
    fun getIndex(emojiKey: CharSequence?): Int

    fun getResIds(): IntArray

    fun getPattern(): Pattern

}
