/*
 * A header view shown after a pull-to-refresh that displays the refresh result and lets a tap
 * start another refresh. init inflates either the bundled result layout or a caller-supplied one
 * into this view, then attaches the click handler.
 */
package com.github.jdsjlzx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.jdsjlzx.R;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

// 下拉刷新之后显示刷新结果
public class ResultHeader extends AbstractResultHeader {

    public ResultHeader(Context context) {
        super(context);
    }

    private void initClick(){
        setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after init is still used; with no
                // listener, a tap does nothing.
                OnRefreshListener onRefreshListener = mOnRefreshListener;
                if(onRefreshListener != null){
                    onRefreshListener.onRefresh();
                }
            }
        });
    }

    @Override
    public void init(Context context, int layoutId) {
        // A value of -1 selects the bundled layout. A custom layout is inflated as-is, and no
        // result text view is registered for it.
        if (layoutId == -1) {
            RelativeLayout.inflate(context, R.layout.layout_recyclerview_refreshresultheader, this);
            setResultTextView((TextView) findViewById(R.id.tv_refreshresult));
        } else {
            RelativeLayout.inflate(context, layoutId, this);
        }
        initClick();
    }

    public ResultHeader(Context context, int resId) {
        super(context, resId);
    }

    public ResultHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResultHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
