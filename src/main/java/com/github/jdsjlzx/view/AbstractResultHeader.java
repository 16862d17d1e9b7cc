/*
 * Base view for a result banner that shows loading, no-data and network-error messages and hides
 * itself on reset. The on* methods map to RefreshLoadState codes, and all of them go through
 * setState, which updates visibility, clickability and the text of tvResult. Hints and colours
 * from the setters are only stored, and take effect the next time setState enters the matching
 * state.
 */
package com.github.jdsjlzx.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.github.jdsjlzx.R;
import com.github.jdsjlzx.interfaces.IResultHeader;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.util.RefreshLoadState;

import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;

/**
 * 刷新和加载更多的结果
 */
public abstract class AbstractResultHeader extends RelativeLayout implements IResultHeader {
    /**
     * Starts at 0, equal to NORMAL, so a first setState(NORMAL) returns early and leaves
     * visibility unchanged.
     */
    protected int mStatus;
    protected OnRefreshListener mOnRefreshListener;
    /**
     * Must be set, by init or setResultTextView, before setState enters a visible state, since
     * those branches write to it unconditionally.
     */
    protected TextView tvResult;

    protected int loadingColor = R.color.color_refresh_text;
    protected int noDataColor = R.color.color_refresh_text;
    protected int noNetWorkColor = R.color.color_refresh_text;

    protected String loadingHint;
    protected String noDataHint;
    protected String noNetWorkHint;


    public AbstractResultHeader(Context context) {
        super(context);
        // -1 is passed as statusNoData when the caller gives none; the subclass's init decides
        // what it means.
        init(context, -1);
    }

    public AbstractResultHeader(Context context, int statusNoData) {
        super(context);
        init(context, statusNoData);
    }

    public AbstractResultHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, -1);
    }

    public AbstractResultHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, -1);
    }

    public abstract void init(Context context, int statusNoData);

    @Override
    public View getResultHeaderView() {
        return this;
    }


    @Override
    public void onLoading() {
        setState(RefreshLoadState.LOADING);
    }

    @Override
    public void onNetWorkError() {
        setState(RefreshLoadState.NETWORKERROR);
    }

    @Override
    public void onNoData() {
        setState(RefreshLoadState.NODATA);
    }

    @Override
    public void onReset() {
        setState(RefreshLoadState.NORMAL);
    }

    @Override
    public void setLoadingColor(@ColorRes int color) {
        loadingColor = color;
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
    public void setNoNetWorkColor(@ColorRes int color) {
        noNetWorkColor = color;
    }

    @Override
    public void setNoNetWorkHint(String content) {
        noNetWorkHint = content;
    }

    @Override
    public void setNodataColor(@ColorRes int color) {
        noDataColor = color;
    }

    @Override
    public void setRefreshListener(OnRefreshListener onRefreshListener) {
        mOnRefreshListener = onRefreshListener;
    }

    @Override
    public void setResultTextView(TextView tv) {
        tvResult = tv;
    }

    /**
     * @param status RefreshLoadState.NORMAL
     */
    public void setState(int status) {
        // Repeating the current status does nothing, so a hint or colour changed while in that
        // status shows only after leaving and re-entering it.
        if (mStatus == status) return;
        mStatus = status;

        switch (status) {
            case RefreshLoadState.NODATA: //没有数据
                setClickable(false);
                setVisibility(VISIBLE);
                // An empty or null custom hint falls back to the built-in string resource.
                tvResult.setText(TextUtils.isEmpty(noDataHint) ? getResources().getString(R.string.refreshresult_nodata) : noDataHint);
                TextViewKt.setTextColorRes(tvResult, noDataColor);
                break;
            case RefreshLoadState.NETWORKERROR: //网络异常
                // Only the network-error state makes the banner clickable.
                setClickable(true);
                setVisibility(VISIBLE);
                tvResult.setText(TextUtils.isEmpty(noNetWorkHint) ? getResources().getString(R.string.refreshresult_nonetwork) : noNetWorkHint);
                TextViewKt.setTextColorRes(tvResult, noNetWorkColor);
                break;
            case RefreshLoadState.LOADING: //加载中
                setClickable(false);
                setVisibility(VISIBLE);
                tvResult.setText(TextUtils.isEmpty(loadingHint) ? getResources().getString(R.string.refreshresult_loading) : loadingHint);
                TextViewKt.setTextColorRes(tvResult, loadingColor);
                break;
            case RefreshLoadState.NORMAL:  //重置
                setClickable(false);
                setVisibility(GONE);
                break;
            // NOMORE and unknown codes still update mStatus but leave the view as it was.
            default:
                break;
        }
    }

    @Override
    public void setViewBackgroundColor(@ColorRes int color) {
        ViewKt.setBackgroundColorRes(this, color);
    }

}
