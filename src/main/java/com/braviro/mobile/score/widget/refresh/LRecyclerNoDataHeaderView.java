/*
 * A result header for the list library that shows a loading text, a network hint that retries on
 * tap, or a no-data image with text. init builds the view from the built-in no-data layout when
 * its layout argument is -1, or from the given layout otherwise, and always installs a tap
 * listener that calls the refresh listener. setState switches between these looks, skipping the
 * work when the state is unchanged.
 */
package com.braviro.mobile.score.widget.refresh;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.view.AbstractResultHeader;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.ResUtils;

import base.common.library.core.extension.view.TextViewKt;

public class LRecyclerNoDataHeaderView extends AbstractResultHeader {
	private ImageView noDataImage;

	public LRecyclerNoDataHeaderView(Context context) {
		super(context);
	}

	public LRecyclerNoDataHeaderView(Context context, int resUseDefault) {
		super(context, resUseDefault);
	}

	public LRecyclerNoDataHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LRecyclerNoDataHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void init(Context mContext, int resUseDefault) {
		// -1 selects the built-in layout; only this path looks up the image and the result text
		// view that setState uses.
		if (resUseDefault == -1) {
			// 加载默认的布局文件
			RelativeLayout.inflate(mContext, R.layout.no_data_layout, this);
			noDataImage = (ImageView) findViewById(R.id.iv_nodata);
			setResultTextView((TextView) findViewById(R.id.tv_nodata));
		} else {
			RelativeLayout.inflate(mContext, resUseDefault, this);
		}
		initClick();
	}

	private void initClick() {
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
                // The listener is optional, so a tap does nothing until one is set.
                if(mOnRefreshListener != null){
                    mOnRefreshListener.onRefresh();
                }
			}
		});
	}


    @Override
    public void setState(int state) {
        // Repeating the current state leaves the view as is; a state other than 0, 1, 2 or 4 is
        // recorded but changes nothing visible.
        if (mStatus == state) {
            return;
        }
        mStatus = state;
        switch (state) {
            // Hidden and not clickable.
            case 0:
                setClickable(false);
                setVisibility(View.GONE);
                break;
            // Shows the loading text; the no-data image keeps whatever visibility it had.
            case 4:
                setClickable(false);
                setVisibility(View.VISIBLE);
                tvResult.setText(TextUtils.isEmpty(loadingHint) ? ResUtils.getString(R.string.refreshresult_loading) : loadingHint);
                TextViewKt.setTextColorRes(tvResult, loadingColor);
                break;

            // The only branch that leaves the view clickable, so only here does a tap reach the
            // refresh listener; as in the other branches, an empty or null custom hint falls back
            // to the resource string.
            case 2:
                setClickable(true);
                setVisibility(View.VISIBLE);
                noDataImage.setVisibility(View.GONE);
                tvResult.setText(TextUtils.isEmpty(noNetWorkHint) ? ResUtils.getString(R.string.refreshresult_nonetwork) : noNetWorkHint);
                TextViewKt.setTextColorRes(tvResult, noNetWorkColor);
                break;
            // Shows the no-data image together with its text.
            case 1:
                setClickable(false);
                setVisibility(View.VISIBLE);
                noDataImage.setVisibility(View.VISIBLE);
                tvResult.setText(TextUtils.isEmpty(noDataHint) ? ResUtils.getString(R.string.no_data) : noDataHint);
                TextViewKt.setTextColorRes(tvResult, noDataColor);
                break;
        }
	}
}
