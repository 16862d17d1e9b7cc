package lib.android.common.core.view.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import base.common.library.core.extension.view.addBitmapAtEnd
import com.braviro.android.common.widget.WidgetClickListener

/**
 * Draws [view] (laid out at its own size) into a bitmap and appends it to the text as a tappable
 * image; a tap reports [clickTag] with [any] to [widgetClick].
 */
fun TextView.addViewAsImageAtEnd(view: View, any: Any?, clickTag: String?, widgetClick: WidgetClickListener?) {
    val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    view.measure(spec, spec)
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    val bitmap = Bitmap.createBitmap(maxOf(view.measuredWidth, 1), maxOf(view.measuredHeight, 1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    addBitmapAtEnd(bitmap, any, clickTag, widgetClick)
}
