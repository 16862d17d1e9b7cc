// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library.PullToRefreshListView), the
// app's fork: a pull-to-refresh ListView (see PullToRefreshAdapterViewBase).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {
    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        listView.setId(android.R.id.list);
        return listView;
    }

    /** Shows the adapter; the screen is asked for data through the callback (null: never). */
    public void setAdapter(ListAdapter adapter, ListCallBack callBack, int pageSize) {
        setCallBacks(callBack, null, false, pageSize);
        getRefreshableView().setAdapter(adapter);
    }

    /** Shows the adapter of a paged list: pages are asked for through pageCallBack. */
    public void setPagingAdapter(ListAdapter adapter, boolean pullToRefresh, PageCallBack pageCallBack, boolean autoLoadMore, int pageSize) {
        setMode(pullToRefresh ? Mode.PULL_FROM_START : Mode.DISABLED);
        setCallBacks(null, pageCallBack, autoLoadMore, pageSize);
        getRefreshableView().setAdapter(adapter);
    }
}
