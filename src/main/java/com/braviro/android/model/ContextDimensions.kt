/*
 * Reads a dimension from a theme attribute, scaled to pixels with the display metrics, or else
 * from an optional dimen resource. As a data class, instances with equal IDs are equal.
 */
package com.braviro.android.model

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes

private data class ContextDimensionImpl(@AttrRes private val attrResID: Int,
                                        @DimenRes private val defResID: Int? = null) : ContextDimension {

    override fun resolve(context: Context): Float? {
        val typedValue = TypedValue()
        val resolvedAttr = context.theme.resolveAttribute(attrResID, typedValue, true)
        // Only TYPE_DIMENSION is accepted, so fractions or plain integers fall through to the
        // fallback.
        return if (resolvedAttr && typedValue.type == TypedValue.TYPE_DIMENSION) {
            typedValue.getDimension(context.resources.displayMetrics)
        } else {
            // Built through ofDimenAttr, defResID is null and the result is null.
            defResID?.let { context.resources.getDimension(it) }
        }
    }

}

fun ofAttrOrDimen(@AttrRes attrResID: Int, @DimenRes defResID: Int): ContextDimension {
    return ContextDimensionImpl(attrResID, defResID)
}

fun ofDimenAttr(@AttrRes attrResID: Int): ContextDimension {
    return ContextDimensionImpl(attrResID)
}
