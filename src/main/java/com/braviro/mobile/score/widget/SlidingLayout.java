/*
 * Hosts a full-size content view with a menu view laid out just past its right edge, and slides
 * the menu in over the content by shifting it left. Touch handling feeds horizontal movement to
 * dragBy, and on release handleRelease calls open or close, which both go through smoothScrollTo.
 * smoothScrollTo drives a Scroller through continueScroll, which re-posts itself until
 * finishScroll settles the position. All movement goes through setOffset, which refuses positive
 * offsets and derives opened from the result. onLayout reapplies the offset because layout puts
 * the menu back off screen.
 */
package com.braviro.mobile.score.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.braviro.mobile.score.R;

import java.util.Objects;

/**
 * 带侧滑菜单的布局。
 */
public class SlidingLayout extends FrameLayout {

    /**
     * Returned by getResourceId when the attribute is absent, so the constructor can reject
     * layouts that name no content or menu id.
     */
    private static final int NO_RESOURCE = -1;
    /**
     * Milliseconds for a scroll across the full menu width; shorter scrolls get a proportional
     * share in smoothScrollTo.
     */
    private static final int scrollDuration = 1000;

    /**
     * One shared runnable, so each animation step posts the same object instead of allocating a
     * new one.
     */
    private final Runnable continueRunnable = new Runnable() {
        @Override
        public void run() {
            continueScroll();
        }
    };
    //主界面
    private View contentView;
    //侧滑菜单
    private View slidingView;
    //主界面资源id
    private int contentId;
    //侧滑菜单资源id
    private int slidingId;
    //标记是否已经开启
    private boolean opened;
    /**
     * Horizontal shift of the menu in pixels: 0 when closed, minus the menu width when fully open.
     * It is kept as a float so drag deltas keep their fraction.
     */
    private float currentOffset;
    private int touchSlop;
    private float lastTouchX;
    /**
     * True once a move has passed touchSlop; smoothScrollTo clears it, so handleRelease acts only
     * on a real drag.
     */
    private boolean dragging;
    //用于产生动画效果
    private Scroller scroller;
    //菜单关闭接口
    private SlidingClosedCallback closedCallback;

    public SlidingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The first two attributes of the SlidingLayout styleable are read as the content and menu
        // view ids, and both are required.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingLayout);
        contentId = ta.getResourceId(0, NO_RESOURCE);
        slidingId = ta.getResourceId(1, NO_RESOURCE);
        ta.recycle();
        if (contentId == NO_RESOURCE)
            throw new IllegalStateException("Content view must be a child of SlidingLayout.");
        if (slidingId == NO_RESOURCE)
            throw new IllegalStateException("Sliding view must be a child of SlidingLayout.");
        scroller = new Scroller(context);
        // Distance a finger must travel before a move counts as a drag and not a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void dragBy(float deltaX) {
        //限制滑动范围
        float expectOffset = Math.min(currentOffset + deltaX, 0);
        // The upper bound of 0 keeps the menu from moving right of its closed spot, and this line
        // stops it at full width. Example: width 300, offset -280 and delta -50 give -330, which
        // is clamped to -300.
        float realOffset = Math.max(-slidingView.getWidth(), expectOffset);
        setOffset(realOffset);
    }

    private void continueScroll() {
        // computeScrollOffset returns false once the Scroller has finished or been aborted, which
        // also ends the loop.
        if (scroller.computeScrollOffset()) {
            int oldX = (int) currentOffset;
            int newX = scroller.getCurrX();
            if (newX != oldX) setOffset(newX);
            if (newX != scroller.getFinalX()) {
                // The next step runs on a later main-thread message, and the loop stops when the
                // final x is reached.
                postOnAnimation(continueRunnable);
            } else {
                finishScroll();
            }
        } else {
            finishScroll();
        }
    }

    private void finishScroll() {
        // Stopping the Scroller first means any step still posted sees a finished scroll and only
        // settles again.
        scroller.abortAnimation();
        int x = scroller.getFinalX();
        // Snapping to the final x covers a last step that setOffset skipped. The callback below
        // fires only when the menu ends fully closed.
        setOffset(x);
        //回调菜单关闭
        if (x == 0 && closedCallback != null)
            closedCallback.onClosed();
    }

    private void smoothScrollTo(int newX) {
        // Clearing dragging ends the gesture, so later events are neither intercepted nor treated
        // as another release.
        dragging = false;
        int oldX = (int) currentOffset;
        int dx = newX - oldX;
        if (dx == 0) {
            // Already there: finishScroll still ends the move, so a menu dragged shut reports closed.
            scroller.setFinalX(newX);
            finishScroll();
            return;
        }
        // Duration scales with distance: a width of 300 and a dx of 150 give 150*1000/300 = 500
        // ms.
        int duration = Math.abs(dx) * scrollDuration / slidingView.getWidth();
        scroller.startScroll(oldX, 0, dx, 0, duration);
        continueScroll();
    }

    private void setOffset(float newOffset) {
        float oldOffset = currentOffset;
        // Positive offsets and changes within the same whole pixel are ignored. The view is moved
        // by the difference of the integer parts, so it stays at the integer part of the offset.
        if ((int) newOffset != (int) oldOffset && newOffset <= 0) {
            // Example: going from 0 to -3.6 moves the menu 3 px left and sets currentOffset to
            // -3.6. A later -3.9 has the same integer part and changes nothing.
            int deltaWidth = (int) newOffset - (int) oldOffset;
            slidingView.offsetLeftAndRight(deltaWidth);
            currentOffset = newOffset;
            invalidate();
            //如果偏移量小于0则标记侧滑菜单已经开启
            opened = (int) currentOffset < 0;
        }
    }

    private void handleRelease() {
        if (!dragging) return;
        // The division happens before the multiply: width 300 gives 225, so a release at -230
        // opens fully and one at -200 closes.
        if (Math.abs(currentOffset) >= slidingView.getWidth() / 4 * 3) {
            open();
        } else {
            close();
        }
    }

    public void close() {
        smoothScrollTo(0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //侧滑菜单必须有且仅有两个视图
        int childCount = getChildCount();
        if (childCount != 2)
            throw new IllegalStateException("SlidingLayout must have two children view.");
        // Both lookups use the ids read in the constructor. requireNonNull throws with the given
        // message when a child with that id is absent.
        contentView = findViewById(contentId);
        Objects.requireNonNull(contentView, "Content view must be a child of SlidingLayout.");
        slidingView = findViewById(slidingId);
        Objects.requireNonNull(slidingView, "Sliding view must be a child of SlidingLayout.");
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        //如果不是打开状态则不拦截事件
        if (!opened) return false;
        //如果菜单正在拖动中且事件不是按下事件，则拦截事件
        if (action != MotionEvent.ACTION_DOWN && dragging)
            return true;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Remembers the down position so the first move can be measured against touchSlop.
                lastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                if (Math.abs(x - lastTouchX) > touchSlop) {
                    lastTouchX = x;
                    // From here on this method returns true, so the children receive a cancel and
                    // the rest of the gesture goes to onTouchEvent.
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handleRelease();
                break;
        }
        return dragging;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        int h = b - t;
        // The content fills the layout. The menu is placed one full width to the right, off
        // screen, so where it shows depends only on the offset.
        contentView.layout(0, 0, w, h);
        slidingView.layout(w, 0, w * 2, h);
        // Layout resets the menu's left edge, so the current offset is applied again to keep an
        // open menu in place.
        slidingView.offsetLeftAndRight((int) currentOffset);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float x = event.getX();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                // lastTouchX is reset when the slop is crossed, so the slop distance itself is
                // never applied as movement.
                if (!dragging && Math.abs(x - lastTouchX) > touchSlop) {
                    lastTouchX = x;
                    dragging = true;
                }
                if (dragging) {
                    float deltaX = x - lastTouchX;
                    lastTouchX = x;
                    dragBy(deltaX);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handleRelease();
                break;
        }
        // Consuming every event keeps this view receiving the rest of the gesture, including the
        // up that triggers handleRelease.
        return true;
    }

    @Override
    public void postOnAnimation(Runnable action) {
        // Steps are queued with post for the next main-thread message, not timed to the next
        // animation frame.
        post(action);
    }

    /**
     * 判断菜单是否开启
     */
    public boolean isOpened() {
        // Follows the last setOffset, so it turns true at the first whole pixel of movement.
        return opened;
    }

    public void setSlidingClosedCallback(SlidingClosedCallback slidingClosedCallback) {
        closedCallback = slidingClosedCallback;
    }

    public void open() {
        // A negative target slides the menu fully in.
        smoothScrollTo(-slidingView.getWidth());
    }

    /**
     * 菜单关闭时回调
     */
    public interface SlidingClosedCallback {
        void onClosed();
    }
}
