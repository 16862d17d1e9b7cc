// Stand-in for LRecyclerView (com.github.jdsjlzx.view.ArrowRefreshHeader), written from the app's calls:
// the default pull-to-refresh header of LRecyclerView. It opens as it is pulled, turns its arrow
// once the pull passes its height, spins an image while refreshing, shows the result with the time
// of the last refresh, then closes.
package com.github.jdsjlzx.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.jdsjlzx.R;
import com.github.jdsjlzx.interfaces.IRefreshHeader;

import java.util.Date;

public class ArrowRefreshHeader extends LinearLayout implements IRefreshHeader {
    private static final int ANIM_DURATION = 300;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinearLayout container;
    private final ImageView arrow;
    private final ImageView progress;
    private final TextView status;
    private final TextView time;
    private final int measuredHeight;
    private int arrowRes = android.R.drawable.arrow_down_float;
    private int refreshingRes = android.R.drawable.ic_popup_sync;
    private int completeRes;
    private int state = -1;
    private boolean nestedScrollMode;
    private boolean lastSuccess;
    private Date lastRefresh;
    private ValueAnimator heightAnimator;
    private ValueAnimator spinAnimator;

    public ArrowRefreshHeader(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        measuredHeight = (int) (60 * density);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        container = new LinearLayout(context);
        container.setOrientation(HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        int icon = (int) (24 * density);
        arrow = new ImageView(context);
        container.addView(arrow, new LayoutParams(icon, icon));
        progress = new ImageView(context);
        container.addView(progress, new LayoutParams(icon, icon));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER);
        texts.setPadding((int) (10 * density), 0, 0, 0);
        status = new TextView(context);
        status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        texts.addView(status);
        time = new TextView(context);
        time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        texts.addView(time);
        container.addView(texts);
        setState(STATE_NORMAL);
    }

    private void setState(int newState) {
        if (newState == state) return;
        int oldState = state;
        state = newState;
        arrow.setVisibility(newState <= STATE_RELEASE_TO_REFRESH ? VISIBLE : GONE);
        progress.setVisibility(newState >= STATE_REFRESHING ? VISIBLE : GONE);
        if (newState != STATE_REFRESHING && spinAnimator != null) spinAnimator.cancel();
        switch (newState) {
            case STATE_NORMAL:
                arrow.setImageResource(arrowRes);
                if (oldState == STATE_RELEASE_TO_REFRESH) arrow.animate().rotation(0).setDuration(180).start();
                else arrow.setRotation(0);
                status.setText(R.string.listview_header_hint_normal);
                break;
            case STATE_RELEASE_TO_REFRESH:
                arrow.animate().rotation(180).setDuration(180).start();
                status.setText(R.string.listview_header_hint_release);
                break;
            case STATE_REFRESHING:
                progress.setImageResource(refreshingRes);
                spinAnimator = ValueAnimator.ofFloat(0f, 360f).setDuration(800);
                spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
                spinAnimator.setInterpolator(null);
                spinAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        progress.setRotation((float) animation.getAnimatedValue());
                    }
                });
                spinAnimator.start();
                status.setText(R.string.refreshing);
                break;
            case STATE_DONE:
                progress.setRotation(0);
                if (completeRes != 0) progress.setImageResource(completeRes);
                progress.setVisibility(completeRes != 0 ? VISIBLE : GONE);
                status.setText(lastSuccess ? R.string.refresh_done : R.string.refresh_fail);
                if (lastSuccess) lastRefresh = new Date();
                break;
            default:
                break;
        }
        time.setVisibility(lastRefresh != null ? VISIBLE : GONE);
        if (lastRefresh != null) time.setText(DateFormat.format("MM-dd HH:mm", lastRefresh));
    }

    private void setVisibleHeight(int height) {
        LayoutParams lp = (LayoutParams) container.getLayoutParams();
        lp.height = Math.max(height, 0);
        container.setLayoutParams(lp);
    }

    private void smoothScrollTo(int height) {
        if (heightAnimator != null) heightAnimator.cancel();
        heightAnimator = ValueAnimator.ofInt(getVisibleHeight(), height).setDuration(ANIM_DURATION);
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setVisibleHeight((int) animation.getAnimatedValue());
            }
        });
        heightAnimator.start();
    }

    private int restHeight() {
        return nestedScrollMode ? 1 : 0;
    }

    @Override
    public View getHeaderView() {
        return this;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public int getVisibleHeight() {
        return container.getLayoutParams().height;
    }

    @Override
    public void onMove(float delta, float sumOffSet) {
        if (getVisibleHeight() <= 0 && delta <= 0) return;
        setVisibleHeight((int) delta + getVisibleHeight());
        if (state <= STATE_RELEASE_TO_REFRESH) {
            setState(getVisibleHeight() > measuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
        }
    }

    @Override
    public void onPrepare() {
        setState(STATE_RELEASE_TO_REFRESH);
    }

    @Override
    public void onRefreshing() {
        setState(STATE_REFRESHING);
        smoothScrollTo(measuredHeight);
    }

    @Override
    public boolean onRelease() {
        boolean starts = getVisibleHeight() > measuredHeight && state < STATE_REFRESHING;
        if (starts) setState(STATE_REFRESHING);
        smoothScrollTo(state == STATE_REFRESHING ? measuredHeight : restHeight());
        return starts;
    }

    @Override
    public void onReset() {
        setState(STATE_NORMAL);
    }

    @Override
    public void refreshComplete(boolean success, boolean empty, boolean tips) {
        lastSuccess = success;
        setState(STATE_DONE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(restHeight());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setState(STATE_NORMAL);
                    }
                }, ANIM_DURATION);
            }
        }, 500);
    }

    @Override
    public void resetImmediately() {
        handler.removeCallbacksAndMessages(null);
        if (heightAnimator != null) heightAnimator.cancel();
        setVisibleHeight(restHeight());
        setState(STATE_NORMAL);
    }

    @Override
    public void setArrowImageView(int resId) {
        arrowRes = resId;
        arrow.setImageResource(resId);
    }

    @Override
    public void setCompleteImageView(int resId) {
        completeRes = resId;
    }

    @Override
    public void setHintTextColor(int colorRes) {
        status.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    @Override
    public void setIndicatorColor(int color) {
        progress.setImageTintList(ColorStateList.valueOf(color));
    }

    @Override
    public void setNestedScrollMode(boolean nestedScrollMode) {
        this.nestedScrollMode = nestedScrollMode;
        if (state == STATE_NORMAL) setVisibleHeight(restHeight());
    }

    /** There is one refreshing look (the spinning image), so the style is not used. */
    @Override
    public void setProgressStyle(int style) {
    }

    @Override
    public void setRefreshingImageView(int resId) {
        refreshingRes = resId;
    }

    @Override
    public void setRefreshTimeTextColor(int colorRes) {
        time.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    @Override
    public void setViewBackgroundColor(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
