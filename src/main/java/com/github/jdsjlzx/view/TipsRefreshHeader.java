/*
 * A refresh header that, after a successful refresh with data, expands to the tips height and asks
 * a TipsCallback to show a tips strip, then hides it and resets after a delay. refreshComplete
 * stores the result flags before calling setState(3), which reads them. A runnable posted on
 * mHandler later hides the tips and calls reset. resetImmediately drops that pending runnable and
 * returns to state 0 at once.
 */
package com.github.jdsjlzx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.jdsjlzx.R;

public class TipsRefreshHeader extends AbstractRefreshHeader {

    // 数据为空
    private boolean isDataEmpty = false;
    // 是否需要显示Tips
    private boolean needShowTips = false;
    /**
     * True only between the callback being told to show tips and being told to hide them.
     */
    private boolean isTipsShow = false;
    private TipsCallback mTipsCallback;

    public TipsRefreshHeader(Context context) {
        super(context);
    }

    public TipsRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initData() {
    }

    @Override
    public void refreshComplete(boolean refreshSuc, boolean isDataEmpty, boolean needShowTips) {
        this.refreshSuc = refreshSuc;
        this.isDataEmpty = isDataEmpty;
        this.needShowTips = needShowTips;
        // The flags must be assigned before this call, because state 3 reads them to choose its
        // text and to decide whether to show tips.
        setState(3);
        // The delay is 3000 ms when setState(3) has just shown tips, and 500 ms otherwise; for
        // example, a failed refresh resets after 500 ms.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mTipsCallback != null) {
                    mTipsCallback.hideTips(300);
                    isTipsShow = false;
                }
                reset();
            }
        }, refreshSuc && mTipsCallback != null && isTipsShow ? 3000 : 500);
    }

    @Override
    public void resetImmediately() {
        if (isTipsShow && mTipsCallback != null){
            mTipsCallback.hideTips(300);
            isTipsShow = false;
        }
        // Removes the delayed reset posted by refreshComplete so it cannot fire after this
        // immediate reset.
        mHandler.removeCallbacksAndMessages(null);
        // In nested scroll mode the header keeps 1 px instead of collapsing fully.
        if (nestedScrollMode) {
            setVisibleHeight(1);
        } else {
            setVisibleHeight(0);
        }
        setState(0);
    }

    @Override
    public void setState(int state) {
        // A repeated state is ignored, so setting the same state twice neither restarts animations
        // nor rewrites the text.
        if (state == mState) return;
        if (state == 2) {
            smoothScrollTo(mMeasuredHeight);
        } else if (state == 3) {
            mCircleImage.setVisibility(View.GONE);
        } else {
            mCircleImage.setVisibility(View.VISIBLE);
        }
        switch (state) {
            case 0:
                mHeaderText.setText(R.string.listview_header_hint_normal);
                showTick(false);
                break;
            case 1:
                if (mState != 1) {
                    mHeaderText.setText(R.string.listview_header_hint_release);
                }
                break;
            case 2:
                mHeaderText.setText(R.string.refreshing);
                startCircleAnim();
                break;
            case 3:
                if (refreshSuc){
                    mHeaderText.setText(R.string.refresh_done);
                    if (mTipsCallback != null && !isDataEmpty && needShowTips) {
                        // Stops any running scroll first so it cannot override the tips height set
                        // on the next line.
                        stopScrollAnimator();
                        setVisibleHeight(getResources().getDimensionPixelOffset(R.dimen.tips_height));
                        mTipsCallback.showTips(getResources().getDimensionPixelOffset(R.dimen.tips_height));
                        isTipsShow = true;
                    }
                }else {
                    mHeaderText.setText(R.string.refresh_fail);
                }
                stopCircleAnim();
                setCircleRotate(0);
                showTick(refreshSuc);
                break;
            default:
        }
        // Recorded last, so the checks above still compare against the previous state.
        mState = state;
    }

    public void setTipsCallback(TipsCallback tipsCallback) {
        this.mTipsCallback = tipsCallback;
    }

    public interface TipsCallback {
        void showTips(int height);

        void hideTips(int duration);
    }
}
