// Part of the LRecyclerView stand-in (com.github.jdsjlzx.recyclerview): the load-more footer that
// LRecyclerView puts at the end of the list (loading, no more data, network error: tap to retry).
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.jdsjlzx.R;

class LoadingFooter extends LinearLayout {
    static final int STATE_HIDDEN = 0;
    static final int STATE_NORMAL = 1;
    static final int STATE_LOADING = 2;
    static final int STATE_NO_MORE = 3;
    static final int STATE_NETWORK_ERROR = 4;

    private final ProgressBar progress;
    private final TextView text;
    private final int height;
    private int state = -1;

    LoadingFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        height = (int) (44 * getResources().getDisplayMetrics().density);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progress);
        text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setPadding(height / 5, 0, 0, 0);
        addView(text);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setState(STATE_NORMAL);
    }

    int getState() {
        return state;
    }

    void setState(int state) {
        if (this.state == state) return;
        this.state = state;
        setMinimumHeight(state == STATE_HIDDEN ? 0 : height);
        progress.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        text.setVisibility(state == STATE_HIDDEN ? GONE : VISIBLE);
        switch (state) {
            case STATE_LOADING:
                text.setText(R.string.lrv_footer_loading);
                break;
            case STATE_NO_MORE:
                text.setText(R.string.lrv_footer_no_more);
                break;
            case STATE_NETWORK_ERROR:
                text.setText(R.string.lrv_footer_network_error);
                break;
            case STATE_NORMAL:
                text.setText(R.string.lrv_footer_normal);
                break;
            default:
                break;
        }
        requestLayout();
    }

    void setTextColor(int color) {
        text.setTextColor(color);
    }
}
