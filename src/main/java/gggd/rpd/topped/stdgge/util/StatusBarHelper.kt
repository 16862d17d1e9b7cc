package gggd.rpd.topped.stdgge.util

import android.app.Activity
import android.content.Context
import android.view.View
import app.state.ui.statusbar.util.StatusBarUtil

/**
 * Status bar of a screen drawn under a transparent status bar: the title view gets the bar's height
 * as top padding, and the bar's icons are dark (style 0) or light (any other style).
 */
object StatusBarHelper {

    @JvmStatic
    fun setupStatusBar(activity: Activity, viewId: Int) {
        activity.findViewById<View>(viewId)?.let { setStatusBarPadding(activity, it) }
    }

    @JvmStatic
    fun setStatusBarPadding(activity: Activity, view: View) {
        setStatusBarPadding(view)
    }

    /** The view (a tab page's status bar spacer) gets the bar's height as top padding. */
    @JvmStatic
    fun setStatusBarPadding(view: View) {
        val height = getStatusBarHeight(view.context)
        view.setPadding(view.paddingLeft, height, view.paddingRight, view.paddingBottom)
    }

    /** A toolbar under a transparent status bar: it grows by the bar's height, its content below the bar. */
    @JvmStatic
    fun setupToolbar(context: Context, toolbar: View) {
        val height = getStatusBarHeight(context)
        toolbar.layoutParams?.let { if (it.height > 0) it.height += height }
        toolbar.setPadding(toolbar.paddingLeft, toolbar.paddingTop + height, toolbar.paddingRight, toolbar.paddingBottom)
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
    }

    @JvmStatic
    fun setStatusBarStyle(activity: Activity, style: Int) {
        StatusBarUtil.setStatusBarMode(activity.window, style != 0)
    }
}

fun Context.getStatusBarHeight(): Int = StatusBarHelper.getStatusBarHeight(this)
