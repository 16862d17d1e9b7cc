// Stand-in for the list adapter base of LRecyclerView (com.github.jdsjlzx.base.ListBaseAdapter), written
// from the app's adapters: each item is the layout of getLayoutId(), bound by onBindItemHolder from
// mDataList, which is either a copy (setDataList) or the caller's own list (setDataListPointer).
package com.github.jdsjlzx.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braviro.android.common.recycleview.SuperViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    protected Context mContext;
    protected List<T> mDataList = new ArrayList<>();
    /** Second constructor argument of the app's adapters; what it selected is not shown by them. */
    protected final boolean mFlag;

    public ListBaseAdapter(Context context, boolean flag) {
        mContext = context;
        mFlag = flag;
    }

    public abstract int getLayoutId();

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) mContext = parent.getContext();
        return new SuperViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /** Shows a copy of the given items. */
    public void setDataList(Collection<T> list) {
        mDataList.clear();
        if (list != null) mDataList.addAll(list);
        notifyDataSetChanged();
    }

    /** Shows the caller's list itself, so later changes to it show after a notify. */
    public void setDataListPointer(List<T> list) {
        mDataList = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public List<T> getDataListPointer() {
        return mDataList;
    }
}
