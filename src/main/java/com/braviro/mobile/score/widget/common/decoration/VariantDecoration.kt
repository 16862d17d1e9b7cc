/*
 * Adds spacing and coloured dividers between RecyclerView items, chosen per view type. Builder
 * collects Divider rules and a fallback colour and passes them to the constructor. For each item,
 * getItemOffsets reserves space, and onDraw paints rectangles in that space using the first
 * Divider whose viewType matches. Both methods apply the same rules: the trailing item is skipped
 * unless showLastDivider is set, the gap after an item is kept only when the next item has the
 * same type or showDiffTypeDivider is true, and a leading gap is added when drawTop is set and the
 * item starts a run of its type. A horizontal LinearLayoutManager gets strips to the left and
 * right of items; any other layout gets bars above and below.
 */
package com.braviro.mobile.score.widget.common.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import kotlin.math.roundToInt

open class VariantDecoration(
    private var backgroundColor: Int,
    private val dividers: ArrayList<Divider>,
    showLastDivider: Boolean = false
) : RecyclerView.ItemDecoration() {
    // Number of trailing items that get no divider
    private var trailingSkip: Int = 1
    /**
     * Shared by every drawDivider call, which resets its colour before drawing.
     */
    private val paint by lazy { Paint() }

    init {
        paint.color = backgroundColor
        // With trailingSkip 0, no item is skipped, so the last item also gets a trailing divider.
        if (showLastDivider) trailingSkip = 0
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position (NO_POSITION, -1), for example while being removed, get
        // no offset.
        if (position < 0) {
            return
        }
        // For example, with 5 items and the default trailingSkip of 1, positions 0 to 3 can get
        // offsets and position 4 gets none.
        if (position < (parent.adapter?.itemCount ?: 0) - trailingSkip) {
            val viewType = parent.adapter?.getItemViewType(position)
            // Item 0 is compared with itself, so it never counts as the start of a new run. Only
            // firstTop can give it a leading divider.
            val lastPosition = if (position < 1) position else position - 1
            val lastViewType = parent.adapter?.getItemViewType(lastPosition)
            val isLinearLayoutManagerHorizontal =
                parent.layoutManager is LinearLayoutManager && (parent.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.HORIZONTAL
            // Only the first Divider added for this view type is used. Types with no Divider leave
            // outRect unchanged.
            dividers.filter { it.viewType == viewType }.getOrNull(0)?.let { divider: Divider ->

                // A leading divider is added at the start of a run of this view type, or on the first item when firstTop is set
                val firstTop = if (divider.drawTop && (lastViewType != viewType || position == 0 && divider.firstTop)) 1 else 0
                // The last item has no next item to compare with, so it always gets its trailing
                // space here. This branch is reached only when trailingSkip is 0.
                if (position >= (parent.adapter?.itemCount ?: 0) - 1) {
                    if (isLinearLayoutManagerHorizontal) {
                        // In a horizontal list the leading space goes on the left and the trailing
                        // space on the right. For example, height 8 with a leading divider gives
                        // (8, 0, 8, 0).
                        outRect.set(divider.height * firstTop, 0, divider.height, 0)
                    } else {
                        outRect.set(0, divider.height * firstTop, 0, divider.height)
                    }
                } else {
                    val nextViewType = parent.adapter?.getItemViewType(position + 1)
                    // Between items of different types, the space is kept only if
                    // showDiffTypeDivider is true. Otherwise outRect stays unchanged.
                    if (divider.showDiffTypeDivider || viewType == nextViewType) {
                        if (isLinearLayoutManagerHorizontal) {
                            outRect.set(divider.height * firstTop, 0, divider.height, 0)
                        } else {
                            outRect.set(0, divider.height * firstTop, 0, divider.height)
                        }
                    }
                }
            }
        }
    }

    /**
     * Repeats the position, type and run checks of getItemOffsets for each attached child, so the
     * rectangles fall into the space reserved there.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        val isLinearLayoutManagerHorizontal =
            parent.layoutManager is LinearLayoutManager && (parent.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.HORIZONTAL
        var position: Int
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            position = parent.getChildAdapterPosition(child)
            if (position < 0) {
                continue
            }
            if (position < (parent.adapter?.itemCount ?: 0) - trailingSkip) {
                c.save()
                val viewType = parent.adapter?.getItemViewType(position)
                val lastViewType = parent.adapter?.getItemViewType(if (position < 1) position else position - 1)
                dividers.filter { it.viewType == viewType }.getOrNull(0)?.let { divider: Divider ->
                    val drawTop = divider.drawTop && (lastViewType != viewType || position == 0 && divider.firstTop)
                    if (position >= (parent.adapter?.itemCount ?: 0) - 1) {
                        // A Divider with no colour of its own uses the decoration's colour.
                        drawDivider(c, child, divider.height, divider.color ?: backgroundColor, drawTop, isLinearLayoutManagerHorizontal)
                    } else {
                        val nextViewType = parent.adapter?.getItemViewType(position + 1)
                        if (divider.showDiffTypeDivider || viewType == nextViewType) {
                            drawDivider(c, child, divider.height, divider.color ?: backgroundColor, drawTop, isLinearLayoutManagerHorizontal)
                        }
                    }
                }
                c.restore()
            }
        }
    }

    /**
     * Callers pass divider.color, or the builder's colour for a Divider given no colour of its own.
     */
    private fun drawDivider(c: Canvas, child: View, dividerHeight: Int, dividerColor: Int = backgroundColor, drawTop: Boolean, isLinearLayoutManagerHorizontal: Boolean) {
        // Set on each call because Dividers of different types can have different colours.
        paint.color = dividerColor
        if (isLinearLayoutManagerHorizontal) {
            // translationX is added so the strip follows the item while it is translated, for
            // example during animations.
            val rightLeft = child.right + child.translationX.roundToInt()
            c.drawRect(rightLeft.toFloat(), child.top.toFloat(), (rightLeft + dividerHeight).toFloat(), child.bottom.toFloat(), paint)
            if (drawTop) {
                // The leading strip fills the space to the left of the child, from left - height
                // up to left.
                val leftLeft = child.left - dividerHeight + child.translationX.roundToInt()
                c.drawRect(leftLeft.toFloat(), child.top.toFloat(), (leftLeft + dividerHeight).toFloat(), child.bottom.toFloat(), paint)
            }
        } else {
            // The bars span from x 0 to the child's right edge. One sits just below the child, and
            // with drawTop another ends at its top.
            c.drawRect(0f, child.bottom.toFloat(), child.right.toFloat(), child.bottom + dividerHeight.toFloat(), paint)
            if (drawTop) {
                c.drawRect(0f, (child.top - dividerHeight).toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
            }
        }
    }

    /**
     * color, colorRes and attrColor all overwrite the same fallback colour, so the last call wins.
     */
    open class Builder(private var context: Context) {
        private val dividers: ArrayList<Divider> = ArrayList()
        private var showLastDivider = false
        /**
         * The fallback colour starts as line_normal until it is changed.
         */
        @ColorInt
        private var color: Int = ContextCompat.getColor(context, R.color.line_normal)

        fun showLastDivider(show: Boolean): Builder {
            showLastDivider = show
            return this
        }

        fun attrColor(@AttrRes id: Int): Builder {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(id, typedValue, true)
            // resourceId is only set when the attribute points at a colour resource. A literal
            // colour value leaves it 0, and the colour is then read from data.
            return if (typedValue.resourceId != 0) colorRes(typedValue.resourceId) else color(typedValue.data)
        }

        fun build(): VariantDecoration {
            return VariantDecoration(color, dividers, showLastDivider)
        }

        fun color(@ColorInt color: Int): Builder {
            this.color = color
            return this
        }

        fun colorRes(@ColorRes res: Int): Builder {
            return color(ContextCompat.getColor(context, res))
        }

        /**
         * Order matters: if two Dividers share a viewType, the first one added is the one used.
         */
        fun addDivider(decorationType: Divider): Builder {
            dividers.add(decorationType)
            return this
        }
    }

    /**
     * A rule for one view type. height is both the reserved gap in pixels and the thickness drawn.
     */
    open class Divider(
        val viewType: Int = 0, //分隔器对应的viewType
        val height: Int = 0,    //分隔器的高度
        val showDiffTypeDivider: Boolean = true,  //与其它item-type之间的间隔是否显示间距
        @ColorInt val color: Int? = null //分割线的颜色，null 时用 Builder 的颜色
    ) {
        var drawTop: Boolean = false // 是否绘制顶部分割线
        var firstTop: Boolean = false  // 第一条是否需要绘制分割线

        /**
         * Also sets drawTop and firstTop. firstTop only has an effect when drawTop is true,
         * because the leading check requires drawTop.
         */
        constructor(
            viewType: Int,
            height: Int,
            showDiffTypeDivider: Boolean,
            @ColorInt color: Int?,
            drawTop: Boolean = false,
            firstTop: Boolean = false
        ) : this(viewType, height, showDiffTypeDivider, color) {
            this.drawTop = drawTop
            this.firstTop = firstTop
        }
    }
}
