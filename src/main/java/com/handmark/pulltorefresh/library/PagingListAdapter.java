package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.android.common.recycleview.GroupRecyclerItem;

import java.util.Collections;
import java.util.List;

/**
 * The list version of PagingAdapter: the rows of a paged pull-to-refresh ListView (the list asks
 * for the pages). Each row's view type is its item's itemType; rows of other types are drawn by the
 * subclass as the pager footer (createFooter) or a blank row.
 */
public class PagingListAdapter<T extends BaseRecyclerItem> extends BaseAdapter {
    /** The context the rows are inflated in. */
    public Context context;
    /** The rows, as handed in (not copied). */
    public List<T> dataList;
    /**
     * The pager footer's state, requests and messages: a PagingAdapter over no groups.
     */
    private final PagingAdapter<BaseRecyclerItem> pager;

    public PagingListAdapter() {
        this(null, null);
    }

    public PagingListAdapter(List<T> list, Context context) {
        this(list, context, (ListCallBack) null);
    }

    public PagingListAdapter(List<T> list, Context context, ListCallBack callBack) {
        this.dataList = list;
        this.context = context;
        this.pager = new PagingAdapter<>(context, Collections.<GroupRecyclerItem<BaseRecyclerItem>>emptyList(), callBack);
    }

    public PagingListAdapter(List<T> list, Context context, PageCallBack pageCallBack) {
        this.dataList = list;
        this.context = context;
        this.pager = new PagingAdapter<>(Collections.<GroupRecyclerItem<BaseRecyclerItem>>emptyList(), context, pageCallBack);
    }

    public View inflate(int resID, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(resID, parent, false);
    }

    /**
     * 创建Footer提示布局
     */
    public View createFooter() {
        return pager.createFooter();
    }

    /**
     * A blank row, for view types the subclass does not draw.
     */
    public View createEmptyView() {
        return new View(context);
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList != null && position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        return item == null ? 0 : item.itemType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    /** Shows the rows handed in (the screen calls it once the adapter is made). */
    public void setup() {
        notifyDataSetChanged();
    }

    public void clearData() {
        if (dataList != null) dataList.clear();
        notifyDataSetChanged();
    }
}
