// Stand-in for LRecyclerView's fork (com.github.jdsjlzx.interfaces.IRefreshHeader): the pull-to-refresh
// header that LRecyclerView drives. States: 0 idle, 1 pulled past its height, 2 refreshing, 3 done.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface IRefreshHeader {
    int STATE_NORMAL = 0;
    int STATE_RELEASE_TO_REFRESH = 1;
    int STATE_REFRESHING = 2;
    int STATE_DONE = 3;

    View getHeaderView();

    int getState();

    int getVisibleHeight();

    /** The finger moved by delta (already damped); sumOffSet is the whole pull so far. */
    void onMove(float delta, float sumOffSet);

    void onPrepare();

    void onRefreshing();

    /** The finger let go; returns true if this starts a refresh. */
    boolean onRelease();

    void onReset();

    /** The refresh ended: whether it succeeded, whether the list is empty, whether to show tips. */
    void refreshComplete(boolean success, boolean empty, boolean tips);

    void resetImmediately();

    void setArrowImageView(int resId);

    void setCompleteImageView(int resId);

    void setHintTextColor(int colorRes);

    void setIndicatorColor(int color);

    void setNestedScrollMode(boolean nestedScrollMode);

    void setProgressStyle(int style);

    void setRefreshingImageView(int resId);

    void setRefreshTimeTextColor(int colorRes);

    void setViewBackgroundColor(int colorRes);
}
