package com.braviro.android.common.recycleview;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter;

/**
 * View holder of the common adapters: getView finds a view of the item by id once and keeps it.
 * It is a sticky-section holder so that StickyListBaseAdapter can use it too.
 */
public class SuperViewHolder extends QMUIStickySectionAdapter.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public SuperViewHolder(View itemView) {
        super(itemView);
    }

    public SuperViewHolder(ViewGroup parent, int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
