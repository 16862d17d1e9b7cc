// Stand-in for the paging-footer state of the app's Android-PullToRefresh fork (its real name is
// not known): what the last row of a paging adapter shows. 不显示 hidden, 重新加载 retry, 加载更多 load more,
// 暂无数据 no data, 正在加载 loading.
package com.handmark.pulltorefresh.library;

public enum PagingState {
    不显示, 重新加载, 加载更多, 暂无数据, 正在加载
}
