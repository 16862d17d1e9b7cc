/*
 * A text strip that slides down from above its own top edge to show, and slides back up to hide,
 * by animating its Y position with one ValueAnimator at a time. setNormalStyle applies the
 * standard height, width, colors and hidden state, and it needs the view to be attached because it
 * edits the existing layout params. show and hide each cancel any running animation before
 * starting their own, and both do nothing if the view has no parent.
 */
package com.github.jdsjlzx.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.jdsjlzx.R;

public class TipsView extends AppCompatTextView {
    /**
     * The current slide animation, or null; it is replaced on each show or hide.
     */
    private ValueAnimator mValueAnimator;

    public TipsView(Context context) {
        this(context, null);
    }
    public TipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public TipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
    }

    private void stopAnim() {
        if (mValueAnimator != null) {
            mValueAnimator.cancel();
            // Cleared so that a later stopAnim call does nothing.
            mValueAnimator = null;
        }
    }

    public void hide(final int duration) {
        int height = getHeight();
        ViewGroup parent = (ViewGroup)getParent();
        if (parent == null) {
            return;
        }
        stopAnim();
        // Starts from the current Y, so a hide issued during a show continues from where the strip
        // stopped; with a height of 40, it ends at Y -40.
        mValueAnimator = ValueAnimator.ofInt((int) getY(), -height);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                setY(value);
            }
        });
        mValueAnimator.setDuration(duration);
        mValueAnimator.start();
    }

    public void setNormalStyle() {
        if (getParent() == null) {
            return;
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.height = getResources().getDimensionPixelOffset(R.dimen.tips_height);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setBackgroundResource(R.color.tips_bg);
        setGravity(Gravity.CENTER);
        setTextColor(getResources().getColor(android.R.color.white));
        // INVISIBLE rather than GONE keeps the view in layout, so getHeight in show can return its
        // real size.
        setVisibility(View.INVISIBLE);
    }

    public void show() {
        int height = getHeight();
        ViewGroup parent = (ViewGroup)getParent();
        if (parent == null) {
            return;
        }
        stopAnim();
        // Moves the view fully above its top edge before making it visible, so it does not appear
        // in place before sliding in.
        setY(-height);
        setVisibility(View.VISIBLE);
        mValueAnimator = ValueAnimator.ofInt(-height, 0);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                setY(value);
            }
        });
        // Showing always takes 500 ms, while hiding uses the duration the caller passes.
        mValueAnimator.setDuration(500);
        mValueAnimator.start();
    }
}
