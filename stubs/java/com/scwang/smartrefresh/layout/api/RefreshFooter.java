// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshFooter): a view
// that SmartRefreshLayout shows below its content while pulling up and loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Tells the footer that no more data follows; returns true if the footer shows that itself. */
    boolean setNoMoreData(boolean noMoreData);
}
