package com.braviro.mobile.score.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * The row part that holds a table row's scroll view (BasketballStatsAdapter): it keeps the touches
 * from the scroll view inside, so a row scrolls only with its header.
 */
public class ScrollContainer_LinearLayout extends LinearLayout {

    public ScrollContainer_LinearLayout(Context context) {
        super(context);
    }

    public ScrollContainer_LinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
