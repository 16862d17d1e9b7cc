/*
 * Same reuse-or-create pattern as the child adapter, but for group headers: getGroupView2 builds a
 * holder with createViewHolder or recovers it from the recycled view. It then passes the holder
 * and the expanded state to bindGroupView and returns the holder's root view.
 */
package com.braviro.mobile.score.model.base;

import android.view.View;
import android.view.ViewGroup;

import com.braviro.mobile.score.common.ViewHolder;

public abstract class GroupAdapter<T extends ViewHolder> {

    public abstract T createViewHolder(ViewGroup parent);

    public abstract void bindGroupView(T holder, int groupPosition, boolean isExpanded);

    public View getGroupView2(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = createViewHolder(parent);
        } else {
            holder = ViewHolder.from(convertView);
        }
        bindGroupView((T) holder, groupPosition, isExpanded);
        return holder.rootView;
    }
}
