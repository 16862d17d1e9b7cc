/*
 * A pull-to-refresh header for the SmartRefreshLayout library, showing a circle image above a hint
 * text. The layout drives it through the RefreshHeader callbacks: onMoving turns the circle with
 * the drag, onStateChanged picks the hint string, onStartAnimator starts a continuous spin, and
 * onFinish stops the spin, hides the circle and shows the result text with an optional tick.
 * refreshState keeps the latest state so that attaching to a window again can resume the spin that
 * detaching cancelled. Setters let callers swap the circle image, tick image, hint colour and
 * background.
 */
package com.braviro.mobile.score.widget.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.braviro.mobile.score.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;

public class SmartCircleRefreshHeader extends LinearLayout implements RefreshHeader {

    /**
     * Drives the continuous spin. It is cancelled before every restart, on finish and on detach,
     * so at most one instance updates the rotation at a time.
     */
    private android.animation.ValueAnimator rotateAnimator;
    /**
     * Handed to the kernel in onInitialized to paint the header background. It holds the int
     * default 0 unless a subclass changes it first.
     */
    protected int backgroundColor;
    protected RefreshKernel refreshKernel;
    private ImageView arrowImageView;
    private TextView hintText;
    private LinearLayout rootView;
    /**
     * Set on each onStateChanged and read by onAttachedToWindow to decide whether to restart the
     * spin.
     */
    private RefreshState refreshState = RefreshState.None;
    private int hintTextColor = android.R.color.darker_gray;
    private int completeImageRes =  R.drawable.ic_refresh_text_tick;
    protected SpinnerStyle spinnerStyle = SpinnerStyle.Translate;

    /**
     * Returned by onFinish as the time in milliseconds that the library is told the finish display
     * lasts.
     */
    protected int finishDuration = 500;

    public SmartCircleRefreshHeader(Context context) {
        this(context, null);
    }

    public SmartCircleRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        // Passes -1 as defStyleAttr. Every constructor ends in init, so the child views exist
        // before any callback arrives.
        this(context, attrs, -1);
    }

    public SmartCircleRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SmartCircleRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);

    }

    private void init(Context context, AttributeSet attrs) {
        // The layout is inflated with no parent and then added with explicit params, so the width
        // and height come from the params here. findViewById on this view then finds the children
        // inside it.
        rootView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.circle_refresh_header, null);
        addView(rootView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        arrowImageView = findViewById(R.id.pull_to_refresh_image);
        hintText = findViewById(R.id.pull_to_refresh_text);
    }

    private void cancelRotateAnimator() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Refreshing and RefreshReleased are the states in which a spin should be running, and
        // onDetachedFromWindow cancelled it, so it is restarted here.
        if (refreshState == RefreshState.Refreshing || refreshState == RefreshState.RefreshReleased) {
            startRotateAnimator();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the long-running animator so it no longer updates the view after it leaves the
        // window.
        cancelRotateAnimator();
        super.onDetachedFromWindow();
    }

    private void startRotateAnimator() {
        cancelRotateAnimator();
        // Starting from the current angle keeps the circle from jumping back from where the drag
        // left it. For example, 120° spins from 120 to 480.
        float currentRotation = arrowImageView.getRotation();
        rotateAnimator = android.animation.ValueAnimator.ofFloat(currentRotation, currentRotation + 360);
        rotateAnimator.addUpdateListener(new android.animation.ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(android.animation.ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                setCircleRotate(value);
            }
        });
        // With a null interpolator, ValueAnimator uses linear timing, so the speed stays constant
        // across each turn instead of easing.
        rotateAnimator.setInterpolator(null);
        // A large finite repeat count: at 700 ms per turn it runs about 19 hours, so in practice
        // it spins until onFinish or a detach from the window cancels it.
        rotateAnimator.setRepeatCount(100000);
        rotateAnimator.setDuration(700);
        rotateAnimator.start();
    }


    private void setCircleImageVisible(boolean visible) {
        arrowImageView.setVisibility(visible ? VISIBLE : GONE);
    }

    private void setCircleRotate(float value) {
        arrowImageView.setRotation(value);
    }

    private void setHintIconVisible(boolean visible) {
        if (visible) {
            // The drawable is looked up on each call, so a change made through
            // setCompleteImageView applies at the next finish.
            Drawable tickDrawable = getResources().getDrawable(completeImageRes);
            if (tickDrawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its intrinsic size first.
                tickDrawable.setBounds(0, 0, tickDrawable.getIntrinsicWidth(), tickDrawable.getIntrinsicHeight());
            }
            hintText.setCompoundDrawables(tickDrawable, null, null, null);
        } else {
            hintText.setCompoundDrawables(null, null, null, null);
        }

    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return this.spinnerStyle;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        // onStartAnimator starts the spin, which keeps going until onFinish or a detach cancels it.
        startRotateAnimator();
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset/*拖动的偏移量*/, int height, int maxDragHeight) {
        if (isDragging) {
            // The pixel offset is used directly as degrees, so the circle turns one degree per
            // pixel dragged. A 90 px pull gives a quarter turn.
            setCircleRotate(offset);
        }
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {}

    @Override
    public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {}

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (success) {
            hintText.setText(R.string.refresh_done);
        } else {
            hintText.setText(R.string.refresh_fail);
        }
        // The spin is cancelled and the rotation reset to 0 before the circle is hidden, so the
        // next pull starts from upright.
        cancelRotateAnimator();
        setCircleRotate(0);
        setCircleImageVisible(false);
        // The tick appears only on success. A failure clears any compound drawable.
        setHintIconVisible(success);//显示加载完成图标
        return finishDuration;
    }

    @Override
    public boolean isSupportHorizontalDrag() {return false;}

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        refreshState = newState;
        switch (newState) {
            case None:
                // There is no break after None. It falls through and also sets the pull-down hint,
                // so a reset restores the icon, the circle and the text together.
                setHintIconVisible(false);
                setCircleImageVisible(true);
            case PullDownToRefresh:
                hintText.setText(R.string.listview_header_hint_normal);
                break;
            case RefreshReleased:
            case Refreshing:
                hintText.setText(R.string.refreshing);
                break;
            case ReleaseToRefresh:
                hintText.setText(R.string.listview_header_hint_release);
                break;
            // Loading shows the same text as refreshing.
            case Loading:
                hintText.setText(R.string.refreshing);
                break;
            default:
                break;
        }
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        refreshKernel = kernel;
        // Asks the layout to draw backgroundColor behind this header.
        refreshKernel.requestDrawBackgroundFor(SmartCircleRefreshHeader.this, backgroundColor);
    }

    public void setArrowImageView(@DrawableRes int drawableResId) {
        arrowImageView.setImageResource(drawableResId);
    }

    public void setCompleteImageView(@DrawableRes int drawableResId) {
        // The value is only stored here. It is shown at the next successful onFinish.
        completeImageRes = drawableResId;
    }

    public void setHintTextColor(@ColorRes int colorResId) {
        hintTextColor = colorResId;
        // The colour is applied at once. hintTextColor keeps the resource id, not the resolved
        // colour.
        TextViewKt.setTextColorRes(hintText, hintTextColor);
    }

    public void setViewBackgroundColor(@ColorRes int colorResId) {
        ViewKt.setBackgroundColorRes(this, colorResId);
    }

}
