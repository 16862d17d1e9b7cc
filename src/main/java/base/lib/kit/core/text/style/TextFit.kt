package base.lib.kit.core.text.style

import android.graphics.Paint
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView

/**
 * Shows content in textView at the largest size from maxSizePx down to minSizePx (pixels) at which
 * it fits in maxWidthPx; at the smallest size a longer text stays one line, cut at its end, when
 * singleLine is set.
 */
fun fitTextSize(textView: TextView, content: String, maxSizePx: Int, minSizePx: Int, singleLine: Boolean, maxWidthPx: Int) {
    val paint = Paint(textView.paint)
    var size = maxSizePx
    while (size > minSizePx) {
        paint.textSize = size.toFloat()
        if (paint.measureText(content) <= maxWidthPx) break
        size--
    }
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    if (singleLine) {
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.END
    }
    textView.text = content
}
