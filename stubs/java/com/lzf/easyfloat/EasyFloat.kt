// Stand-in for EasyFloat (com.lzf.easyfloat.EasyFloat), written from the app's calls: shows a floating
// view over an activity (a window of that activity, which goes when the activity does), by tag. The
// float can be dragged; it then keeps to the right edge if asked and reports the end of the drag.
// isShow / getFloatView / show / dismiss act on the float of a tag. The layout callback is the
// library's interfaces.OnInvokeView and the display height its interfaces.OnDisplayHeight.
package com.lzf.easyfloat

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnDisplayHeight
import com.lzf.easyfloat.interfaces.OnInvokeView

/**
 * Keeps one float per tag in a shared map, a null tag counting as the empty string. Builder.show
 * first dismisses any float of its tag, then adds a drag-aware frame as a non-focusable window of
 * the activity, which is dismissed when that activity is destroyed. DragFrame turns moves past the
 * touch slop into moveBy, which clamps only the vertical position, and ends a drag with dragEnded.
 */
class EasyFloat {
    companion object {
        private val floats = HashMap<String, FloatWindow>()

        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)

        @JvmStatic
        fun isShow(tag: String?): Boolean = floats[tag ?: ""]?.view?.visibility == View.VISIBLE

        @JvmStatic
        fun getFloatView(tag: String?): View? = floats[tag ?: ""]?.view

        @JvmStatic
        fun show(tag: String?) {
            floats[tag ?: ""]?.view?.visibility = View.VISIBLE
        }

        @JvmStatic
        fun dismiss(tag: String?) {
            floats.remove(tag ?: "")?.remove()
        }
    }

    class Builder internal constructor(private val activity: Activity) {
        private var tag = ""
        private var layoutId = 0
        private var invokeView: OnInvokeView? = null
        private var sidePattern: SidePattern? = null
        private var x = 0
        private var y = 0
        private var displayHeight: OnDisplayHeight? = null
        private val callbacks = FloatCallbacks()

        fun setTag(tag: String?) = apply { this.tag = tag ?: "" }

        fun setLayout(layoutId: Int, invokeView: OnInvokeView?) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        /** Only FOREGROUND is known: the float lives in this activity. */
        fun setShowPattern(showPattern: ShowPattern) = this

        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }

        fun setLocation(x: Int, y: Int) = apply {
            this.x = x
            this.y = y
        }

        fun setDisplayHeight(displayHeight: OnDisplayHeight) = apply { this.displayHeight = displayHeight }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply { callbacks.Builder().builder() }

        /** Shows the float; one already shown under the same tag is replaced. */
        fun show() {
            dismiss(tag)
            val window = FloatWindow(activity, tag, sidePattern, displayHeight, callbacks)
            floats[tag] = window
            window.add(layoutId, x, y, invokeView)
        }
    }

    @SuppressLint("ViewConstructor")
    private class FloatWindow(
        val activity: Activity,
        val tag: String,
        val sidePattern: SidePattern?,
        val displayHeight: OnDisplayHeight?,
        val callbacks: FloatCallbacks
    ) {
        var view: FrameLayout? = null
        private val windowManager = activity.windowManager
        private val lifecycle = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(a: Activity) {
                if (a === activity && floats[tag] === this@FloatWindow) dismiss(tag)
            }

            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
        }

        fun add(layoutId: Int, x: Int, y: Int, invokeView: OnInvokeView?) {
            val container = DragFrame(this)
            if (layoutId != 0) LayoutInflater.from(activity).inflate(layoutId, container, true)
            // The show pattern given to the builder plays no part here: the float is always a
            // window of this activity's WindowManager, whereas the library puts patterns other
            // than CURRENT_ACTIVITY in a system overlay window that needs the overlay permission.
            val params = WindowManager.LayoutParams().apply {
                width = WindowManager.LayoutParams.WRAP_CONTENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.START or Gravity.TOP
                format = PixelFormat.RGBA_8888
                flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                this.x = x
                this.y = y
            }
            windowManager.addView(container, params)
            view = container
            activity.application.registerActivityLifecycleCallbacks(lifecycle)
            invokeView?.invoke(container)
        }

        fun moveBy(dx: Int, dy: Int) {
            val v = view ?: return
            val params = v.layoutParams as WindowManager.LayoutParams
            params.x += dx
            val maxY = (displayHeight?.getDisplayRealHeight(activity) ?: activity.resources.displayMetrics.heightPixels) - v.height
            params.y = (params.y + dy).coerceIn(0, maxOf(0, maxY))
            windowManager.updateViewLayout(v, params)
        }

        fun dragEnded() {
            val v = view ?: return
            // Only RIGHT acts in this stub, snapping the float at once to the right edge; any
            // other side pattern leaves it where it was dropped, unlike the library, which also
            // acts on LEFT, TOP, BOTTOM and its other patterns.
            if (sidePattern == SidePattern.RIGHT) {
                val params = v.layoutParams as WindowManager.LayoutParams
                params.x = activity.resources.displayMetrics.widthPixels - v.width
                windowManager.updateViewLayout(v, params)
            }
            callbacks.dragEnd?.invoke(v)
        }

        fun remove() {
            activity.application.unregisterActivityLifecycleCallbacks(lifecycle)
            view?.let { if (it.isAttachedToWindow) windowManager.removeView(it) }
            view = null
            // As the library does after its exit animation: the callback comes after dismiss returns.
            android.os.Handler(android.os.Looper.getMainLooper()).post { callbacks.dismiss?.invoke() }
        }
    }

    /** The float's root: moves its window while dragged; taps reach its children as usual. */
    private class DragFrame(private val window: FloatWindow) : FrameLayout(window.activity) {
        private val touchSlop = ViewConfiguration.get(window.activity).scaledTouchSlop
        private var lastX = 0f
        private var lastY = 0f
        private var downX = 0f
        private var downY = 0f
        private var dragging = false

        override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX; downY = ev.rawY; lastX = downX; lastY = downY; dragging = false
                }
                MotionEvent.ACTION_MOVE -> if (!dragging && (Math.abs(ev.rawX - downX) > touchSlop || Math.abs(ev.rawY - downY) > touchSlop)) {
                    dragging = true
                }
            }
            return dragging
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(ev: MotionEvent): Boolean {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX; downY = ev.rawY; lastX = downX; lastY = downY; dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!dragging && (Math.abs(ev.rawX - downX) > touchSlop || Math.abs(ev.rawY - downY) > touchSlop)) dragging = true
                    if (dragging) {
                        window.moveBy((ev.rawX - lastX).toInt(), (ev.rawY - lastY).toInt())
                        lastX = ev.rawX; lastY = ev.rawY
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (dragging) {
                        dragging = false
                        window.dragEnded()
                    } else if (ev.actionMasked == MotionEvent.ACTION_UP) {
                        performClick()
                    }
                }
            }
            return true
        }
    }
}
