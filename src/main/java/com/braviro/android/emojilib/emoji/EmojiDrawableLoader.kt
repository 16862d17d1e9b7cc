/*
 * Resolves emoji keys or indices through the shared repository to drawable resource ids and
 * inflates them with ContextCompat. The sized variants turn text size or dp into pixels, set
 * square bounds and cache the result by resource id and size. The plain variants inflate on every
 * call. A resource id of 0 yields null.
 */
package com.braviro.android.emojilib.emoji

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.LruCache
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

class EmojiDrawableLoader {

    /**
     * LruCache without an overridden sizeOf counts entries, so at most 1024 resource and size
     * pairs are kept before the least recently used one is evicted.
     */
    private val cache = LruCache<String, Drawable>(1024)

    private fun cacheKey(@DrawableRes resId: Int, drawableSize: Int): String = "${resId}_${drawableSize}"

    fun getDrawableForKey(context: Context, emojiKey: CharSequence?): Drawable? {
        // getIndex already yields a resource id, or 0 for an unknown key, so it goes straight to
        // loadDrawable.
        return loadDrawable(context, EmojiRepositoryHolder.repository.getIndex(emojiKey))
    }

    fun getDrawableForIndex(context: Context, index: Int): Drawable? {
        return loadDrawable(context, EmojiRepositoryHolder.repository.getResId(index))
    }

    fun getDrawableForIndexSize(context: Context, index: Int, drawableSize: Int): Drawable? {
        return getCachedDrawable(context, EmojiRepositoryHolder.repository.getResId(index), drawableSize)
    }

    // The drawable is sized to 4/3 of the text size
    fun getDrawableForIndexTextSize(context: Context, index: Int, textSize: Float): Drawable? {
        // The result is truncated: a textSize of 40f gives 53.33, so 53 pixels.
        return getDrawableForIndexSize(context, index, (textSize * 1.3333334f).toInt())
    }

    fun getDrawableForIndexDp(context: Context, index: Int, dpValue: Int): Drawable? {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 25 dp at density 1.5 gives 37.5 + 0.5 = 38.
        val drawableSize = (dpValue * scale + 0.5f).toInt()
        return getDrawableForIndexSize(context, index, drawableSize)
    }

    fun getDrawableForKeySize(context: Context, emojiKey: CharSequence?, drawableSize: Int): Drawable? {
        return getCachedDrawable(context, EmojiRepositoryHolder.repository.getIndex(emojiKey), drawableSize)
    }

    // The drawable is sized to 4/3 of the text size
    fun getDrawableForKeyTextSize(context: Context, emojiKey: CharSequence?, textSize: Float): Drawable? {
        return getDrawableForKeySize(context, emojiKey, (textSize * 1.3333334f).toInt())
    }

    fun getDrawableForKeyDp(context: Context, emojiKey: CharSequence?, dpValue: Int): Drawable? {
        val scale = context.resources.displayMetrics.density
        val drawableSize = (dpValue * scale + 0.5f).toInt()
        return getDrawableForKeySize(context, emojiKey, drawableSize)
    }


    /**
     * Every caller asking for the same resId and size gets the same cached Drawable instance, so
     * its bounds and state are shared.
     */
    fun getCachedDrawable(context: Context, @DrawableRes resId: Int, drawableSize: Int): Drawable? {
        if (resId == 0) {
            return null
        }

        var drawable = cache[cacheKey(resId, drawableSize)]
        if (drawable == null) {
            // A failed or null inflation caches nothing, so the next call tries again; the
            // exception is only printed and null is returned.
            try {
                drawable = ContextCompat.getDrawable(context, resId)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawableSize, drawableSize)
                    cache.put(cacheKey(resId, drawableSize), drawable)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return drawable
    }

    /**
     * Nothing is cached: each call inflates anew and sets no bounds.
     */
    fun loadDrawable(context: Context, @DrawableRes resId: Int): Drawable? {
        if (resId == 0) {
            return null
        }

        var drawable: Drawable? = null
        try {
            drawable = ContextCompat.getDrawable(context, resId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return drawable
    }

}
