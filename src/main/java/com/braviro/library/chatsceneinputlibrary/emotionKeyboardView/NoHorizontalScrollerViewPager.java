/*
 * A ViewPager that overrides both of its touch handlers to ignore every touch, so the user cannot
 * drag between pages while its children still receive their events.
 */
package com.braviro.library.chatsceneinputlibrary.emotionKeyboardView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能左右滑动的 ViewPager：页面只由代码切换，滑动手势交给页面里的表情列表
 */
public class NoHorizontalScrollerViewPager extends ViewPager {

    public NoHorizontalScrollerViewPager(Context context) {
        super(context);
    }

    public NoHorizontalScrollerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here means the pager never takes a gesture away from the child views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming touches turns off the pager's own drag handling.
        return false;
    }
}
