/*
 * An ImageView that shows pressed and disabled looks through color filters. Colors come from the
 * ClickImageView styleable, index 0 for pressed and 1 for disabled, falling back to the
 * translucent defaults. updateColorFilter sets the disabled tint whenever the view is disabled or
 * not clickable and clears it otherwise; it runs after construction, setEnabled, setClickable and
 * setDisableColorValue. onTouchEvent sets the pressed tint on a touch down, clears it on up or
 * cancel, and turns a drag out of bounds into a cancel, while every event still reaches the normal
 * View handling.
 */
package com.braviro.mobile.score.widget.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.braviro.mobile.score.R;

/**
* @desc 支持点击和不可用状态的ImageView
*/
public class ClickImageView extends AppCompatImageView {

    /** 默认点击状态下的颜色 #33000000 */
    private static final int DEFAULT_CLICK_COLOR = 0x33000000;
    /** 默认不允许点击状态下的颜色 #88FFFFFF*/
    private static final int DEFAULT_DISABLE_COLOR = 0x88FFFFFF;
    private int clickColor;
    private int disableColor;

    public ClickImageView(Context context) {
        this(context, null);
    }

    public ClickImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ClickImageView);
        clickColor = typedArray.getColor(0, DEFAULT_CLICK_COLOR);
        disableColor = typedArray.getColor(1, DEFAULT_DISABLE_COLOR);
        typedArray.recycle();
        init();
    }

    private void init() {
        // In the layout editor no filter is set at construction.
        if (isInEditMode()) {
            return;
        }
        updateColorFilter();
    }

    private void updateColorFilter() {
        // A view that is enabled but not clickable also gets the disabled tint.
        if (!isEnabled() || !isClickable()) {
            setColorFilter(disableColor);
        } else {
            setColorFilter(null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isEnabled() && isClickable()) {
                    setColorFilter(clickColor);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging out of bounds sends this view a copy of the event marked as cancel; it
                // comes back through onTouchEvent, clears the pressed tint and lets View drop its
                // pressed state.
                if (isEnabled() && isClickable() && isTouchOutside(event)) {
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                    dispatchTouchEvent(cancelEvent);
                    // The copy came from obtain, so it is recycled here once dispatched.
                    cancelEvent.recycle();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isEnabled() && isClickable()) {
                    setColorFilter(null);
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    private boolean isTouchOutside(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Edges count as inside: with a width of 100, x 100 is inside while x 100.5 or -1 is
        // outside.
        return x < 0 || x > getWidth() || y < 0 || y > getHeight();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateColorFilter();
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        updateColorFilter();
    }

    public void setClickColorRes(@ColorRes int colorRes) {
        setClickColorValue(ContextCompat.getColor(getContext(), colorRes));
    }

    /** 设置点击状态下的颜色值*/
    public void setClickColorValue(int color) {
        // A new pressed color is not applied now; it takes effect at the next touch down.
        this.clickColor = color;
    }

    public void setDisableColorRes(@ColorRes int colorRes) {
        setDisableColorValue(ContextCompat.getColor(getContext(), colorRes));
    }

    /** 设置不允许点击的状态下颜色值*/
    public void setDisableColorValue(int color) {
        this.disableColor = color;
        updateColorFilter();
    }
}
