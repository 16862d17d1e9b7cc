/*
 * Convert between dp and pixels with the system display metrics, truncating results to Int.
 */
package toolkit.core.base.app.ext

import android.content.res.Resources
import android.util.TypedValue

fun Number.toPx(): Int {
    // toInt truncates, so 10 dp at density 2.75 gives 27.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()
}

fun Number.toDp(): Int {
    // Divides by the full density: at 2.75, 110 gives 40.
    return (this.toFloat() / Resources.getSystem().displayMetrics.density).toInt()
}
