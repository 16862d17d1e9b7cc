// Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase),
// the app's fork, written from the app's calls: a pull-to-refresh list that asks its screen for data
// (ListCallBack with a request tag, or PageCallBack page by page), shows an empty view with the
// result when a request brings nothing (a failed one can be tapped to retry), and asks for the next
// page when the list is scrolled to its end.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.WrapperListAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T> {
    /** Tag handed to ListCallBack.loadData. */
    public String requestTag = "";
    protected ListCallBack callBack;
    protected PageCallBack pageCallBack;
    /** Page size given with the adapter; the list does not need it itself. */
    protected int pageSize;
    private boolean autoLoadMore;
    private int pageIndex;
    private int totalPage = PageCallBack.CODE_RETRY;
    private boolean pageLoading;
    private AbsListView.OnScrollListener scrollListener;
    private final TextView emptyView;

    public PullToRefreshAdapterViewBase(Context context) {
        this(context, null);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(GONE);
        emptyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) callBack.onRetry();
            }
        });
        emptyView.setClickable(false);
        refreshableContainer.addView(emptyView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollListener != null) scrollListener.onScrollStateChanged(view, scrollState);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrollListener != null) scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                if (visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) loadNextPage();
            }
        });
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        scrollListener = listener;
    }

    @Override
    protected boolean isReadyForPullStart() {
        T view = getRefreshableView();
        if (view.getChildCount() == 0) return true;
        return view.getFirstVisiblePosition() == 0 && view.getChildAt(0).getTop() >= view.getPaddingTop();
    }

    protected void setCallBacks(ListCallBack callBack, PageCallBack pageCallBack, boolean autoLoadMore, int pageSize) {
        this.callBack = callBack;
        this.pageCallBack = pageCallBack;
        this.autoLoadMore = autoLoadMore;
        this.pageSize = pageSize;
        pageIndex = 0;
        totalPage = PageCallBack.CODE_RETRY;
    }

    @Override
    protected void onRefreshRequested() {
        super.onRefreshRequested();
        request();
    }

    private void request() {
        if (pageCallBack != null) {
            pageLoading = true;
            pageCallBack.onPageRequested(true, 1, PageCallBack.CODE_RETRY);
        } else if (callBack != null) {
            callBack.loadData(requestTag);
        }
    }

    /** The first load: the empty view says it is loading and the screen is asked for the data. */
    public void startLoad() {
        if (isEmpty()) showEmpty(getContext().getString(R.string.refreshresult_loading), false, false);
        request();
    }

    /** A refresh from code: opens the refreshing header and asks the screen for the data. */
    public void refresh() {
        setRefreshing();
        request();
    }

    private boolean isEmpty() {
        Adapter adapter = getRefreshableView().getAdapter();
        return adapter == null || adapter.getCount() == 0;
    }

    public void onRequestComplete(boolean success, boolean hasData) {
        onRequestComplete(success, hasData, false, "");
    }

    /**
     * A request ended. Without data the empty view shows noDataText (or a plain "no data"), or on
     * failure a network error that can be tapped; hasLogo adds the app's icon above the text.
     */
    public void onRequestComplete(boolean success, boolean hasData, boolean hasLogo, String noDataText) {
        // The screen parsed the answer into the adapter's list: the list shows it.
        Adapter adapter = getRefreshableView().getAdapter();
        if (adapter instanceof WrapperListAdapter) adapter = ((WrapperListAdapter) adapter).getWrappedAdapter();
        if (adapter instanceof BaseAdapter) ((BaseAdapter) adapter).notifyDataSetChanged();
        onRefreshComplete();
        pageLoading = false;
        if (hasData) {
            emptyView.setVisibility(GONE);
        } else if (!success) {
            showEmpty(getContext().getString(R.string.lrv_footer_network_error), hasLogo, true);
        } else {
            showEmpty(noDataText == null || noDataText.isEmpty()
                    ? getContext().getString(R.string.refreshresult_nodata) : noDataText, hasLogo, false);
        }
    }

    public void onPageLoaded(int totalPage, int pageIndex, boolean pullDown) {
        onPageLoaded(totalPage, pageIndex, pullDown, false, "");
    }

    /** Page pageIndex of totalPage arrived (pullDown: it was asked for from the top). */
    public void onPageLoaded(int totalPage, int pageIndex, boolean pullDown, boolean hasLogo, String noDataText) {
        this.totalPage = totalPage;
        this.pageIndex = pageIndex;
        onRequestComplete(true, !isEmpty(), hasLogo, noDataText);
    }

    private void loadNextPage() {
        if (pageCallBack == null || !autoLoadMore || pageLoading || isRefreshing() || isEmpty()) return;
        if (totalPage != PageCallBack.CODE_RETRY && pageIndex >= totalPage) return;
        pageLoading = true;
        pageCallBack.onPageRequested(false, pageIndex + 1, totalPage);
    }

    private void showEmpty(String text, boolean hasLogo, boolean retry) {
        emptyView.setText(text);
        int icon = hasLogo ? getContext().getApplicationInfo().icon : 0;
        emptyView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        emptyView.setClickable(retry);
        emptyView.setVisibility(VISIBLE);
    }
}
