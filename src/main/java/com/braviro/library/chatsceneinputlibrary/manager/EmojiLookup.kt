/*
 * Wraps the emoji repository, giving a per-index resource lookup and a count taken from a cached
 * copy of its ids padded with zeros to a multiple of 27, one page's worth of emojis.
 */
package com.braviro.library.chatsceneinputlibrary.manager

import com.braviro.android.emojilib.emoji.EmojiRepositoryHolder

/**
 * 把表情图标转换为对应的资源Id
 */
object EmojiLookup {

    // 表情列表，末尾补0使长度为27的倍数
    private val emojiListLazy: ArrayList<Int> by lazy {
        val list = ArrayList<Int>()
        EmojiRepositoryHolder.repository.getResIds().forEach {
            list.add(it)
        }

        if (list.size % 27 != 0) {
            // Fills up to the next multiple: 30 ids give 27 - 3 = 24 zeros, 54 in all.
            val count = 27 - (list.size - list.size/27 * 27)
            for (i in 0 until count) {
                list.add(0)
            }
        }

        list
    }

    @JvmStatic
    fun getEmojiResId(index: Int): Int {
        return EmojiRepositoryHolder.repository.getResId(normalizeIndex(index))
    }

    @JvmStatic
    fun getEmojiCount(): Int {
        return getEmojiList().size
    }

    fun normalizeIndex(index: Int): Int {
        // Checks the unpadded repository size, so padding slots map to -1.
        if (index < 0 || index >= EmojiRepositoryHolder.repository.getResIds().size) {
            return -1
        }
        return index
    }

    private fun getEmojiList(): List<Int> {
        return emojiListLazy
    }
}
