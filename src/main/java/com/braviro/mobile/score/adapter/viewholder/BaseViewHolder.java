/*
 * Generic base that ties a SuperViewHolder to one data type through the abstract bind, which each
 * chat row implements.
 */
package com.braviro.mobile.score.adapter.viewholder;

import android.view.View;

import com.braviro.android.common.recycleview.SuperViewHolder;

public abstract class BaseViewHolder<DATA> extends SuperViewHolder {
    public BaseViewHolder(View holdView) {
        super(holdView);
    }
    public abstract void bind(DATA data);
}
