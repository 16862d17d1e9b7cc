package toolkit.core.base.app.ext

import android.content.res.Resources
import android.util.TypedValue

fun Number.toPx(): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

fun Number.toDp(): Int {
    // Density is truncated before multiplying: 2.75 becomes 2, so 10 gives 20.
    return this.toInt() * Resources.getSystem().displayMetrics.density.toInt()
}
