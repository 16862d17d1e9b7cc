package com.braviro.android.emojilib.span

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An emoji drawn in place of its "[em:N]" tag, aligned as the span builder asks.
 */
class EmojiImageSpan(drawable: Drawable, verticalAlignment: Int) : ImageSpan(drawable, verticalAlignment)
