/*
 * A pull-up footer for SmartRefreshLayout, built from the circle_refresh_header layout, with a
 * circle image and a hint text. While the user drags, onMoving turns the circle by the drag
 * offset; onStartAnimator sets it spinning from its current angle; onFinish stops the spin, resets
 * and hides the circle, and shows a done or failed text, with a tick on success. onStateChanged
 * picks the hint text for each pull state and brings the circle back for a new pull. The spin is
 * stopped on detach and restarted on the next attach if it was running.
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
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;

public class SmartCircleRefreshFooter extends LinearLayout implements RefreshFooter {
    private ImageView arrowImageView;
    private LinearLayout contentView;
    private ValueAnimator rotateAnimator;
    private TextView hintText;
    /**
     * Stored by setHintTextColor, which also applies it; nothing else reads it.
     */
    private int hintColor = android.R.color.darker_gray;
    /**
     * Set on detach when the spin was running so that attach can restart it; any explicit cancel
     * clears it.
     */
    private boolean resumeRotationOnAttach;
    private
    @DrawableRes
    int completeImageResId = R.drawable.ic_refresh_text_tick;

    public SmartCircleRefreshFooter(Context context) {
        super(context);
        initViews(context);
    }

    public SmartCircleRefreshFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SmartCircleRefreshFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SmartCircleRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void updateHintIcon(boolean isSuccess) {
        if (isSuccess) {
            Drawable drawable = getResources().getDrawable(completeImageResId);
            if (drawable != null) {
                // setCompoundDrawables draws nothing for a drawable without bounds, so it is sized
                // to its intrinsic width and height here.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            hintText.setCompoundDrawables(drawable, null, null, null);
        } else {
            hintText.setCompoundDrawables(null, null, null, null);
        }
    }

    private void initViews(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflated without a parent, then added with explicit params: full width and wrapped
        // height.
        contentView = (LinearLayout) mInflater.inflate(R.layout.circle_refresh_header, null);
        addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // findViewById searches the whole subtree, so ids inside the inflated layout are found
        // from this view.
        arrowImageView = (ImageView) findViewById(R.id.pull_to_refresh_image);
        hintText = (TextView) findViewById(R.id.pull_to_refresh_text);
    }

    private void cancelRotation() {
        // Clearing the flag here means an explicit stop also drops any restart left pending by a
        // detach.
        resumeRotationOnAttach = false;
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    private void startRotation() {
        // Stops any previous spin so that two animators never drive the image at once.
        cancelRotation();
        float curAngle = arrowImageView.getRotation();
        // Starting from the current angle avoids a jump: after a drag leaves the circle at 150
        // degrees, it spins from 150 to 510 and repeats.
        rotateAnimator = ValueAnimator.ofFloat(curAngle, curAngle + 360);
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float angle = (float) valueAnimator.getAnimatedValue();
                setCircleRotate(angle);
            }
        });
        // A null interpolator makes ValueAnimator run linearly, so the spin speed is steady.
        rotateAnimator.setInterpolator(null);
        // 100000 repeats of 700 ms last about 19 hours, so in practice the spin runs until it is
        // cancelled.
        rotateAnimator.setRepeatCount(100000);
        rotateAnimator.setDuration(700).start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeRotationOnAttach) {
            startRotation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Read before cancelling, because cancel stops the animator; the flag is written after
        // cancelRotation because that call clears it.
        boolean running = rotateAnimator != null && rotateAnimator.isRunning();
        cancelRotation();
        resumeRotationOnAttach = running;
        super.onDetachedFromWindow();
    }

    private void setCircleImageVisible(boolean visible) {
        arrowImageView.setVisibility(visible ? VISIBLE : GONE);
    }

    private void setCircleRotate(float rotate) {
        arrowImageView.setRotation(rotate);
    }

    public void setArrowImageView(@DrawableRes int resid) {
        arrowImageView.setImageResource(resid);
    }

    public void setCompleteImageView(@DrawableRes int resid){
        completeImageResId = resid;
    }

    public void setHintTextColor(@ColorRes int color) {
        hintColor = color;
        TextViewKt.setTextColorRes(hintText, color);
    }

    public void setViewBackgroundColor(@ColorRes int color) {
        ViewKt.setBackgroundColorRes(this,color);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (isDragging) {
            // The drag offset in pixels is used directly as degrees, so pulling 90 px turns the
            // circle 90 degrees; nothing changes while the layout moves without a drag.
            setCircleRotate(offset);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Spinning continues until onFinish() cancels it.
        startRotation();
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean isSuccess) {
        if (isSuccess) {
            hintText.setText(R.string.refresh_done);
        } else {
            hintText.setText(R.string.refresh_fail);
        }
        // Stops the spin before resetting the angle so the animator cannot overwrite the 0 set
        // next.
        cancelRotation();
        // 执行收起footer的时候, 箭头复位
        setCircleRotate(0);
        setCircleImageVisible(false);
        updateHintIcon(isSuccess);
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public boolean setNoMoreData(boolean bool) {
        return false;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            // None and PullUpToLoad undo what onFinish did: the icon is removed and the circle is
            // shown again.
            case None:
            case PullUpToLoad:
                updateHintIcon(false);
                setCircleImageVisible(true);
                hintText.setText(R.string.listview_footer_pull_up_to_load);
                break;
            case Loading:
            // Only the text changes; the spin started in onStartAnimator() keeps running.
            case LoadReleased:
                hintText.setText(R.string.refreshing);
                break;
            case ReleaseToLoad:
                hintText.setText(R.string.listview_header_hint_release);
                break;
        }
    }
}
