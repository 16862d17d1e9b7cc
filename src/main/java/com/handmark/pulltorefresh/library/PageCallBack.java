package com.handmark.pulltorefresh.library;

public interface PageCallBack {
    /**
     * These values are passed as the code argument of onPageRequested.
     */
    public static final int CODE_RETRY = -15031901; //重试

    public static final int CODE_LOAD_MORE = -15031902; //加载更多

    /**
     * 请求下一页
     *
     * @param pullDown 下拉翻页
     * @param goToPage 目标页码
     */
    void onPageRequested(boolean pullDown, int goToPage, int code);
}
