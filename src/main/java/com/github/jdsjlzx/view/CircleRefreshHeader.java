/*
 * Default refresh header that shows a rotating circle and a status line. Its setState maps header
 * states 0 to 3 to texts: state 2 spins the circle and scrolls to full height, and state 3 hides
 * the circle and shows a success or failure text, with a tick only on success.
 */
package com.github.jdsjlzx.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.jdsjlzx.R;

/**
 * default refresh header
 */
public class CircleRefreshHeader extends AbstractRefreshHeader {


    public CircleRefreshHeader(Context context) {
        super(context);
    }

    public CircleRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initData() {
    }

    @Override
    public void setState(int state) {
        // Same-state calls return early; mState is only assigned at the end, so the switch below
        // still sees the previous state.
        if (state == mState) return;

        if (state == 2) {  // 显示进度
            smoothScrollTo(mMeasuredHeight);
        } else if (state == 3) {
            // Only the done state hides the circle; every other state shows it again.
            mCircleImage.setVisibility(GONE);
        } else {
            mCircleImage.setVisibility(VISIBLE);
        }

        switch (state) {
            case 1:
                if (mState != 1) {
                    this.mHeaderText.setText(R.string.listview_header_hint_release);
                }
                break;
            case 2:
                this.mHeaderText.setText(R.string.refreshing);
                startCircleAnim();
                break;
            case 3:
                if (refreshSuc) {
                    this.mHeaderText.setText(R.string.refresh_done);
                } else {
                    this.mHeaderText.setText(R.string.refresh_fail);
                }
                stopCircleAnim();
                // Rotation goes back to 0 so the next pull starts the circle from 0 degrees.
                setCircleRotate(0);
                this.showTick(refreshSuc);
                break;
            case 0:
                this.mHeaderText.setText(R.string.listview_header_hint_normal);
                // Removes the tick left by a successful completion.
                this.showTick(false);
                break;
        }
        mState = state;
    }
}
