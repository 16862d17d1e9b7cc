package com.braviro.android.emojilib.span

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * The span that shows an emoji drawable in place of its "[em:N]" tag, aligned as given
 * (DynamicDrawableSpan.ALIGN_BASELINE or ALIGN_BOTTOM).
 */
class EmojiImageSpan(drawable: Drawable, verticalAlignment: Int) : ImageSpan(drawable, verticalAlignment)
