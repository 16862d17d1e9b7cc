/*
 * Maps emoji positions and "[em:N]" keys to drawable resource ids from a fixed, ordered array of
 * 90 entries. The array and the key regex are lazy, but init reads the array during construction
 * to fill the key map, so the array is built then. Lookups return 0 for an unknown key or an
 * out-of-range index, and the loader treats 0 as no emoji.
 */
package com.braviro.android.emojilib.emoji

import android.util.Log
import com.braviro.android.emojilib.R
import java.util.HashMap
import java.util.regex.Pattern

class EmojiRepositoryImpl : EmojiRepository {

    private val keyToResId = HashMap<String, Int>()

    /**
     * Captures the digits in group 1, so "[em:12]" gives "12"; the closing bracket needs no escape
     * outside a character class.
     */
    private val patternLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Pattern.compile("\\[em:(\\d+)]") }

    private val resIdsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Order sets meaning: position N is emoji N with key "[em:N]", so inserting or reordering
        // entries changes what existing keys resolve to.
        intArrayOf(
            R.drawable.emoji_00, R.drawable.emoji_01, R.drawable.emoji_02,
            R.drawable.emoji_03, R.drawable.emoji_04, R.drawable.emoji_05,
            R.drawable.emoji_06, R.drawable.emoji_07, R.drawable.emoji_08,
            R.drawable.emoji_09, R.drawable.emoji_10, R.drawable.emoji_11,
            R.drawable.emoji_12, R.drawable.emoji_13, R.drawable.emoji_14,
            R.drawable.emoji_15, R.drawable.emoji_16, R.drawable.emoji_17,
            R.drawable.emoji_18, R.drawable.emoji_19, R.drawable.emoji_20,
            R.drawable.emoji_21, R.drawable.emoji_22, R.drawable.emoji_23,
            R.drawable.emoji_24, R.drawable.emoji_25, R.drawable.emoji_26,
            R.drawable.emoji_27, R.drawable.emoji_28, R.drawable.emoji_29,
            R.drawable.emoji_30, R.drawable.emoji_31, R.drawable.emoji_32,
            R.drawable.emoji_33, R.drawable.emoji_34, R.drawable.emoji_35,
            R.drawable.emoji_36, R.drawable.emoji_37, R.drawable.emoji_38,
            R.drawable.emoji_39, R.drawable.emoji_40, R.drawable.emoji_41,
            R.drawable.emoji_42, R.drawable.emoji_43, R.drawable.emoji_44,
            R.drawable.emoji_45, R.drawable.emoji_46, R.drawable.emoji_47,
            R.drawable.emoji_48, R.drawable.emoji_49, R.drawable.emoji_50,
            R.drawable.emoji_51, R.drawable.emoji_52, R.drawable.emoji_53,
            R.drawable.emoji_54, R.drawable.emoji_55, R.drawable.emoji_56,
            R.drawable.emoji_57, R.drawable.emoji_58, R.drawable.emoji_59,
            R.drawable.emoji_60, R.drawable.emoji_61, R.drawable.emoji_62,
            R.drawable.emoji_63, R.drawable.emoji_64, R.drawable.emoji_65,
            R.drawable.emoji_66, R.drawable.emoji_67, R.drawable.emoji_68,
            R.drawable.emoji_69, R.drawable.emoji_70, R.drawable.emoji_71,
            R.drawable.emoji_72, R.drawable.emoji_73, R.drawable.emoji_74,
            R.drawable.emoji_75, R.drawable.emoji_76, R.drawable.emoji_77,
            R.drawable.emoji_78, R.drawable.emoji_79, R.drawable.emoji_80,
            R.drawable.emoji_81, R.drawable.emoji_82, R.drawable.emoji_83,
            R.drawable.emoji_84, R.drawable.emoji_85, R.drawable.emoji_86,
            R.drawable.emoji_87, R.drawable.emoji_88, R.drawable.emoji_89
        )
    }


    /**
     * This block must stay below keyToResId and resIdsLazy, because initializers and init blocks
     * run in declaration order and those fields would still be null if it were placed earlier.
     */
    init {
        val start = System.currentTimeMillis()
        var index = 0
        for (emojiResId in emojiResIds) {
            // Because of the post-increment, the first key is "[em:0]" and the last is "[em:89]".
            val key = "[em:${index++}]"
            keyToResId[key] = emojiResId
        }
        Log.i(EmojiRepositoryImpl::class.java.simpleName, "--------------init emoji res waste time = ${System.currentTimeMillis() - start} ms")
    }


    override fun getResId(index: Int): Int {
        // A negative or too-large index gives 0 instead of throwing.
        return emojiResIds.getOrNull(index) ?: 0
    }

    override fun getIndex(emojiKey: CharSequence?): Int {
        // A null key becomes the string "null", which matches no key, so it also gives 0.
        return keyToResId[emojiKey.toString()] ?: 0
    }

    override fun getResIds(): IntArray {
        // Returns the backing array itself, so writing to it changes what getResId returns but not
        // the key map.
        return emojiResIds
    }

    override fun getPattern(): Pattern {
        return emojiRegex
    }


    /**
     * Getter-only properties have no backing field, which is why init can read them even though
     * they are declared later.
     */
    private val emojiRegex: Pattern
        get() = patternLazy.value

    private val emojiResIds: IntArray
        get() = resIdsLazy.value

}
