/*
 * Pull-to-refresh header base: a bottom-gravity LinearLayout whose inflated child container is
 * resized to show how far the list has been pulled. Drag deltas arrive through onMove, which grows
 * the container and switches between state 0 (normal) and 1 (release to refresh) around
 * mMeasuredHeight. onRelease either enters state 2 (refreshing) and scrolls to that height, or
 * collapses. refreshComplete sets state 3, then after two 500 ms main-thread delays collapses and
 * returns to state 0. Subclasses implement setState to update text, icon and rotation, while the
 * shared animators keep at most one scroll animation and one spin animation running.
 */
package com.github.jdsjlzx.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.github.jdsjlzx.R;
import com.github.jdsjlzx.interfaces.IRefreshHeader;

import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;

import java.util.Date;

public abstract class AbstractRefreshHeader extends LinearLayout implements IRefreshHeader {

    /**
     * Container height at which a release starts a refresh and to which the header scrolls while
     * refreshing; measured once in initView.
     */
    public int mMeasuredHeight;
    /**
     * Bound to the main looper, so the delayed reset steps run on the UI thread; resetImmediately
     * clears everything queued on it.
     */
    protected final Handler mHandler;
    protected ImageView mCircleImage;

    protected TextView mHeaderText;

    private ValueAnimator mScrollAnimator;//滑动效果动画
    private ValueAnimator topBtnAnimator;//顶部图标动画
    /**
     * When true, collapsing stops at 1 px instead of 0.
     */
    public boolean nestedScrollMode;//是否是nestedScroll模式，用于判断隐藏还是显示header

    protected static final int RESET_ANIM_DURATION = 300;

    protected LinearLayout mContainer;
    /**
     * Header state 0 to 3 as interpreted by onMove and onRelease; updated at the end of the
     * subclass's setState.
     */
    protected int mState;

    protected int hintColor;
    /**
     * Drawable shown beside the text when showTick(true) runs; setCompleteImageView only replaces
     * this id, so it applies from the next tick.
     */
    protected int tickImageId;
    protected boolean refreshSuc;//表示是否刷新成功

    public AbstractRefreshHeader(Context context) {
        super(context);
        mState = 0;
        hintColor = android.R.color.darker_gray;
        tickImageId = R.drawable.ic_refresh_text_tick;
        mHandler = new Handler(Looper.getMainLooper());

        // initView calls the abstract initData and setState from inside the super constructor, so
        // overrides run before the subclass's own field initializers.
        initView();
    }

    public AbstractRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mState = 0;
        hintColor = android.R.color.darker_gray;
        tickImageId = R.drawable.ic_refresh_text_tick;
        mHandler = new Handler(Looper.getMainLooper());

        initView();
    }

    private void initView() {
        initData();
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        this.setLayoutParams(lp);
        this.setPadding(0, 0, 0, 0);

        // Inflated with no parent and added with height 0, so the header starts collapsed; this
        // container's height is what getVisibleHeight reports.
        mContainer = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.circle_refresh_header, null);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        setGravity(Gravity.BOTTOM);

        mCircleImage = (ImageView) findViewById(R.id.pull_to_refresh_image);
        mHeaderText = (TextView) findViewById(R.id.pull_to_refresh_text);

        // Measures the header once to record the threshold height used by onMove and onRelease.
        measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mMeasuredHeight = getMeasuredHeight();
        // Forcing a different state first lets setState(0) pass the subclass's same-state check,
        // since mState is already 0; otherwise the normal hint text would never be applied.
        mState = 3;
        setState(0);
    }

    abstract void initData();

    /**
     * 格式化日期时间格式
     */
    public String friendlyTime(Date time) {
        //获取time距离当前的秒数
        int ct = (int) ((System.currentTimeMillis() - time.getTime()) / 1000);

        // A zero difference gives the just-now text; a negative one (time in the future) matches
        // no range and reaches the final return.
        if (ct == 0) {
            return getContext().getResources().getString(R.string.text_just);
        }

        if (ct > 0 && ct < 60) {
            return ct + getContext().getResources().getString(R.string.text_seconds_ago);
        }

        // Each range divides by its own unit, e.g. 7200 s falls in [3600, 86400) and yields 2 plus
        // the hours-ago text.
        if (ct >= 60 && ct < 3600) {
            return Math.max(ct / 60, 1) + getContext().getResources().getString(R.string.text_minute_ago);
        }
        if (ct >= 3600 && ct < 86400)
            return ct / 3600 + getContext().getResources().getString(R.string.text_hour_ago);
        if (ct >= 86400 && ct < 2592000) { //86400 * 30
            int day = ct / 86400;
            return day + getContext().getResources().getString(R.string.text_day_ago);
        }
        // Months count as 30 days (2592000 s) and years as 360 days (31104000 s), so 40 days gives
        // 1 month and 400 days gives 1 year.
        if (ct >= 2592000 && ct < 31104000) { //86400 * 30
            return ct / 2592000 + getContext().getResources().getString(R.string.text_month_ago);
        }
        return ct / 31104000 + getContext().getResources().getString(R.string.text_year_ago);
    }

    @Override
    public View getHeaderView() {
        return this;
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public int getVisibleHeight() {
        // Visible height is the container's layout height, not the header's own, so it reads what
        // setVisibleHeight last set even before layout.
        LayoutParams params = (LayoutParams) mContainer.getLayoutParams();
        return params.height;
    }

    @Override
    public void onMove(float delta, float sumOffSet) {
        // Upward deltas are ignored once the container is collapsed, so the header only opens on a
        // downward pull.
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight(((int) delta + getVisibleHeight()));
            if (mState <= 1) { // 未处于刷新状态，更新箭头
                // Crossing mMeasuredHeight flips between state 1 and 0 in both directions; states
                // 2 and 3 are left alone while the user drags.
                if (getVisibleHeight() > mMeasuredHeight) {
                    onPrepare();
                } else {
                    onReset();
                }
            }
            // The circle's rotation follows the total pull offset directly.
            setCircleRotate(sumOffSet);
        }
    }

    @Override
    public void onPrepare() {
        setState(1);
    }

    @Override
    public void onRefreshing() {
        setState(2);
    }

    /**
     * 根据当前的状态判断是否可以松手刷新
     */
    @Override
    public boolean onRelease() {
        boolean isOnRefresh = false;
        int height = getVisibleHeight();

        //是否处于刷新状态
        if (getVisibleHeight() > mMeasuredHeight && mState < 2) {
            setState(2);
            isOnRefresh = true;
        }

        // refreshing and header pulled beyond its full height: scroll back to it
        if (mState == 2 && height > mMeasuredHeight) {
            smoothScrollTo(mMeasuredHeight);
        }

        if (mState != 2) {
            if (nestedScrollMode) {
                smoothScrollTo(1);
            } else {
                smoothScrollTo(0);
            }
        }

        // Each smoothScrollTo cancels the previous one, so the calls to mMeasuredHeight leave a
        // single animation running.
        if (mState == 2) {
            smoothScrollTo(mMeasuredHeight);
        }
        return isOnRefresh;
    }

    @Override
    public void onReset() {
        setState(0);
    }

    @Override
    public void refreshComplete(boolean suc, boolean empty, boolean tips) {
        // Stored for the subclass's state-3 display, so it must be set before setState(3).
        refreshSuc = suc;
        this.setState(3);
        // After 500 ms the done message gives way to reset, which collapses and after another 500
        // ms returns to state 0.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reset();
            }
        }, 500);
    }

    public void reset() {
        if (nestedScrollMode) {
            smoothScrollTo(1);
        } else {
            smoothScrollTo(0);
        }
        // State 0 waits until the 300 ms collapse animation has finished.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setState(0);
            }
        }, 500);
    }

    @Override
    public void resetImmediately() {
        // Drops the pending delayed reset and state-0 posts so they cannot collapse the header
        // again after this immediate reset.
        mHandler.removeCallbacksAndMessages(null);
        stopScrollAnimator();
        if (nestedScrollMode) {
            setVisibleHeight(1);
        } else {
            setVisibleHeight(0);
        }
        setState(0);
    }

    @Override
    public void setArrowImageView(@DrawableRes int resid) {
        mCircleImage.setImageResource(resid);
    }

    protected void setCircleRotate(float rotateDegree){
        this.mCircleImage.setRotation(rotateDegree);
    }

    @Override
    public void setCompleteImageView(@DrawableRes int resid) {
        tickImageId = resid;
    }

    @Override
    public void setHintTextColor(@ColorRes int color) {
        hintColor = color;
        // Applied now and also kept in hintColor.
        TextViewKt.setTextColorRes(this.mHeaderText, color);
    }

    @Override
    public void setIndicatorColor(@ColorInt int colorInt) {
    }

    @Override
    public void setNestedScrollMode(boolean flag) {
        nestedScrollMode = flag;
    }

    @Override
    public void setProgressStyle(int style) {
    }

    @Override
    public void setRefreshingImageView(@DrawableRes int resid) {
    }

    abstract void setState(int state);

    @Override
    public void setRefreshTimeTextColor(@ColorRes int color) {
    }

    @Override
    public void setViewBackgroundColor(@ColorRes int color) {
        ViewKt.setBackgroundColorRes(this, color);
    }

    public void setVisibleHeight(int height) {
        // Negative heights, e.g. from a large upward delta in onMove, are clamped to 0.
        if (height < 0)
            height = 0;
        LayoutParams lp = (LayoutParams) mContainer.getLayoutParams();
        lp.height = height;
        mContainer.setLayoutParams(lp);
    }

    protected void showTick(boolean flag) {
        if (flag) {
            // setCompoundDrawables draws using the drawable's bounds, so bounds are set to its
            // intrinsic size first; false clears every compound drawable.
            Drawable leftDrawable = getResources().getDrawable(tickImageId);
            if (leftDrawable != null)
                leftDrawable.setBounds(0, 0, leftDrawable.getIntrinsicWidth(), leftDrawable.getIntrinsicHeight());
            this.mHeaderText.setCompoundDrawables(leftDrawable, null, null, null);
        } else {
            this.mHeaderText.setCompoundDrawables(null, null, null, null);
        }
    }

    protected void smoothScrollTo(int destHeight) {
        stopScrollAnimator();
        // Animates from the current container height to destHeight over RESET_ANIM_DURATION, after
        // cancelling any scroll still running so two animators never write the height.
        mScrollAnimator = ValueAnimator.ofInt(getVisibleHeight(), destHeight);
        mScrollAnimator.setDuration(RESET_ANIM_DURATION);
        mScrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setVisibleHeight((int) animation.getAnimatedValue());
            }
        });
        mScrollAnimator.start();
    }

    // start the circle rotating animation when refresh
    protected void startCircleAnim() {
        stopCircleAnim();
        float fromDegree = this.mCircleImage.getRotation();
        // One full turn starting from wherever onMove left the rotation, so the spin continues
        // without a jump.
        topBtnAnimator = ValueAnimator.ofFloat(fromDegree, 360 + fromDegree);
        topBtnAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float mRotateDegree = (float) animation.getAnimatedValue();
                setCircleRotate(mRotateDegree);
            }
        });
        // A null interpolator makes ValueAnimator use linear timing, giving constant speed across
        // repeats: 700 ms per turn, repeated until stopCircleAnim cancels it.
        topBtnAnimator.setInterpolator(null);
        topBtnAnimator.setRepeatCount(100000);
        topBtnAnimator.setDuration(700).start();
    }

    // stop the REFRESHING animation
    protected void stopCircleAnim() {
        if (topBtnAnimator != null) {
            topBtnAnimator.cancel();
        }
    }

    /**
     * Nulled after cancel so a later call is a no-op.
     */
    protected void stopScrollAnimator() {
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
            mScrollAnimator = null;
        }
    }
}
