// Stand-in for LRecyclerView (com.github.jdsjlzx.util.RecyclerViewUtils): positions inside the wrapped
// adapter of an LRecyclerViewAdapter.
package com.github.jdsjlzx.util;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

public class RecyclerViewUtils {
    /** The holder's position in the inner adapter: headers and the refresh header are not counted. */
    public static int getLayoutPosition(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof LRecyclerViewAdapter) {
            LRecyclerViewAdapter wrapper = (LRecyclerViewAdapter) adapter;
            position -= wrapper.getRefreshViewCount() + wrapper.getHeaderViewsCount();
        }
        return position;
    }
}
