/*
 * Base for the child rows of a grouped list. Subclasses build a ViewHolder and fill it.
 * getChildView2 decides whether to build a new holder or reuse the one behind a recycled view,
 * then binds it and returns its root view. setItemBackground gives rows alternating backgrounds by
 * position.
 */
package com.braviro.mobile.score.model.base;

import android.view.View;
import android.view.ViewGroup;

import base.common.library.core.extension.view.ViewKt;
import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.ViewHolder;

public abstract class ChildAdapter<T extends ViewHolder> {

    public abstract T createViewHolder(ViewGroup parent);

    public abstract void bindChildView(T holder, int groupPosition, int position);

    /**
     * Reuses convertView through ViewHolder.from when one is given. The cast to T is unchecked, so
     * a recycled view must have come from this adapter's createViewHolder.
     */
    public View getChildView2(final int groupPosition, final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = createViewHolder(parent);
        } else {
            holder = ViewHolder.from(convertView);
        }
        bindChildView((T) holder, groupPosition, position);
        return holder.rootView;
    }

    /**
     * Even positions get the plain variant and odd ones the span variant, so position 3 gets the
     * span one. isSelector picks drawable selectors instead of plain colors.
     */
    public void setItemBackground(T holder, int position, boolean isSelector) {
        if (isSelector) {
            if (position % 2 == 0) {
                ViewKt.setBackgroundResourceId(holder.rootView, R.drawable.selector_bg_item);
            } else {
                ViewKt.setBackgroundResourceId(holder.rootView, R.drawable.selector_bg_item_span);
            }
        } else {
            if (position % 2 == 0) {
                ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_item_normal);
            } else {
                ViewKt.setBackgroundResourceId(holder.rootView, R.color.bg_item_span);
            }
        }
    }
}
