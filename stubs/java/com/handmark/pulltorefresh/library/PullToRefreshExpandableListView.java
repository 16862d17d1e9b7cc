// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library.PullToRefreshExpandableListView),
// the app's fork: a pull-to-refresh ExpandableListView (see PullToRefreshAdapterViewBase).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

public class PullToRefreshExpandableListView extends PullToRefreshAdapterViewBase<ExpandableListView> {
    public PullToRefreshExpandableListView(Context context) {
        super(context);
    }

    public PullToRefreshExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ExpandableListView createRefreshableView(Context context, AttributeSet attrs) {
        ExpandableListView listView = new ExpandableListView(context);
        listView.setId(android.R.id.list);
        return listView;
    }

    /** Shows the adapter; the screen is asked for the data of requestTag through the callback. */
    public void setAdapter(ExpandableListAdapter adapter, ListCallBack callBack, int pageSize, String requestTag) {
        setCallBacks(callBack, null, false, pageSize);
        this.requestTag = requestTag != null ? requestTag : "";
        getRefreshableView().setAdapter(adapter);
    }

    /** The list recounts its groups' rows only when the ExpandableListAdapter itself tells of the new data. */
    @Override
    public void onRequestComplete(boolean success, boolean hasData, boolean hasLogo, String noDataText) {
        ExpandableListAdapter adapter = getRefreshableView().getExpandableListAdapter();
        if (adapter instanceof BaseExpandableListAdapter) ((BaseExpandableListAdapter) adapter).notifyDataSetChanged();
        super.onRequestComplete(success, hasData, hasLogo, noDataText);
    }
}
