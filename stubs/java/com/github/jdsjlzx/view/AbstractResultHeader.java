// Stand-in for LRecyclerView (com.github.jdsjlzx.view.AbstractResultHeader), written from the app's
// subclass (LRecyclerNoDataHeaderView): the base of a result header that sits above an empty list.
// It holds the hints and colours of its states (loading, no data, no network) and the retry
// listener; a subclass inflates its views in init and shows a state in setState.
package com.github.jdsjlzx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.IResultHeader;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public abstract class AbstractResultHeader extends RelativeLayout implements IResultHeader {
    public static final int STATE_RESET = 0;
    public static final int STATE_NO_DATA = 1;
    public static final int STATE_NO_NETWORK = 2;
    public static final int STATE_LOADING = 4;

    protected int mStatus = -1;
    protected TextView tvResult;
    protected String loadingHint;
    protected String noDataHint;
    protected String noNetWorkHint;
    protected int loadingColor = android.R.color.darker_gray;
    protected int noDataColor = android.R.color.darker_gray;
    protected int noNetWorkColor = android.R.color.darker_gray;
    protected OnRefreshListener mOnRefreshListener;

    public AbstractResultHeader(Context context) {
        this(context, -1);
    }

    public AbstractResultHeader(Context context, int resUseDefault) {
        super(context);
        init(context, resUseDefault);
    }

    public AbstractResultHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractResultHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, -1);
    }

    /** Inflates the header's views; -1 selects the subclass's default layout. */
    public abstract void init(Context context, int resUseDefault);

    /** Shows one state: 0 hidden, 1 no data, 2 no network, 4 loading. */
    public abstract void setState(int state);

    @Override
    public View getResultHeaderView() {
        return this;
    }

    @Override
    public void onLoading() {
        setState(STATE_LOADING);
    }

    @Override
    public void onNetWorkError() {
        setState(STATE_NO_NETWORK);
    }

    @Override
    public void onNoData() {
        setState(STATE_NO_DATA);
    }

    @Override
    public void onReset() {
        setState(STATE_RESET);
    }

    @Override
    public void setLoadingColor(int colorRes) {
        loadingColor = colorRes;
    }

    @Override
    public void setLoadingHint(String content) {
        loadingHint = content;
    }

    @Override
    public void setNoDataHint(String content) {
        noDataHint = content;
    }

    @Override
    public void setNoNetWorkColor(int colorRes) {
        noNetWorkColor = colorRes;
    }

    @Override
    public void setNoNetWorkHint(String content) {
        noNetWorkHint = content;
    }

    @Override
    public void setNodataColor(int colorRes) {
        noDataColor = colorRes;
    }

    @Override
    public void setRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    @Override
    public void setResultTextView(TextView textView) {
        tvResult = textView;
    }

    @Override
    public void setViewBackgroundColor(int colorRes) {
        setBackgroundResource(colorRes);
    }
}
