package com.braviro.android.widget.recyclerview

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

/**
 * Decorator that draws an indicator at specific positions in the
 * [androidx.recyclerview.widget.RecyclerView].
 *
 * The [mode] changes the behaviour of the indicator; *fill* mode will fill the bottom of the item,
 * while *fixed* mode will display a fixed size line.
 *
 */
internal open class IndicatorDecoration(
    val mode: Mode,
    val indicatorColor: Int = Color.RED,
    val topped: Boolean = true
) : RecyclerView.ItemDecoration() {

    /**
     * The position to draw the indicator at.
     *
     * If `null`, the indicator is not drawn.
     */
    var currentItem: Int? by Delegates.observable<Int?>(null) { _, oldValue, newValue ->
        if (newValue != oldValue) {
            // Clearing the position drops the last drawn rect, so the next position appears
            // without animating from the old one.
            if (newValue == null) {
                lastDrawnRect = null
            }
            // The rect drawn last becomes the animation start, so a change made mid-animation
            // continues from where the indicator is on screen, not from the old target.
            previousRect = lastDrawnRect
        }
    }

    // Used to animate transitions between positions.
    private var previousRect: RectF? = null
    private var lastDrawnRect: RectF? = null

    // Calculated lazily once
    private val paint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = indicatorColor
            style = Paint.Style.STROKE
            strokeCap = if (topped) Paint.Cap.ROUND else Paint.Cap.SQUARE
        }
    }

    /**
     * Linearly interpolates the edges of a [RectF] between [start] and [end] for the given
     * [fraction].
     */
    private fun interpolate(start: RectF, end: RectF, fraction: Float): RectF {
        return RectF(
            start.left + (end.left - start.left) * fraction,
            start.top + (end.top - start.top) * fraction,
            start.right + (end.right - start.right) * fraction,
            start.bottom + (end.bottom - start.bottom) * fraction
        )
    }

    /**
     * Computes the [RectF] for the current [currentItem] in [recyclerView], or `null` if there is
     * no current item or no corresponding `View`.
     */
    private fun rectFor(recyclerView: RecyclerView): RectF? {
        // Null when nothing is selected or the item's view is not laid out (e.g. scrolled away),
        // so nothing is drawn. Throws if the RecyclerView has no layout manager.
        return currentItem?.let { index ->
            recyclerView.layoutManager!!
                .findViewByPosition(index)
                ?.let { view -> mode.indicatorRect(view, recyclerView) }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        rectFor(parent)?.let { indicatorRectToDraw ->
            // We have a current indicator and a previous indicator to animate between, interpolate
            // them.
            val adjustedIndicatorRect = previousRect
                ?.let { oldRect -> interpolate(oldRect, indicatorRectToDraw, parent.animatedFraction() ?: 1f) }
                ?: indicatorRectToDraw

            // Draw the current, new, or only indicator.
            paint.strokeWidth = adjustedIndicatorRect.height()
            // The stroke width equals the rect height, so the line is as thick as the indicator is
            // tall.
            c.drawLine(
                adjustedIndicatorRect.left,
                adjustedIndicatorRect.top,
                adjustedIndicatorRect.right,
                adjustedIndicatorRect.top,
                paint
            )

            // Stores the interpolated rect rather than the target, so that the next position
            // change starts from this point.
            lastDrawnRect = adjustedIndicatorRect
        }
    }

    /**
     * Whether a previously drawn indicator exists to animate from.
     */
    val hasPreviousRect: Boolean
        get() = previousRect != null

    /**
     * Used to determine the shape and size of the indicator for a particular item.
     */
    internal sealed class Mode {
        /**
         * Determines the bounds of the indicator for the given [itemView] in [parent].
         */
        abstract fun indicatorRect(itemView: View, parent: RecyclerView): RectF


        /**
         * Draws a line of fixed size, centred horizontally under the item.
         */
        data class Fixed internal constructor(
            val indicatorWidth: Float,
            val indicatorHeight: Float
        ) : Mode() {

            override fun indicatorRect(itemView: View, parent: RecyclerView): RectF {
                val height = indicatorHeight
                val width = indicatorWidth

                // Centres the line on the item: left 100, width 80, indicator width 40 gives left
                // 120 and right 160.
                val left = itemView.left + (itemView.width - width) / 2
                val right = left + width
                val bottom = parent.bottom.toFloat()
                // The line sits on parent.bottom and grows upward: bottom 600 and height 4 give
                // top 596.
                val top = bottom - height
                return RectF(left, top, right, bottom)
            }
        }

        /**
         * Simple [Mode] that draws the indicator filling the width of the item.
         *
         * Draws a fill indicator with the bottom at the bottom of the RecyclerView and a fixed height.
         */
        data class Fill internal constructor(
            val indicatorHeight: Float,
            val padding: Float = 0f
        ) : Mode() {
            override fun indicatorRect(itemView: View, parent: RecyclerView): RectF {
                // Padding insets both sides, so the indicator is the item width minus twice the
                // padding.
                return RectF(
                    itemView.left + padding,
                    parent.bottom - indicatorHeight,
                    itemView.right - padding,
                    parent.bottom.toFloat()
                )
            }
        }
    }
}
