// Part of the Android-PullToRefresh stand-in (com.handmark.pulltorefresh.library.internal): the header
// that opens as the list is pulled and shows the pull, release and refreshing labels.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.R;

/**
 * A spinner and a label in a 56dp row pinned to the frame's bottom, so the row slides in as the
 * parent grows the frame. Each state method swaps the label, with the spinner shown only while
 * refreshing; the label setters show from the next state change.
 */
public class LoadingLayout extends FrameLayout implements ILoadingLayout {
    private final ProgressBar progress;
    private final TextView label;
    private final int contentHeight;
    private CharSequence pullLabel;
    private CharSequence releaseLabel;
    private CharSequence refreshingLabel;

    public LoadingLayout(Context context) {
        super(context);
        contentHeight = (int) (56 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        content.addView(progress);
        label = new TextView(context);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setPadding(contentHeight / 6, 0, 0, 0);
        content.addView(label);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, contentHeight, Gravity.BOTTOM));
        pullLabel = context.getString(R.string.listview_header_hint_normal);
        releaseLabel = context.getString(R.string.listview_header_hint_release);
        refreshingLabel = context.getString(R.string.refreshing);
        pullToRefresh();
    }

    /** Height at which a release starts a refresh, and at which the header rests while refreshing. */
    public int getContentSize() {
        return contentHeight;
    }

    public void pullToRefresh() {
        progress.setVisibility(GONE);
        label.setText(pullLabel);
    }

    public void releaseToRefresh() {
        progress.setVisibility(GONE);
        label.setText(releaseLabel);
    }

    public void refreshing() {
        progress.setVisibility(VISIBLE);
        label.setText(refreshingLabel);
    }

    public void showResult(boolean success) {
        progress.setVisibility(GONE);
        label.setText(success ? R.string.refresh_done : R.string.refresh_fail);
    }

    @Override
    public void setPullLabel(CharSequence pullLabel) {
        this.pullLabel = pullLabel;
    }

    @Override
    public void setReleaseLabel(CharSequence releaseLabel) {
        this.releaseLabel = releaseLabel;
    }

    @Override
    public void setRefreshingLabel(CharSequence refreshingLabel) {
        this.refreshingLabel = refreshingLabel;
    }
}
