package com.braviro.mobile.score.widget.textview

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * A text view drawn on a rounded, solid-colour background (labels, tags, small buttons).
 */
open class SuperTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val shape = GradientDrawable()

    /**
     * Callers hand in either a colour resource (R.color.x) or a resolved colour; a colour
     * resource id is looked up, any other value is used as the colour itself.
     */
    fun setSolidColor(color: Int): SuperTextView {
        shape.setColor(resolveColor(color))
        background = shape
        return this
    }

    fun setCornerRadius(radius: Float): SuperTextView {
        shape.cornerRadius = radius
        background = shape
        return this
    }

    private fun resolveColor(value: Int): Int {
        return try {
            if (resources.getResourceTypeName(value) == "color") ContextCompat.getColor(context, value) else value
        } catch (e: Resources.NotFoundException) {
            value
        }
    }
}
