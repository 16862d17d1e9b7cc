/*
 * An image span that draws its drawable centred in the line and reports clicks to a
 * WidgetClickListener. The drawable's bounds set the line metrics in getSize and the vertical
 * offset in draw. The listener, item and tag are fixed when the span is built and are handed back
 * on each click.
 */
package com.braviro.android.common.widget.span

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import android.view.View
import com.braviro.android.common.widget.WidgetClickListener

class ClickableImageSpan : ImageSpan, View.OnClickListener {
    private val clickListener: WidgetClickListener?
    private val any: Any?
    private val clickTag: String?

    @Suppress("unused")
    constructor(
        context: Context,
        bitmap: Bitmap,
        clickListener: WidgetClickListener?,
        any: Any?,
        clickTag: String?
    ) : super(context, bitmap) {
        this.clickListener = clickListener
        this.any = any
        this.clickTag = clickTag
    }

    @JvmOverloads
    constructor(
        drawable: Drawable,
        clickListener: WidgetClickListener? = null,
        any: Any? = null,
        clickTag: String? = null
    ) : super(drawable) {
        this.clickListener = clickListener
        this.any = any
        this.clickTag = clickTag
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        drawable.run {
            canvas.save()
            // Centres the drawable in the line box; for example, top 0, bottom 40 and
            // bounds.bottom 30 give (40 - 0 - 30) / 2 + 0 = 5.
            val transY = (bottom - top - bounds.bottom) / 2 + top
            canvas.translate(x, transY.toFloat())
            draw(canvas)
            canvas.restore()
        }
    }

    override fun getSize(
        paint: Paint, text: CharSequence, start: Int, end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ) = drawable.bounds.run {
        // Metrics are only written when the layout passes an object to fill; otherwise only the
        // width is returned.
        fontMetricsInt?.let {
            val fmPaint = paint.fontMetricsInt
            val fmHeight = fmPaint.bottom - fmPaint.top
            // This line still reads the bounds' top and bottom, because the local top and bottom
            // declared next shadow them only after this point.
            val drHeight = bottom - top

            val top = drHeight / 2 - fmHeight / 4
            val bottom = drHeight / 2 + fmHeight / 4

            // Puts the line around the baseline; drawable height 40 and font height 20 give 15 and
            // 25, so ascent and top become -25 and bottom and descent become 15.
            it.ascent = -bottom
            it.top = it.ascent
            it.bottom = top
            it.descent = top
        }

        // The width of the span is the drawable's right bound.
        right
    }

    /**
     * Click Event
     */
    override fun onClick(view: View) {
        // A missing tag is passed as an empty string, and the parameters argument is always empty.
        clickListener?.onWidgetClick(any, clickTag ?: "", "", view)
    }
}
