/*
 * ViewPager that can switch off swipe paging. When its adapter is a LazyPagerAdapter, it adds a
 * parked lazy page as soon as a drag shows at least half of it, instead of waiting for that page
 * to become the primary item. The two-argument setCurrentItem raises awaitingSelection, which
 * suspends that check until a scroll callback reports the target position.
 */
package com.braviro.mobile.score.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import gggd.rpd.topped.stdgge.util.LogUtil;
/**
 * Add ability to lazy load fragments/views created by LazyPagerAdapter.
 *
 */
public class LazyViewPager extends ViewPager {

    protected LazyPagerAdapter pagerAdapter;
    	private static final float SWITCH_THRESHOLD = 0.5f;
    	private boolean scrollDisabled = false;

    public LazyViewPager(Context context) {
        super(context);
    }
    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    	/**
    	 * While disabled, drags are not intercepted and onTouchEvent ignores them, so pages change
    	 * only through setCurrentItem.
    	 */
    	@Override
    	public boolean onInterceptTouchEvent(MotionEvent ev) {
        	if (scrollDisabled) {
            		return false;
        	}
        	return super.onInterceptTouchEvent(ev);
    	}

    public void setNoScroll(boolean noScroll) {
        scrollDisabled = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollDisabled) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // Only a LazyPagerAdapter turns on the lazy checks; any other adapter leaves pagerAdapter
        // null.
        pagerAdapter = adapter == null || !(adapter instanceof LazyPagerAdapter) ?
                null : (LazyPagerAdapter) adapter;
    }
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // While this flag is set, onPageScrolled adds no lazy pages, including pages passed during
        // this scroll.
        awaitingSelection = true;
        super.setCurrentItem(item, smoothScroll);
    }
    private boolean awaitingSelection;
    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        LogUtil.debugWithTag("viewpager", "getCurrentItem(): " + getCurrentItem() + ", position: " + position + ", offset: " + offset + ", offsetPixels: " + offsetPixels);
        // position is the left page of the visible pair, and offset is the fraction scrolled past
        // it.
        if (awaitingSelection) {
            if (getCurrentItem() == position) {
                awaitingSelection = false;
            }
        } else {
            if (pagerAdapter != null) {
                if (getCurrentItem() == position) {
                    // Dragging forward, offset is how much of the next page shows; for example,
                    // 0.6 passes the 0.5 threshold and page position+1 is added.
                    int next = position + 1;

                    if (offset >= SWITCH_THRESHOLD && pagerAdapter.isDetached(next)) {
                        LogUtil.debugWithTag("viewpager", "getCurrentItem() == position, startUpdate...");
                        // startUpdate and finishUpdate wrap the add so the adapter's shared
                        // transaction is committed right away.
                        pagerAdapter.startUpdate(this);
                        pagerAdapter.reattachDetached(this, next);
                        pagerAdapter.finishUpdate(this);
                    }
                } else if (getCurrentItem() > position) {
                    // Dragging back from the current page, 1 - offset is how much of page position
                    // shows; for example, offset 0.3 gives 0.7 and that page is added.
                    if (1 - offset >= SWITCH_THRESHOLD && pagerAdapter.isDetached(position)) {
                        LogUtil.debugWithTag("viewpager", "getCurrentItem() > position, startUpdate...");
                        pagerAdapter.startUpdate(this);
                        pagerAdapter.reattachDetached(this, position);
                        pagerAdapter.finishUpdate(this);
                    }
                }
            }
        }
        super.onPageScrolled(position, offset, offsetPixels);
    }
}
