/*
 * ViewPager whose swipe paging can be turned off with setNoScroll. While it is off, touch events
 * are neither intercepted nor handled, so only setCurrentItem changes pages. The scrollTo and
 * setCurrentItem overrides just pass through to ViewPager.
 */
package com.braviro.mobile.score.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    	private boolean scrollDisabled = false;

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
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }
}
