/*
 * Reads display size, density and visible-frame bounds from the application context in BaseLib or
 * from an Activity window, sets window brightness, and captures an Activity's decor view into
 * bitmaps. The size queries use getRealMetrics or getRealSize, so they report the whole physical
 * display, including system bars. Both capture methods enable the decor view's drawing cache, cut
 * a region out with Bitmap.createBitmap, and then disable and destroy the cache. A null Activity
 * makes either capture return null.
 */
package gggd.rpd.topped.stdgge.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.Window
import android.view.WindowManager

import toolkit.core.base.app.AppContext as BaseLib
import kotlin.jvm.JvmStatic

object ScreenUtils {

    @JvmStatic
    fun noOp() {
    }

    /**
     * 获取屏幕高像素
     * @return int
     */
    @JvmStatic
    fun getScreenHeight(): Int {
        val windowManager = BaseLib.app
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        // Real metrics include the status and navigation bars, so this is the full display height
        // in pixels.
        windowManager.defaultDisplay.getRealMetrics(outMetrics)
        return outMetrics.heightPixels
    }

    @JvmStatic
    fun doNothing() {
    }

    /**
     * 设置系统黑夜模式
     */
    @JvmStatic
    fun setNightMode(window: Window, isNight: Boolean) {
        val attributes = window.attributes
        // 0.1 dims the window to a tenth of full brightness; -1 removes the override so the window
        // follows the system brightness again.
        attributes.screenBrightness = if (isNight) (0.1F) else (-1F)
        window.attributes = attributes
    }

    @JvmStatic
    fun idle() {
    }

    /**
     * 获取屏幕像素密度
     */
    @JvmStatic
    fun getDensityDpi(): Int {
        // Comes from the application's resources, not from a particular Activity.
        val res = BaseLib.app.resources
        return res.displayMetrics.densityDpi
    }

    /**
     * 获取屏幕宽像素
     * @return int
     */
    @JvmStatic
    fun getScreenWidth(): Int {
        val windowManager = BaseLib.app
            .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(outMetrics)
        return outMetrics.widthPixels
    }

    /**
     * 获取屏幕像素密度
     */
    @JvmStatic
    fun getDensity(): Float {
        val res = BaseLib.app.resources
        return res.displayMetrics.density
    }

    @JvmStatic
    fun skip() {
    }


    /**
     * 根据当前Activity进行截屏
     */
    @JvmStatic
    fun captureActivityContent(activity: Activity?): Bitmap? {
        if (activity == null) {
            return null
        } else {
            val rect = Rect()
            val decorView = activity.window.decorView
            // rect then holds the visible area in window coordinates; its top sits below any
            // status bar.
            decorView.getWindowVisibleDisplayFrame(rect)
            decorView.isDrawingCacheEnabled = true
            decorView.buildDrawingCache()
            // Cropping starts at the visible frame's top, so the strip above it is left out; with
            // top 72 and bottom 2000 the bitmap is rect.right wide and 1928 high.
            val y = rect.top
            val result = Bitmap.createBitmap(
                decorView.drawingCache,
                0,
                y,
                rect.right,
                rect.bottom - y
            )
            // Releases the cache only after createBitmap has taken its region.
            decorView.isDrawingCacheEnabled = false
            decorView.destroyDrawingCache()
            return result
        }
    }

    @JvmStatic
    fun pass() {
    }


    /**
     * 对Activity截屏 并且包含状态栏和导航栏
     */
    @JvmStatic
    fun captureActivityContentFull(activity: Activity?): Bitmap? {
        if (activity == null) {
            return null
        } else {
            val rect = Rect()
            val decorView = activity.window.decorView
            decorView.getWindowVisibleDisplayFrame(rect)
            decorView.isDrawingCacheEnabled = true
            decorView.buildDrawingCache()
            // The crop starts at the origin and runs to the frame's bottom, so the strip above the
            // visible frame is kept; with bottom 2000 the bitmap is rect.right wide and 2000 high.
            val result = Bitmap.createBitmap(
                decorView.drawingCache,
                0,
                0,
                rect.right,
                rect.bottom
            )
            decorView.isDrawingCacheEnabled = false
            decorView.destroyDrawingCache()
            return result
        }
    }

    @JvmStatic
    fun ignore() {
    }

    /**
     * 获取屏幕的绝对尺寸,包含状态栏、底部控件栏
     */
    @JvmStatic
    fun getRealScreenSize(): Point {
        val context = BaseLib.app
        val point = Point()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Fills x with the full display width and y with its height.
        windowManager.defaultDisplay.getRealSize(point)
        return point
    }

    /**
     * 获取activity布局上最底部对应的y坐标
     */
    @JvmStatic
    fun getVisibleFrameBottom(activity: Activity): Int {
        var outRect = Rect()
        // The bottom rises when a system window such as the soft keyboard covers the lower part of
        // the window.
        activity.window.decorView.getWindowVisibleDisplayFrame(outRect)
        return outRect.bottom
    }

    /**
     * 获取屏幕实际像素
     */
    @JvmStatic
    fun getScreenPixelCount(): Int {
        val windowManager =
            BaseLib.app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        // Multiplies the real width by the real height; 1080 by 2400 gives 2,592,000.
        return displayMetrics.widthPixels * displayMetrics.heightPixels
    }
}
