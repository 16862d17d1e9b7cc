package com.braviro.mobile.score.widget.textview

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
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
    private var radius = 0f
    // top-left, top-right, bottom-right, bottom-left
    private val rounded = booleanArrayOf(true, true, true, true)

    init {
        // A colour that the layout gives as the background is the shape's colour.
        (background as? ColorDrawable)?.let { shape.setColor(it.color) }
    }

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
        this.radius = radius
        return applyCorners()
    }

    /** A hidden view keeps its text but draws no background shape. */
    fun setHidden(hidden: Boolean): SuperTextView {
        background = if (hidden) null else shape
        return this
    }

    private var strokeWidth = 0
    private var strokeColor = 0

    /** An outline around the shape (the publish page's sync chips): its colour, a resource or a colour. */
    fun setStrokeColorRes(color: Int): SuperTextView {
        strokeColor = resolveColor(color)
        return applyStroke()
    }

    fun setStrokeWidth(width: Int): SuperTextView {
        strokeWidth = width
        return applyStroke()
    }

    private fun applyStroke(): SuperTextView {
        shape.setStroke(strokeWidth, strokeColor)
        background = shape
        return this
    }

    fun setLeftTopRounded(on: Boolean) = setRounded(0, on)

    fun setRightTopRounded(on: Boolean) = setRounded(1, on)

    fun setRightBottomRounded(on: Boolean) = setRounded(2, on)

    fun setLeftBottomRounded(on: Boolean) = setRounded(3, on)

    private fun setRounded(corner: Int, on: Boolean): SuperTextView {
        rounded[corner] = on
        return applyCorners()
    }

    private fun applyCorners(): SuperTextView {
        shape.cornerRadii = FloatArray(8) { if (rounded[it / 2]) radius else 0f }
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
