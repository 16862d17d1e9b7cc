/*
 * Resolves a color from the current theme when a Context is available, with an optional fallback
 * to a color resource. ofColorAttr builds the plain lookup, which gives null when the attribute is
 * missing or not a color. ofAttrOrColor builds a subclass that tries that same lookup first and
 * otherwise reads the fallback color. Instances with the same resource IDs compare equal.
 */
package com.braviro.android.model

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes

/**
 * Raw Android simple implementation.
 */
private open class ContextColorImpl(@AttrRes private val attrResID: Int) : ContextColor {

    override fun equals(other: Any?): Boolean {
        // The javaClass check keeps a base instance from equaling a ContextColorDefaultImpl with
        // the same attribute, so equals stays symmetric with the subclass override.
        return other is ContextColorImpl && other.javaClass == this.javaClass && this.attrResID == other.attrResID
    }

    override fun hashCode(): Int {
        return attrResID.hashCode()
    }

    override fun resolve(context: Context): Int? {
        val typedValue = TypedValue()
        val resolvedAttr = context.theme.resolveAttribute(attrResID, typedValue, true)
        // Only the color int types pass this range, so an attribute resolving to a dimension or
        // string yields null.
        val colorAttrRange = TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT
        return if (resolvedAttr && colorAttrRange.contains(typedValue.type)) {
            typedValue.data
        } else {
            null
        }
    }

}

/**
 * Raw Android simple implementation.
 */
@TargetApi(Build.VERSION_CODES.M)
private class ContextColorDefaultImpl(@AttrRes attrResID: Int, @ColorRes private val defResID: Int) : ContextColorImpl(attrResID) {

    override fun equals(other: Any?): Boolean {
        return other is ContextColorDefaultImpl
                && super.equals(other)
                && this.defResID == other.defResID
    }

    override fun hashCode(): Int {
        val baseHashCode = super.hashCode()
        return baseHashCode * 31 xor defResID.hashCode()
    }

    override fun resolve(context: Context): Int? {
        // Context.getColor needs API 23, matching the class's TargetApi annotation, and it throws
        // Resources.NotFoundException if defResID is unknown.
        return super.resolve(context) ?: context.getColor(defResID)
    }

}

fun ofAttrOrColor(@AttrRes attrResID: Int, @ColorRes defResID: Int): ContextColor {
    return ContextColorDefaultImpl(attrResID, defResID)
}

fun ofColorAttr(@AttrRes attrResID: Int): ContextColor {
    return ContextColorImpl(attrResID)
}
