/*
 * Lays out a vertical stack of header views above a final child that holds a RecyclerView, and
 * makes the whole stack scroll as one list. Vertical scrolling first moves this layout itself by
 * up to the header height, then hands the rest to the RecyclerView. The same split applies to
 * drags it handles directly (onTouchEvent and scrollByNested) and to nested scrolls coming up from
 * the RecyclerView (onNestedPreScroll and onNestedScroll). Any remainder goes to an enclosing
 * nested-scrolling parent through childHelper, so the layout acts as both a nested parent and a
 * nested child. Whenever scrollY changes, the last child grows so that it keeps filling the
 * visible area below the headers.
 */
package com.braviro.mobile.score.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.core.view.NestedScrollingChild2
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

/**
 * Acts as a NestedScrollingParent2 for its descendants and as a NestedScrollingChild2 toward its
 * own ancestors.
 */
class NestedScrollLinearLayout: LinearLayout, NestedScrollingParent2, NestedScrollingChild2 {

    /**
     * Tracks the axes of the nested scroll a descendant has started through this view;
     * getNestedScrollAxes reads it back.
     */
    private val parentHelper: NestedScrollingParentHelper by lazy {
        NestedScrollingParentHelper(this)
    }

    /**
     * lastX and lastY hold the previous touch position, used to derive each move's delta. downX
     * and downY hold where the active pointer went down, used for the touch-slop test in
     * onInterceptTouchEvent.
     */
    private var lastY = 0
    private var downY = 0
    private var lastX = 0
    private var downX = 0
    /**
     * Obtained on first use and shared by both touch paths; it is cleared at the end of each
     * gesture.
     */
    private val velocityTracker: VelocityTracker by lazy {
        VelocityTracker.obtain()
    }
    
    /**
     * Sum of top padding and every child's height except the last, refreshed on each measure; it
     * is the upper bound for this layout's own scrollY.
     */
    private var headerHeight = 0

    /**
     * Forwards nested scroll events from this view to its ancestors; the dispatch and start/stop
     * overrides below delegate here.
     */
    private val childHelper: NestedScrollingChildHelper by lazy {
        NestedScrollingChildHelper(this)
    }

    private enum class ScrollState {
        IDLE,
        DRAGGING,
        SETTLING
    }

    /**
     * Scratch arrays reused for every nested dispatch so that no arrays are allocated during a
     * move.
     */
    private val offsetInWindow = IntArray(2)
    private val consumed = IntArray(2)
    /**
     * Running window shift applied by ancestors during the current gesture, reset on ACTION_DOWN.
     * Events are offset by it so the velocity tracker sees positions in a steady frame.
     */
    private val nestedOffset = IntArray(2)
    private val minFlingVelocity: Int
    private val maxFlingVelocity: Int
    private val touchSlop: Int
    private var activePointerId = -1
    private var scrollState = ScrollState.IDLE

    /**
     * All three constructors read the density-scaled fling and slop thresholds from
     * ViewConfiguration and turn on nested scrolling through childHelper.
     */
    constructor(context: Context): super(context) {
        val mViewConfig = ViewConfiguration.get(context)
        minFlingVelocity = mViewConfig.scaledMinimumFlingVelocity
        maxFlingVelocity = mViewConfig.scaledMaximumFlingVelocity
        touchSlop = mViewConfig.scaledTouchSlop
        isNestedScrollingEnabled = true
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        val mViewConfig = ViewConfiguration.get(context)
        minFlingVelocity = mViewConfig.scaledMinimumFlingVelocity
        maxFlingVelocity = mViewConfig.scaledMaximumFlingVelocity
        touchSlop = mViewConfig.scaledTouchSlop
        isNestedScrollingEnabled = true
    }

    constructor(context: Context, attrs: AttributeSet, @AttrRes defStyleAttr: Int): super(
        context, attrs, defStyleAttr
    ) {
        val mViewConfig = ViewConfiguration.get(context)
        minFlingVelocity = mViewConfig.scaledMinimumFlingVelocity
        maxFlingVelocity = mViewConfig.scaledMaximumFlingVelocity
        touchSlop = mViewConfig.scaledTouchSlop
        isNestedScrollingEnabled = true
    }

    /**
     * Returns null when there are fewer than two children, because a layout with no header has
     * nothing to collapse. Otherwise it searches only the last child.
     */
    private fun findScrollableChild(): RecyclerView? {
        if (childCount < 2) return null
        val lastChild: View = getChildAt(childCount - 1) ?: return null
        return findRecyclerView(lastChild) ?: return null
    }

    /**
     * When the active pointer lifts, tracking moves to another pointer, index 1 if the lifted one
     * was index 0 and index 0 otherwise. lastX and lastY are reset to that pointer so the next
     * move produces no jump.
     */
    private fun onSecondaryPointerUp(e: MotionEvent) {
        val pointerIndex = e.actionIndex
        if (e.getPointerId(pointerIndex) == activePointerId) {
            val newIndex = if (pointerIndex == 0) 1 else 0
            activePointerId = e.getPointerId(newIndex)
            lastX = (e.getX(newIndex) + 0.5f).toInt()
            lastY = (e.getY(newIndex) + 0.5f).toInt()
        }
    }

    /**
     * Example: paddingTop 10 with headers of 200 and 90 gives 300. The last child is left out
     * because it is the scrolling part. This reads each child's current height, not its measured
     * height.
     */
    private fun computeHeaderHeight(): Int {
        var height = paddingTop
        if (childCount > 1) {
            for (i in 0..childCount - 2) {
                val child: View = getChildAt(i)
                height += child.height
            }
        }
        return height
    }

    private fun resetScrollState() {
        setScrollState(ScrollState.IDLE)
    }

    /**
     * Ends the gesture: clears velocity samples, stops the touch-type nested scroll and returns to
     * IDLE.
     */
    private fun finishTouch() {
        clearTouchTracking()
        setScrollState(ScrollState.IDLE)
    }

    /**
     * Takes the smaller of the RecyclerView's scrollable distance and the header height. Example:
     * range 2000 minus extent 700 is 1300; with headerHeight 300, the result is 300. Returns 0
     * when there is no RecyclerView.
     */
    private fun getMaxScrollY(): Int {
        return findScrollableChild()?.run {
            min(computeVerticalScrollRange() - computeVerticalScrollExtent(), headerHeight)
        } ?: run {
            0
        }
    }

    /**
     * Splits a drag delta between this layout and the RecyclerView, in an order that depends on
     * direction. Positive y (finger moving up) first collapses the header, then scrolls the list.
     * Example: y 120, scrollY 250, max 300: the layout takes 50 and the list gets 70. Negative y
     * first scrolls the list back to its top, then expands the header. Returns true when either
     * view moved, which the caller uses to stop ancestors from intercepting.
     */
    private fun scrollByNested(x: Int, y: Int, ev: MotionEvent?): Boolean {
        var consumedY = 0
        var remainY = y
        if (remainY > 0) {
            val maxScrollY = getMaxScrollY()
            if (scrollY < maxScrollY) {
                val scrollYBefore = scrollY
                // scrollBy goes through the scrollTo override below, so the result is clamped
                // again; the actual change is measured instead of assumed.
                scrollBy(0, min(remainY, maxScrollY - scrollY))
                val scrollYChanged = scrollY - scrollYBefore
                consumedY += scrollYChanged
                remainY -= scrollYChanged
            }
            if (remainY != 0) {
                findScrollableChild()?.run {
                    val scrollOffset = computeVerticalScrollOffset()
                    // The RecyclerView may stop early at its end, so the consumed amount is the
                    // change in its scroll offset, not remainY.
                    scrollBy(0, remainY)
                    val scrollChange = computeVerticalScrollOffset() - scrollOffset
                    consumedY += scrollChange
                    remainY -= scrollChange
                }
            }
        } else if (remainY < 0) {
            findScrollableChild()?.run {
                val scrollOffset = computeVerticalScrollOffset()
                // Clamping to -scrollOffset stops the list exactly at its top, leaving the rest
                // for the header. Example: remainY -120 with offset 40 scrolls the list by -40,
                // leaving -80 for this layout.
                scrollBy(0, max(remainY, -scrollOffset))
                val scrollChange = computeVerticalScrollOffset() - scrollOffset
                consumedY += scrollChange
                remainY -= scrollChange
            }
            if (remainY != 0) {
                val scrollYBefore = scrollY
                scrollBy(0, remainY)
                val scrollYChanged = scrollY - scrollYBefore
                consumedY += scrollYChanged
                remainY -= scrollYChanged
            }
        }
        // 将剩余未消耗的值透传给父View消费
        if (dispatchNestedScroll(0, consumedY, x, remainY, offsetInWindow, ViewCompat.TYPE_TOUCH)) {
            // The parent moved this view in the window, so the last touch position and the event
            // are shifted by the same amount to keep the next delta correct.
            lastX -= offsetInWindow[0]
            lastY -= offsetInWindow[1]
            ev?.offsetLocation(offsetInWindow[0].toFloat(), offsetInWindow[1].toFloat())
            nestedOffset[0] += offsetInWindow[0]
            nestedOffset[1] += offsetInWindow[1]
        }
        return consumedY != 0
    }

    private fun clearTouchTracking() {
        velocityTracker.clear()
        stopNestedScroll(ViewCompat.TYPE_TOUCH)
    }

    private fun setScrollState(state: ScrollState) {
        scrollState = state
    }

    /**
     * Depth-first search. A RecyclerView found under a ViewGroup is returned only if it is VISIBLE
     * and the direct child containing it has a visible rectangle on screen. A view that is itself
     * a RecyclerView is returned without these checks.
     */
    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) {
            return view
        }
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0..childCount - 1) {
                val child = view.getChildAt(i)
                findRecyclerView(child)?.let {
                    if (it.visibility == View.VISIBLE) {
                        if (child.getLocalVisibleRect(Rect())) {
                            return it
                        }
                    }
                }
            }
            return null
        }
        return null
    }

    /**
     * Velocities on an axis this orientation does not scroll, or below the minimum fling speed,
     * are set to zero; if both become zero, no fling happens. The ancestors get the first chance
     * through pre-fling. If none consumes it, the fling is reported to them, a non-touch nested
     * scroll is started, and the RecyclerView flings at the velocity clamped to ±maxFlingVelocity.
     * Returns true only when a RecyclerView received the fling.
     */
    private fun tryFling(velocityX: Int, velocityY: Int): Boolean {
        var xVel = velocityX
        var yVel = velocityY
        var canScrollHorizontally = false
        var canScrollVertically = false
        if (orientation == HORIZONTAL) {
            canScrollHorizontally = true
        }
        if (orientation == VERTICAL) {
            canScrollVertically = true
        }
        if (!canScrollHorizontally || Math.abs(xVel) < minFlingVelocity) {
            xVel = 0
        }
        if (!canScrollVertically || Math.abs(yVel) < minFlingVelocity) {
            yVel = 0
        }
        if (xVel == 0 && yVel == 0) {
            return false
        }
        val nestedPreFling = dispatchNestedPreFling(xVel.toFloat(), yVel.toFloat())
        if (!nestedPreFling) {
            val canScroll = canScrollHorizontally || canScrollVertically
            dispatchNestedFling(xVel.toFloat(), yVel.toFloat(), canScroll)
            if (canScroll) {
                var axes = if (canScrollHorizontally) ViewCompat.SCROLL_AXIS_HORIZONTAL else ViewCompat.SCROLL_AXIS_NONE
                if (canScrollVertically) {
                    axes = axes or ViewCompat.SCROLL_AXIS_VERTICAL
                }
                startNestedScroll(axes, ViewCompat.TYPE_NON_TOUCH)
                val finalXVel = Math.max(-maxFlingVelocity, Math.min(xVel, maxFlingVelocity))
                val finalYVel = Math.max(-maxFlingVelocity, Math.min(yVel, maxFlingVelocity))
                findScrollableChild()?.let {
                    it.fling(finalXVel, finalYVel)
                    return true
                }
            }
        }
        return false
    }

    /**
     * For upward checks, this returns true whenever the last child's height differs from this
     * layout's height minus the maximum scroll. All other cases are delegated to the RecyclerView,
     * and false is returned when none exists.
     */
    override fun canScrollVertically(direction: Int): Boolean {
        val maxScrollY = getMaxScrollY()
        if (direction < 0) {
            getChildAt(childCount - 1)?.run {
                val canScroll = height != this@NestedScrollLinearLayout.height - maxScrollY
                if (canScroll) {
                    return true
                }
            }
        }

        return findScrollableChild()?.canScrollVertically(direction) ?: false
    }

    /**
     * The dispatch, has-parent and enabled overrides from here on only forward to childHelper or
     * parentHelper.
     */
    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow
        )
    }

    override fun getNestedScrollAxes(): Int {
        return parentHelper.nestedScrollAxes
    }

    override fun hasNestedScrollingParent(): Boolean {
        return childHelper.hasNestedScrollingParent()
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return childHelper.isNestedScrollingEnabled
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetScrollState()
    }

    /**
     * Intercepts only when this view is already DRAGGING, or when a move passes touch slop while
     * no descendant has a nested scroll running through this view. Once intercepted, further
     * events reach onTouchEvent.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val scrollable = orientation == HORIZONTAL
        val scrollableVertical = orientation == VERTICAL
        velocityTracker.addMovement(e)
        val action = e.actionMasked
        val actionIndex = e.actionIndex

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // Record the position the scrolled began at
                lastX = (e.x + 0.5f).toInt()
                downX = lastX
                lastY = (e.y + 0.5f).toInt()
                downY = lastY
                activePointerId = e.getPointerId(0)
                // A down during SETTLING is taken over at once, so the user can catch a moving
                // list.
                if (scrollState == ScrollState.SETTLING) {
                    // 如果正在做fling，禁止parent拦截事件，并直接进入拖动状态
                    parent?.requestDisallowInterceptTouchEvent(true)
                    setScrollState(ScrollState.DRAGGING)
                }
                // Reset the nested scrolled tracking
                nestedOffset[0] = 0
                nestedOffset[1] = 0
                // Type 0 equals ViewCompat.TYPE_TOUCH, so this starts the touch-type nested scroll
                // with the ancestors.
                startNestedScroll((if (scrollable) SCROLL_AXIS_HORIZONTAL else 0)
                        or (if (scrollableVertical) SCROLL_AXIS_VERTICAL else 0), 0)

            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(activePointerId)
                if (index < 0) {
                    return false
                }
                val x = (e.getX(index) + 0.5f).toInt()
                val y = (e.getY(index) + 0.5f).toInt()
                if (scrollState != ScrollState.DRAGGING) {
                    // A non-zero value means a descendant's nested scroll is in progress. In that
                    // case the descendant drives scrolling through the nested callbacks, and this
                    // view does not intercept.
                    val supportNestedScroll = nestedScrollAxes != SCROLL_AXIS_NONE
                    if (!supportNestedScroll) {
                        var startScroll = false
                        // Slop is measured from the down point rather than from the previous move,
                        // so slow drags still eventually cross it.
                        val dx = x - downX
                        val dy = y - downY
                        if (scrollable && Math.abs(dx) > touchSlop) {
                            lastX =  x
                            startScroll = true
                        }
                        if (scrollableVertical && Math.abs(dy) > touchSlop) {
                            lastY = y
                            startScroll = true
                        }
                        if (startScroll) {
                            setScrollState(ScrollState.DRAGGING)
                        }
                    }
                }
            }
            // A new pointer becomes the active one; both the last and down positions move to it so
            // deltas restart from there.
            MotionEvent.ACTION_POINTER_DOWN -> {
                lastX = (e.getX(actionIndex) + 0.5f).toInt()
                downX = lastX
                lastY = (e.getY(actionIndex) + 0.5f).toInt()
                downY = lastY
                activePointerId = e.getPointerId(actionIndex)
            }
            MotionEvent.ACTION_POINTER_UP -> {
                onSecondaryPointerUp(e)
            }
            // State is left unchanged here; onTouchEvent handles fling and the reset to IDLE when
            // it owns the gesture.
            MotionEvent.ACTION_UP -> {
                velocityTracker.clear()
                stopNestedScroll(ViewCompat.TYPE_TOUCH)
            }
            MotionEvent.ACTION_CANCEL -> {
                finishTouch()
            }
        }
        return scrollState == ScrollState.DRAGGING
    }

    /**
     * Top and bottom margins of every child are zeroed before layout. This keeps child positions
     * consistent with computeHeaderHeight and onScrollChanged, which add heights only.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount > 0) {
            for (i in 0..childCount - 1) {
                val child: View = getChildAt(i)
                (child.layoutParams as? MarginLayoutParams)?.let {
                    it.topMargin = 0
                    it.bottomMargin = 0
                }
            }
        }
        super.onLayout(changed, l, t, r, b)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs after super so that the children have been measured before the header height is
        // recalculated.
        headerHeight = computeHeaderHeight()
    }

    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        return dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return dispatchNestedPreFling(velocityX, velocityY)
    }

    /**
     * Ancestors pre-scroll first. Then any upward remainder collapses the header before the target
     * scrolls. Example: dy 80, nothing taken by ancestors, scrollY 270, max 300: the layout
     * scrolls 30, consumed[1] becomes 30, and the target scrolls 50.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        dispatchNestedPreScroll(dx, dy, consumed, null, type)
        val remainY = dy - consumed[1]
        val maxScrollY = getMaxScrollY()
        if (remainY > 0 && scrollY < maxScrollY) {
            val scrolled = min(remainY, maxScrollY - scrollY)
            scrollBy(0, scrolled)
            consumed[1] += scrolled
        }
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        var consumed = dyConsumed
        var unconsumed = dyUnconsumed
        // A downward remainder means the target has reached its top, so the header expands.
        // Example: unconsumed -100 with scrollY 60 scrolls by -60, leaving -40.
        if (unconsumed < 0 && scrollY > 0) {
            val scrollYBefore = scrollY
            scrollBy(0, max(unconsumed, -scrollY))
            val scrollYChanged = scrollY - scrollYBefore
            consumed += scrollYChanged
            unconsumed -= scrollYChanged
        }
        if (unconsumed != 0) {
            // The leftover is not given back to the RecyclerView that just reported it, because
            // that view has already declined it. Whatever is still left is passed on to the
            // ancestors.
            findScrollableChild()?.takeUnless { it === target }?.let {
                val scrollOffset = it.computeVerticalScrollOffset()
                it.scrollBy(0, unconsumed)
                val scrolled = it.computeVerticalScrollOffset() - scrollOffset
                consumed += scrolled
                unconsumed -= scrolled
            }
        }
        dispatchNestedScroll(dxConsumed, consumed, dxUnconsumed, unconsumed, null, type)
    }

    /**
     * Starting this view's own nested scroll with the same type carries a descendant's nested
     * scroll on up to the ancestors.
     */
    override fun onNestedScrollAccepted(child: View, target: View, nestedScrollAxes: Int, type: Int) {
        parentHelper.onNestedScrollAccepted(child, target, nestedScrollAxes, type)
        startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, type)
    }

    /**
     * Keeps the last child as tall as the area below the visible part of the headers. Example:
     * height 1000 and headerHeight 300 give 700 at scrollY 0 and 1000 at scrollY 300. Assigning
     * layoutParams requests a new layout.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (t != oldt) {
            if (childCount < 2) {
                return
            }
            getChildAt(childCount - 1)?.let {
                val scrollableChildHeight = this.height - this.headerHeight + scrollY
                val childLayoutParams = it.layoutParams
                if (scrollableChildHeight != childLayoutParams.height) {
                    childLayoutParams.height = scrollableChildHeight
                }
                it.layoutParams = childLayoutParams
            }
        }
    }

    /**
     * Accepts any nested scroll with a vertical component; horizontal-only scrolls are refused.
     */
    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
        return (nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        parentHelper.onStopNestedScroll(target, type)
        stopNestedScroll(type)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        val scrollable = orientation == HORIZONTAL
        val scrollableVertical = orientation == VERTICAL
        var processed = false
        val event = MotionEvent.obtain(e)
        val action = e.actionMasked
        val actionIndex = e.actionIndex
        if (action == MotionEvent.ACTION_DOWN) {
            nestedOffset[0] = 0
            nestedOffset[1] = 0
        }
        event.offsetLocation(nestedOffset[0].toFloat(), nestedOffset[1].toFloat())
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = (e.x + 0.5f).toInt()
                downX = lastX
                lastY = (e.y + 0.5f).toInt()
                downY = lastY
                activePointerId = e.getPointerId(0)
                startNestedScroll((if (scrollable) SCROLL_AXIS_HORIZONTAL else 0)
                        or (if (scrollableVertical) SCROLL_AXIS_VERTICAL else 0), ViewCompat.TYPE_TOUCH)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                lastX = (e.getX(actionIndex) + 0.5f).toInt()
                downX = lastX
                lastY = (e.getY(actionIndex) + 0.5f).toInt()
                downY = lastY
                activePointerId = e.getPointerId(actionIndex)
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(activePointerId)
                if (index < 0) {
                    event.recycle()
                    return false
                }
                val x = (e.getX(index) + 0.5f).toInt()
                val y = (e.getY(index) + 0.5f).toInt()
                // Deltas are previous minus current, so moving the finger up gives a positive dy,
                // which means scroll content up.
                var dx = lastX - x
                var dy = lastY - y

                // Ancestors pre-scroll first. Their consumption is removed from the delta, and
                // their window shift is applied to the tracked event.
                if (dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, ViewCompat.TYPE_TOUCH)) {
                    dx -= consumed[0]
                    dy -= consumed[1]
                    event.offsetLocation(offsetInWindow[0].toFloat(), offsetInWindow[1].toFloat())
                    nestedOffset[0] += offsetInWindow[0]
                    nestedOffset[1] += offsetInWindow[1]
                }
                if (scrollState != ScrollState.DRAGGING) {
                    var startScroll = false
                    if (scrollable && Math.abs(dx) > touchSlop) {
                        // The slop is subtracted so that the first scroll does not jump. Example:
                        // dy 30 with slop 16 scrolls by 14.
                        dx = if (dx > 0) {
                            dx - touchSlop
                        } else {
                            dx + touchSlop
                        }
                        startScroll = true
                    }
                    if (scrollableVertical && Math.abs(dy) > touchSlop) {
                        dy = if (dy > 0) {
                            dy - touchSlop
                        } else {
                            dy + touchSlop
                        }
                        startScroll = true
                    }
                    if (startScroll) {
                        setScrollState(ScrollState.DRAGGING)
                    }
                }

                if (scrollState == ScrollState.DRAGGING) {
                    // offsetInWindow still holds the shift from the pre-scroll above. Subtracting
                    // it keeps lastX and lastY in the view's new window position.
                    lastX = x - offsetInWindow[0]
                    lastY = y - offsetInWindow[1]

                    if (scrollByNested(
                            if (scrollable) dx else 0,
                            if (scrollableVertical) dy else 0,
                            event
                        )
                    ) {
                        // Once this view has scrolled, ancestors may no longer intercept for the
                        // rest of the gesture.
                        parent?.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                onSecondaryPointerUp(e)
            }
            MotionEvent.ACTION_UP -> {
                velocityTracker.addMovement(event)
                // 这里使用VelocityTracker获取拖动的方向和速率，自己编写Fling方法
                //速率的最低值也是有要求的
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                // Velocity is in pixels per second, capped at maxFlingVelocity. It is negated to
                // match the previous-minus-current sign of the drag deltas.
                val xVel = (if (scrollable) -velocityTracker.getXVelocity(activePointerId).toInt() else 0)
                val yVel = (if (scrollableVertical) -velocityTracker.getYVelocity(activePointerId).toInt() else 0)
                if (xVel != 0 || yVel != 0) {
                    tryFling(xVel, yVel)
                }
                // Marks this event as already added so that it is not added to the tracker a
                // second time below.
                processed = true
                setScrollState(ScrollState.IDLE)
                clearTouchTracking()
            }
            MotionEvent.ACTION_CANCEL -> {
                finishTouch()
            }
        }
        if (!processed) {
            velocityTracker.addMovement(event)
        }
        event.recycle()

        return true
    }

    /**
     * Every scroll of this layout passes through here, so scrollY is kept between 0 and
     * getMaxScrollY. Example: y 450 with max 300 becomes 300. When the clamped value equals the
     * current scrollY, super is skipped, so onScrollChanged does not run.
     */
    override fun scrollTo(x: Int, y: Int) {
        val maxScrollY = getMaxScrollY()
        val scrollY = when {
            y < 0 -> 0
            y > maxScrollY -> maxScrollY
            else -> y
        }
        if (scrollY != this@NestedScrollLinearLayout.scrollY) {
            super.scrollTo(x, scrollY)
        }
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    /**
     * Any value other than VERTICAL is ignored.
     */
    override fun setOrientation(orientation: Int) {
        if (orientation != VERTICAL) {
            return
        }
        super.setOrientation(orientation)
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return childHelper.startNestedScroll(axes)
    }

    override fun stopNestedScroll() {
        childHelper.stopNestedScroll()
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int
    ): Boolean {
        return childHelper.dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            offsetInWindow,
            type
        )
    }

    override fun hasNestedScrollingParent(type: Int): Boolean {
        return childHelper.hasNestedScrollingParent(type)
    }

    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        return childHelper.startNestedScroll(axes, type)
    }

    override fun stopNestedScroll(type: Int) {
        childHelper.stopNestedScroll(type)
    }
}
