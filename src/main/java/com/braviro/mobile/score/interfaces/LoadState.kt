package com.braviro.mobile.score.interfaces

/**
 * First-page and load-more outcomes are separate values so the UI can tell them apart.
 */
enum class LoadState {
    Loading,        // 加载中（所有数据）
    LoadSuccess,    // 加载成功（首页）
    LoadFail,       // 加载失败（首页）
    LoadMoreSuccess,// 加载更多 - 成功
    LoadMoreFail,   // 加载更多 - 失败
    FinishLoad,     // 结束加载
    FinishLoadMore, // 结束加载更多

}
