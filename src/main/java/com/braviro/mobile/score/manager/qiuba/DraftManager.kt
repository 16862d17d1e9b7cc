/*
 * Keeps in-memory drafts for each type value. Text fields (title, free content, pay content and
 * coin) go in one map and image lists in another. Each entry is keyed by the type value joined to
 * a fixed suffix, so "post" plus the title suffix becomes "posttitle". Text getters return "" when
 * nothing is stored, and image getters return an empty list. clearDraft drops the entries for a
 * type value from both maps by prefix match.
 */
package com.braviro.mobile.score.manager.qiuba

import gggd.rpd.topped.stdgge.util.NumberUtil
import java.util.ArrayList
import java.util.HashMap

object DraftManager {
    private val FREE_CONTENT_KEY = "freeContent"
    private val PAY_CONTENT_KEY = "payContent"
    private val COIN_KEY = "coin"
    private val IMAGE_KEY = "image"
    private val TITLE_KEY = "title"

    /**
     * Holds title, free content, pay content and coin. Coin is stored as a string and parsed back
     * by getCoin.
     */
    private val draftTexts = HashMap<String, String>()
    private val draftImages = HashMap<String, ArrayList<String>>()

    /**
     * A missing key yields "", so callers cannot tell an unset field from an empty one.
     */
    private fun getDraft(key: String): String {
        return if (draftTexts.containsKey(key)) {
            draftTexts[key]!!
        } else ""
    }

    /**
     * Null or empty input is ignored rather than stored, so setting "" leaves the previous draft
     * text in place.
     */
    private fun putDraft(key: String, value: String?) {
        if (value == null || value.isEmpty()) {
            return
        }
        draftTexts[key] = value
    }

    fun getTitle(typeValue: String): String {
        return getDraft(typeValue + TITLE_KEY)
    }

    fun setFreeContent(typeValue: String, content: String) {
        putDraft(typeValue + FREE_CONTENT_KEY, content)
    }


    fun getImages(typeValue: String): ArrayList<String> {
        // The fallback list is new and not stored, so adding to it changes nothing until setImages
        // is called. A stored list is returned itself, so changes to it do show up in the draft.
        return draftImages[typeValue + IMAGE_KEY] ?: ArrayList()
    }

    fun setTitle(typeValue: String, title: String) {
        putDraft(typeValue + TITLE_KEY, title)
    }

    fun getCoin(typeValue: String): Int {
        // When no coin was set, this parses "".
        return NumberUtil.parseInt(getDraft(typeValue + COIN_KEY))
    }

    fun getFreeContent(typeValue: String): String {
        return getDraft(typeValue + FREE_CONTENT_KEY)
    }

    fun getPayContent(typeValue: String): String {
        return getDraft(typeValue + PAY_CONTENT_KEY)
    }

    fun setPayContent(typeValue: String, content: String) {
        putDraft(typeValue + PAY_CONTENT_KEY, content)
    }

    fun setImages(typeValue: String, imageList: ArrayList<String>) {
        // Stores the caller's list itself, even when it is empty.
        draftImages[typeValue + IMAGE_KEY] = imageList
    }

    fun clearDraft(typeValue: String) {
        // Keys are collected first and removed afterwards, so neither map is changed while its key
        // set is being iterated.
        val deleteKeys = ArrayList<String>()
        for (key in draftTexts.keys) {
            // Removes any key that begins with typeValue, not only keys built from typeValue plus
            // a suffix.
            if (key.startsWith(typeValue)) {
                deleteKeys.add(key)
            }
        }
        for (key in deleteKeys) {
            draftTexts.remove(key)
        }
        deleteKeys.clear()
        for (key in draftImages.keys) {
            if (key.startsWith(typeValue)) {
                deleteKeys.add(key)
            }

        }
        for (key in deleteKeys) {
            draftImages.remove(key)
        }
    }

    fun setCoin(typeValue: String, coin: Int) {
        // Zero becomes "0", which is non-empty, so it is stored and not skipped.
        putDraft(typeValue + COIN_KEY, coin.toString())
    }
}
