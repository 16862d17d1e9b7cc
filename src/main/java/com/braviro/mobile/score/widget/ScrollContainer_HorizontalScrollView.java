/*
 * Fans each scroll of this view out to its listeners: onScrollChanged first lets the base view
 * update, then calls every listener in the order they were added, passing the new and old scroll
 * offsets.
 */
package com.braviro.mobile.score.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A HorizontalScrollView that tells its listeners each time it scrolls (the header of a table whose
 * rows follow the header's columns: BasketballStatsAdapter).
 */
public class ScrollContainer_HorizontalScrollView extends HorizontalScrollView {

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * No method here removes a listener, and a listener added twice is called twice for each
     * scroll.
     */
    private final List<OnScrollChangedListener> listeners = new ArrayList<>();

    public ScrollContainer_HorizontalScrollView(Context context) {
        super(context);
    }

    public ScrollContainer_HorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void AddOnScrollChangedListener(OnScrollChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // l and oldl are the horizontal offsets in pixels, t and oldt the vertical ones.
        for (OnScrollChangedListener listener : listeners) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
