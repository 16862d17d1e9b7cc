package common.lib.base.ui.util

import android.content.Context
import android.view.View

/**
 * Adds the status bar's height to the top padding of a title bar that is drawn under a
 * transparent status bar.
 */
fun Context.setStatusBarPadding(view: View) {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
    view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
}
