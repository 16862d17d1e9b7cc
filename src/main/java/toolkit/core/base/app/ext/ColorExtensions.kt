/*
 * Derive darker or lighter variants of a color by scaling saturation and value in HSV.
 */
package toolkit.core.base.app.ext

import android.graphics.Color
import androidx.annotation.ColorInt

@ColorInt
fun @receiver:ColorInt Int.deepen(): Int {
    val hsv = FloatArray(3)
    Color.colorToHSV(this, hsv)
    // Saturation 0.8 becomes 1.12 here; HSVToColor pins out-of-range values.
    hsv[1] = hsv[1] * 1.4f
    hsv[2] = hsv[2] * 0.8f
    return Color.HSVToColor(hsv)
}

@ColorInt
fun @receiver:ColorInt Int.lighten(): Int {
    val hsv = FloatArray(3)
    Color.colorToHSV(this, hsv)
    hsv[1] = hsv[1] * 0.6f
    hsv[2] = hsv[2] * 1.2f
    return Color.HSVToColor(hsv)
}
