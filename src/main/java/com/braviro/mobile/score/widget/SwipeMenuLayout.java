/*
 * Shows the first child as the row content and the other children as a menu beside it, to the
 * right for left swipe or to the left otherwise, and reveals the menu by scrolling this view
 * horizontally. dispatchTouchEvent does the dragging and the release decision, and
 * onInterceptTouchEvent keeps drags and closing taps from the children. open and closeMenu animate
 * scrollX to the menu width or to zero. Two static fields span all instances: openMenu names the
 * last opened row, so touching another row closes it, and globalTouchLock refuses a new touch
 * while a gesture runs. onMeasure sets menuWidth and snapThreshold.
 */
package com.braviro.mobile.score.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import com.braviro.mobile.score.R;

/**
 * 可侧滑菜单
 */
public class SwipeMenuLayout extends ViewGroup {

    private static final String TAG = "SwipeMenuLayout";
    // the currently open menu, shared by all SwipeMenuLayout instances
    private static SwipeMenuLayout openMenu;

    /**
     * The pointer whose velocity is read on release, taken from the first pointer of the down
     * event.
     */
    private int activePointerId;
    private boolean menuOpen, leftSwipe;
    /**
     * menuWidth is the sum of the menu children's widths, and snapThreshold is 40 percent of it.
     */
    private int menuWidth, maxFlingVelocity, maxChildHeight, touchSlop, snapThreshold;
    private View mainView; // main content view
    /**
     * Raw screen position of the down event. It tells a move from a tap on release and during
     * interception.
     */
    private PointF downPoint = new PointF();
    /**
     * When true, a touch that closes another row's open menu is used up by that closing and does
     * nothing else.
     */
    private boolean iosStyle;
    private boolean swipeEnabled;
    private ValueAnimator closeAnimator;
    private ValueAnimator openAnimator;
    private VelocityTracker velocityTracker;
    /**
     * Raw position of the previous event, so each move scrolls by the distance since the last one.
     */
    private PointF lastPoint = new PointF();
    /**
     * moved means the release ended more than touchSlop from the down point. ignoreTouch swallows
     * the rest of the gesture. tapToClose stays true while no move exceeds the slop, so an up on
     * the content counts as a tap.
     */
    private boolean moved, ignoreTouch, tapToClose = true;
    /**
     * Static, so only one SwipeMenuLayout handles a gesture at a time. It is set on down and
     * released on up or cancel.
     */
    private static boolean globalTouchLock;
    private Log log;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }


    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    private void remeasureMatchHeight(int childCount, int parentMeasuredWidthMeasureSpec) {
        // An EXACTLY spec at this layout's measured height. It is passed as the height spec below,
        // so match-parent children take the row height.
        int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            if (layoutParams.height == LayoutParams.MATCH_PARENT) {
                int oldWidth = layoutParams.width;
                // The child's width is pinned to its first measured width for this pass and
                // restored afterwards, so only its height changes.
                layoutParams.width = child.getMeasuredWidth();
                measureChildWithMargins(child, parentMeasuredWidthMeasureSpec, 0, newWidthMeasureSpec, 0);
                layoutParams.width = oldWidth;
            }
        }
    }

    /**
     * get the currently open menu
     */
    public static SwipeMenuLayout getViewCache() {
        // Null when no menu is open.
        return openMenu;
    }

    private void trackVelocity(final MotionEvent event) {
        if (velocityTracker == null) {
            // Created lazily on the first tracked event and released on up or cancel by
            // recycleVelocityTracker.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * Cancelling before a new animation starts keeps two animators from writing scrollX at once.
     */
    private void cancelAnimators() {
        if (closeAnimator != null && closeAnimator.isRunning()) {
            closeAnimator.cancel();
        }
        if (openAnimator != null && openAnimator.isRunning()) {
            openAnimator.cancel();
        }
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        swipeEnabled = true;
        iosStyle = true;
        leftSwipe = true;
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SwipeMenuLayout,
                defStyleAttr, 0);
        // Only attributes present in the XML are visited, so any that are not given keep the
        // defaults set above.
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            if (attr == 5) {
                swipeEnabled = a.getBoolean(attr, true);
            } else if (attr == 1) {
                iosStyle = a.getBoolean(attr, true);
            } else if (attr == 2) {
                leftSwipe = a.getBoolean(attr, true);
            }
        }
        a.recycle();
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With swiping off, events go straight to normal dispatch and none of the state here
        // changes.
        if (!swipeEnabled) {
            return super.dispatchTouchEvent(ev);
        }
        trackVelocity(ev);
        VelocityTracker tracker = velocityTracker;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moved = false;
                tapToClose = true;
                ignoreTouch = false;
                // Another instance still holds the lock, so this down and the gesture behind it
                // are refused.
                if (globalTouchLock) {
                    return false;
                }
                globalTouchLock = true;
                lastPoint.set(ev.getRawX(), ev.getRawY());
                downPoint.set(ev.getRawX(), ev.getRawY());
                // A menu is open somewhere, so the parent is kept from intercepting. If that menu
                // belongs to another row, the row closes and, in iOS style, this gesture is
                // ignored.
                if (openMenu != null) {
                    if (openMenu != this) {
                        openMenu.closeMenu();
                        ignoreTouch = iosStyle;
                    }
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                activePointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (ignoreTouch) {
                    return super.dispatchTouchEvent(ev);
                }
                // A positive dx means the finger moved left, which scrolls the content left and
                // reveals a right-hand menu.
                float dx = lastPoint.x - ev.getRawX();
                // A move of more than 10 px, or a row already scrolled more than 10 px, claims the
                // gesture from a scrolling parent.
                if (Math.abs(dx) > 10 || Math.abs(getScrollX()) > 10) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (Math.abs(dx) > touchSlop) {
                    tapToClose = false;
                }
                // After scrolling, scrollX is clamped: left swipe keeps it in 0..menuWidth and
                // right swipe in -menuWidth..0. Example: menuWidth 200, scrollX 190 and dx 30 give
                // 220, which is set back to 200.
                scrollBy((int) dx, 0);
                if (leftSwipe) {
                    if (getScrollX() < 0) {
                        scrollTo(0, 0);
                    }
                    if (getScrollX() > menuWidth) {
                        scrollTo(menuWidth, 0);
                    }
                } else {
                    if (getScrollX() < -menuWidth) {
                        scrollTo(-menuWidth, 0);
                    }
                    if (getScrollX() > 0) {
                        scrollTo(0, 0);
                    }
                }
                lastPoint.set(ev.getRawX(), ev.getRawY());
                return super.dispatchTouchEvent(ev);
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (Math.abs(ev.getRawX() - downPoint.x) > touchSlop) {
                    moved = true;
                }
                if (!ignoreTouch) {
                    // Velocity in pixels per second, capped at the system's maximum fling
                    // velocity.
                    tracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float xvel = tracker.getXVelocity(activePointerId);
                    // A fling faster than 1000 px/s decides by direction. Leftward opens a
                    // left-swipe menu and closes a right-swipe one; rightward does the reverse.
                    if (Math.abs(xvel) > 1000) {
                        if (xvel < -1000) {
                            if (leftSwipe) {
                                open();
                            } else {
                                closeMenu();
                            }
                        } else {
                            if (leftSwipe) {
                                closeMenu();
                            } else {
                                open();
                            }
                        }
                    } else {
                        // A slow release snaps by position: menuWidth 200 gives a threshold of 80,
                        // so scrollX 90 opens and 70 closes.
                        if (Math.abs(getScrollX()) > snapThreshold) {
                            open();
                        } else {
                            closeMenu();
                        }
                    }
                }
                // Recycling and unlocking run on every up or cancel, ignored gestures included, so
                // the next down is accepted.
                recycleVelocityTracker();
                globalTouchLock = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * whether this layout ignores the touch that closes another open menu
     */
    public boolean isIosStyle() {
        return iosStyle;
    }

    /**
     * open menu with an animation
     */
    public void open() {
        // openMenu is set when the animation starts, so a touch on another row can close this one
        // while it is still opening.
        openMenu = this;
        if (mainView != null) {
            // Long click stays off while the menu is open; closeMenu turns it back on.
            mainView.setLongClickable(false);
        }
        cancelAnimators();
        // The target depends on the side: positive menuWidth for left swipe, negative for right.
        openAnimator = ValueAnimator.ofInt(getScrollX(), leftSwipe ? menuWidth : -menuWidth);
        openAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                scrollTo((Integer) valueAnimator.getAnimatedValue(), 0);
            }
        });
        // Overshoot carries the row slightly past full width before it settles.
        openAnimator.setInterpolator(new OvershootInterpolator());
        openAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                menuOpen = true;
            }
        });
        openAnimator.setDuration(300).start();
    }

    /**
     * dismiss the menu if it is open
     */
    public void dismissIfOpen(){
        if (this == openMenu) {
            // Snaps back to zero at once with no animation. It does nothing when another layout
            // holds openMenu.
            cancelAnimators();
            openMenu.scrollTo(0, 0);
            openMenu = null;
        }
    }

    /**
     * make this view slide to the left
     */
    public SwipeMenuLayout setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        return this;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Margin params are needed because onMeasure and remeasureMatchHeight cast every child's
        // params to MarginLayoutParams.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached open row clears the static reference, so the shared field no longer points at
        // a view that has left the window.
        if (this == openMenu) {
            openMenu.closeMenu();
            openMenu = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (swipeEnabled) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Once the finger moves past touchSlop, the gesture is taken from the children
                    // so a drag does not become a child click.
                    if (Math.abs(ev.getRawX() - downPoint.x) > touchSlop) {
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (leftSwipe) {
                        // The menu is open and the up lands on the visible content, which spans
                        // getWidth minus scrollX. The tap is kept from the children and closes the
                        // menu if no move passed the slop. Example: width 400 and scrollX 150 put
                        // x 200 on the content, while x 300 is on the menu and passes through.
                        if (getScrollX() > touchSlop && ev.getX() < getWidth() - getScrollX()) {
                            if (tapToClose) {
                                closeMenu();
                            }
                            return true;
                        }
                    } else {
                        // Mirror case for a left-hand menu, where the visible content starts at
                        // -scrollX.
                        if (-getScrollX() > touchSlop && ev.getX() > -getScrollX()) {
                            if (tapToClose) {
                                closeMenu();
                            }
                            return true;
                        }
                    }
                    // A gesture that ended far from where it began is not delivered as a click.
                    if (moved) {
                        return true;
                    }
                    break;
            }
            // In iOS style, after another row was closed, every event of this gesture is kept from
            // the children.
            if (ignoreTouch) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int left = 0 + getPaddingLeft();
        // right starts at the left padding, so right-swipe menu children stack leftward into
        // negative x and stay hidden until scrollX goes negative.
        int right = 0 + getPaddingLeft();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // The first child is the content at the left padding. For left swipe, each further
                // child follows the previous right edge, beyond the layout's width.
                if (i == 0) {
                    child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child
                            .getMeasuredHeight());
                    left += child.getMeasuredWidth();
                } else {
                    if (leftSwipe) {
                        child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child
                                .getMeasuredHeight());
                        left += child.getMeasuredWidth();
                    } else {
                        child.layout(right - child.getMeasuredWidth(), getPaddingTop(), right, getPaddingTop() + child
                                .getMeasuredHeight());
                        right -= child.getMeasuredWidth();
                    }
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Making this view and every child clickable makes them consume the down, so the rest of
        // the gesture keeps coming through this layout.
        this.setClickable(true);
        this.menuWidth = 0;
        this.maxChildHeight = 0;
        int childCount = getChildCount();
        // Match-parent children need a second pass only when the height is not fixed, because only
        // then is the row height known after all children are measured.
        final boolean measureMatchParentChildren = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY;
        boolean isNeedMeasureChildHeight = false;
        int contentWidth = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            child.setClickable(true);
            if (child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
                if (measureMatchParentChildren && lp.height == LayoutParams.MATCH_PARENT) {
                    isNeedMeasureChildHeight = true;
                }
                // Each visible child after the first adds to menuWidth. Example: two buttons of 80
                // and 120 give menuWidth 200 and snapThreshold 80.
                if (i > 0) {
                    menuWidth += child.getMeasuredWidth();
                } else {
                    mainView = child;
                    contentWidth = child.getMeasuredWidth();
                }
            }
        }
        // The layout is only as wide as its content plus padding, so the menu lies outside its
        // bounds until it is scrolled in.
        setMeasuredDimension(getPaddingLeft() + getPaddingRight() + contentWidth, maxChildHeight + getPaddingTop()
                + getPaddingBottom());
        snapThreshold = menuWidth * 4 / 10;
        if (isNeedMeasureChildHeight) {
            remeasureMatchHeight(childCount, widthMeasureSpec);
        }
    }

    @Override
    public boolean performLongClick() {
        // Long press is refused while the row is scrolled past touchSlop, so holding a partly open
        // row does not trigger it.
        if (Math.abs(getScrollX()) > touchSlop) {
            return false;
        }
        return super.performLongClick();
    }

    public SwipeMenuLayout setIosStyle(boolean iosStyle) {
        this.iosStyle = iosStyle;
        return this;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnabled = swipeEnable;
    }

    public boolean isLeftSwipe() {
        return leftSwipe;
    }

    /**
     * close the menu if it is open
     */
    public void closeMenu() {
        // Clears the static openMenu reference whichever layout it pointed to, not only this one.
        openMenu = null;
        if (mainView != null) {
            mainView.setLongClickable(true);
        }
        cancelAnimators();
        closeAnimator = ValueAnimator.ofInt(getScrollX(), 0);
        closeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                scrollTo((Integer) valueAnimator.getAnimatedValue(), 0);
            }
        });
        // Accelerate makes the close move fastest as it reaches zero.
        closeAnimator.setInterpolator(new AccelerateInterpolator());
        closeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                menuOpen = false;
            }
        });
        closeAnimator.setDuration(300).start();
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }
}
