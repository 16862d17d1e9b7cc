// Stand-in for LRecyclerView (com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter), written from the
// app's calls: wraps the app's adapter and shows, in this order, the refresh header of its
// LRecyclerView, the header views (the result header first), the app's items, and the load-more
// footer. Changes of the wrapped adapter are passed on with the positions moved accordingly; in a
// grid the extra rows take the whole width.
package com.github.jdsjlzx.recyclerview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int TYPE_HEADER_BASE = 10002;

    private final RecyclerView.Adapter innerAdapter;
    private final List<View> headerViews = new ArrayList<>();
    private View refreshHeaderView;
    private View resultHeaderView;
    private View footerView;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + innerStart(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + innerStart(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + innerStart(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + innerStart(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
    }

    void setRefreshHeaderView(View view) {
        refreshHeaderView = view;
        notifyDataSetChanged();
    }

    void setResultHeaderView(View view) {
        if (resultHeaderView == view) return;
        resultHeaderView = view;
        notifyDataSetChanged();
    }

    void setFooterView(View view) {
        if (footerView == view) return;
        footerView = view;
        notifyDataSetChanged();
    }

    public int getRefreshViewCount() {
        return refreshHeaderView != null ? 1 : 0;
    }

    public int getHeaderViewsCount() {
        return headerViews.size() + (resultHeaderView != null ? 1 : 0);
    }

    public int getFooterViewsCount() {
        return footerView != null ? 1 : 0;
    }

    private int innerStart() {
        return getRefreshViewCount() + getHeaderViewsCount();
    }

    public boolean isRefreshHeader(int position) {
        return position >= 0 && position < getRefreshViewCount();
    }

    public boolean isHeader(int position) {
        return position >= getRefreshViewCount() && position < innerStart();
    }

    public boolean isFooter(int position) {
        return getFooterViewsCount() > 0 && position >= getItemCount() - getFooterViewsCount() && position < getItemCount();
    }

    private View headerAt(int index) {
        if (resultHeaderView != null) {
            if (index == 0) return resultHeaderView;
            index--;
        }
        return headerViews.get(index);
    }

    @Override
    public int getItemCount() {
        return innerStart() + innerAdapter.getItemCount() + getFooterViewsCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isRefreshHeader(position)) return TYPE_REFRESH_HEADER;
        if (isHeader(position)) return TYPE_HEADER_BASE + position - getRefreshViewCount();
        if (isFooter(position)) return TYPE_FOOTER;
        return innerAdapter.getItemViewType(position - innerStart());
    }

    @Override
    public long getItemId(int position) {
        int inner = position - innerStart();
        return inner >= 0 && inner < innerAdapter.getItemCount() ? innerAdapter.getItemId(inner) : RecyclerView.NO_ID;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View special = null;
        if (viewType == TYPE_REFRESH_HEADER) {
            special = refreshHeaderView;
        } else if (viewType == TYPE_FOOTER) {
            special = footerView;
        } else if (viewType >= TYPE_HEADER_BASE && viewType - TYPE_HEADER_BASE < getHeaderViewsCount()) {
            special = headerAt(viewType - TYPE_HEADER_BASE);
        }
        if (special == null) return innerAdapter.onCreateViewHolder(parent, viewType);
        if (special.getParent() instanceof ViewGroup) ((ViewGroup) special.getParent()).removeView(special);
        if (special.getLayoutParams() == null) {
            special.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (special == resultHeaderView) {
            // A RecyclerView lays out a GONE item with its measured height: in a box, the hidden result header takes none.
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            box.addView(special);
            special = box;
        }
        return new RecyclerView.ViewHolder(special) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int inner = position - innerStart();
        if (inner >= 0 && inner < innerAdapter.getItemCount()) innerAdapter.onBindViewHolder(holder, inner);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int inner = position - innerStart();
        if (inner >= 0 && inner < innerAdapter.getItemCount()) innerAdapter.onBindViewHolder(holder, inner, payloads);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        spanExtraRows(recyclerView.getLayoutManager());
        innerAdapter.onAttachedToRecyclerView(recyclerView);
    }

    /** In a grid, lets the headers and the footer take the whole width. */
    void spanExtraRows(RecyclerView.LayoutManager manager) {
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            if (!(grid.getSpanSizeLookup() instanceof ExtraRowsSpanLookup)) {
                grid.setSpanSizeLookup(new ExtraRowsSpanLookup(grid));
            }
        }
    }

    private class ExtraRowsSpanLookup extends GridLayoutManager.SpanSizeLookup {
        private final GridLayoutManager grid;
        private final GridLayoutManager.SpanSizeLookup inner;

        ExtraRowsSpanLookup(GridLayoutManager grid) {
            this.grid = grid;
            this.inner = grid.getSpanSizeLookup();
        }

        @Override
        public int getSpanSize(int position) {
            if (isRefreshHeader(position) || isHeader(position) || isFooter(position)) return grid.getSpanCount();
            return inner != null ? inner.getSpanSize(position - innerStart()) : 1;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams
                && (isRefreshHeader(position) || isHeader(position) || isFooter(position))) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
