/*
 * Builds a SlidingLayout by hand in a 300 by 400 px host, with a plain content view and a plain
 * menu view, and drives it with synthetic touches at y 200. On release the layout animates by
 * posting scroll steps to the main looper, which runScroll plays out frame by frame while
 * advancing the clock. The menu's left edge shows its state: 300 when shut against the right edge,
 * 0 when fully open.
 */
package com.braviro.mobile.score.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.app.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The layout with a menu that slides in from the right edge. */
@RunWith(RobolectricTestRunner.class)
public class SlidingLayoutTest {

    /** A finger pulling the menu in by steps of 1.6 px past three quarters of its width: on release it opens fully. */
    @Test
    public void aMenuPulledInBySmallStepsOpensFully() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlidingLayout layout = shownLayout(activity);
        View menu = layout.findViewById(R.id.refreshLayout);
        // When shut, the menu sits just past the layout's right edge.
        assertEquals(300, menu.getLeft());

        int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
        long t = SystemClock.uptimeMillis();
        float x = 290;
        touch(layout, t, t, MotionEvent.ACTION_DOWN, x);
        // The first move goes one pixel past the touch slop, so the layout takes the gesture as a
        // drag.
        x -= slop + 1;
        touch(layout, t, t + 10, MotionEvent.ACTION_MOVE, x);
        // 150 steps of 1.6 px pull the menu in 240 px more. That is past 225 px, three quarters of
        // its 300 px travel.
        for (int i = 0; i < 150; i++) {
            x -= 1.6f;
            touch(layout, t, t + 20 + i, MotionEvent.ACTION_MOVE, x);
        }
        touch(layout, t, t + 200, MotionEvent.ACTION_UP, x);
        runScroll();

        assertTrue(layout.isOpened());
        assertEquals(0, menu.getLeft());
    }

    /** An open menu dragged fully shut by the finger, then released: the layout reports it closed. */
    @Test
    public void aMenuDraggedShutReportsClosed() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlidingLayout layout = shownLayout(activity);
        View menu = layout.findViewById(R.id.refreshLayout);
        int[] closed = {0};
        // Counts calls of the closed callback; it is an array so the lambda can change it.
        layout.setSlidingClosedCallback(() -> closed[0]++);
        // open animates, so runScroll must play out its steps before isOpened holds.
        layout.open();
        runScroll();
        assertTrue(layout.isOpened());

        int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
        long t = SystemClock.uptimeMillis();
        touch(layout, t, t, MotionEvent.ACTION_DOWN, 10);
        touch(layout, t, t + 10, MotionEvent.ACTION_MOVE, 10 + slop + 1);
        // Moving to 390, past the 300 px width, drags the menu all the way shut before release.
        touch(layout, t, t + 20, MotionEvent.ACTION_MOVE, 390);
        touch(layout, t, t + 30, MotionEvent.ACTION_UP, 390);
        runScroll();

        assertEquals(300, menu.getLeft());
        // The callback fires exactly once for this close.
        assertEquals(1, closed[0]);
    }

    /** A 300 px wide layout on screen, its menu (refreshLayout) shut at the right edge. */
    private static SlidingLayout shownLayout(Activity activity) throws Exception {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.slidingContent, "@id/recyclerView")
                .addAttribute(R.attr.slidingMenu, "@id/refreshLayout")
                .build();
        SlidingLayout layout = new SlidingLayout(activity, attrs);
        View content = new View(activity);
        content.setId(R.id.recyclerView);
        View menu = new View(activity);
        menu.setId(R.id.refreshLayout);
        layout.addView(content);
        layout.addView(menu);
        // The children are added in code rather than inflated, so onFinishInflate is called by
        // hand. The attributes name the two ids that the children were given above.
        layout.onFinishInflate();
        FrameLayout host = new FrameLayout(activity);
        host.addView(layout, new FrameLayout.LayoutParams(300, 400));
        activity.setContentView(host);
        StartSupport.settle(0.5);
        return layout;
    }

    /** The menu reposts one scroll step at a time: a frame of 16 ms passes before each step. */
    private static void runScroll() {
        // Each frame advances the clock 16 ms and runs one queued task. The cap of 500 frames, 8 s
        // of simulated time, ends the loop even if the looper never goes idle.
        for (int i = 0; i < 500 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    private static void touch(View view, long down, long time, int action, float x) {
        // Every event sits at y 200, the middle of the 400 px layout. It is recycled after
        // dispatch because obtain hands out pooled events.
        MotionEvent event = MotionEvent.obtain(down, time, action, x, 200, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
