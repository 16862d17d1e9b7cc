/*
 * A FrameLayout that records whether it is in a window, reports attach and detach to an optional
 * WindowCallback, and on each attach writes the size stored by setSize into its own layout params.
 * Call setSize before attach: both sizes default to 0, and the stored size is applied only on
 * attach.
 */
package com.braviro.mobile.score.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerViewItemWrapView extends FrameLayout {

    private int width;
    private int height;
    private boolean attached = false;
    private WindowCallback windowCallback;

    public RecyclerViewItemWrapView(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewItemWrapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewItemWrapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        // The callback runs before the stored size is written to the layout params.
        if (windowCallback != null) {
            windowCallback.onAttached();
        }
        // Writes into the existing params object without requesting a layout, so getLayoutParams
        // must already be non-null here.
        getLayoutParams().width = width;
        getLayoutParams().height = height;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        if (windowCallback != null) {
            windowCallback.onDetached();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    public interface WindowCallback {

        void onAttached();

        void onDetached();
    }

    public void setWindowCallback(WindowCallback windowCallback) {
        this.windowCallback = windowCallback;
    }

    public boolean isAttached() {
        return attached;
    }
}
