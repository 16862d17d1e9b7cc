package gggd.rpd.topped.stdgge.util

import android.content.Context

/**
 * Small conversions the views and routes call under this name: density-independent pixels to
 * pixels, and text to a whole number.
 */
object egstgtg {
    /** [dp] in pixels for the screen of [context]. */
    @JvmStatic
    fun spe(context: Context?, dp: Float): Int = NumberUtil.dpToPx(context, dp)

    /** The number in [text], or 0 when there is none. */
    @JvmStatic
    fun teepdesgd(text: String?): Int = NumberUtil.parseInt(text)
}
