// Stand-in for the request callback of the app's Android-PullToRefresh fork (its real name is not
// known): what a pull-to-refresh list asks of its screen.
package com.handmark.pulltorefresh.library;

public interface ListCallBack {
    /** Load (or reload) the data of this request: the first load, a pull to refresh, a refresh from code. */
    void loadData(String requestTag);

    /** The user tapped the list's error view to try again; screens that want a reload do it here. */
    default void onRetry() {
    }

    /** Whether the screen loads further pages itself; none by default. */
    default boolean canLoadMore() {
        return false;
    }
}
