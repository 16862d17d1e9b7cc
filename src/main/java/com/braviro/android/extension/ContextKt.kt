/*
 * Looks up the current theme's list divider drawable, or null when the theme defines none.
 */
package com.braviro.android.extension

import android.content.Context
import android.graphics.drawable.Drawable

fun Context.listDivider(): Drawable? {
    obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).useAndRecycle {
        return getDrawable(0)
    }
}
