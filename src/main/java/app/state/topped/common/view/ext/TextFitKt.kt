package app.state.topped.common.view.ext

import android.text.TextPaint
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView

/**
 * Shows text in one line of at most maxWidth px: the size steps down from maxTextSize towards
 * minTextSize (px) until the text fits; text still too wide at the smallest size ends in "…" when
 * ellipsize is set. The match choosers' team names use it.
 */
fun setTextWithMaxWidth(textView: TextView, text: String, maxTextSize: Int, minTextSize: Int, ellipsize: Boolean, maxWidth: Int) {
    val paint = TextPaint(textView.paint)
    var size = maxTextSize.toFloat()
    paint.textSize = size
    while (size > minTextSize && maxWidth > 0 && paint.measureText(text) > maxWidth) {
        size -= 1f
        paint.textSize = size
    }
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    textView.text = if (ellipsize && maxWidth > 0) TextUtils.ellipsize(text, paint, maxWidth.toFloat(), TextUtils.TruncateAt.END) else text
}
