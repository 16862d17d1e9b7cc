/*
 * Provides emoji drawables to the rich-text renderer by delegating each key and text size to the
 * shared EmojiDrawableLoaderHolder loader.
 */
package com.braviro.mobile.score.common.util.richtext

import android.content.Context
import android.graphics.drawable.Drawable
import com.braviro.android.emojilib.emoji.EmojiDrawableLoaderHolder
import com.braviro.mobile.score.app.ScoreApplication
import com.zzhoujay.richtext.callback.EmotionGetter

internal class EmojiImageCallback(val context: Context?) : EmotionGetter {
    override fun getDrawable(emotionKey: String, textSize: Float): Drawable? {
        // A null context falls back to the application context.
        return EmojiDrawableLoaderHolder.loader.getDrawableForKeyTextSize(context
                ?: ScoreApplication.getAppContext(), emotionKey, textSize)
    }
}
