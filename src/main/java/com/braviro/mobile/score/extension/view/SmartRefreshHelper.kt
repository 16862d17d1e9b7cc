/*
 * Turns load outcomes into SmartRefreshLayout finish calls, so the refresh header or load-more
 * footer stops with a success or failure state. One setupStatus matches a status code string; the
 * other maps each LoadState. Every other function here, including each SmartRefreshHelper member,
 * forwards to the LoadState version. The @JvmStatic members let Java call them statically instead
 * of through INSTANCE.
 */
package com.braviro.mobile.score.extension.view

import com.braviro.mobile.score.interfaces.LoadState
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 根据状态码修改刷新加载更多状态
 */
fun SmartRefreshLayout.setupStatus(statusCode: String?, isLoadMore: Boolean = false) {
    // A null or empty code leaves the layout untouched, so a running refresh or load-more keeps
    // spinning.
    if (statusCode.isNullOrEmpty()) return
    // This is a substring match, not equality. Any code containing 100, such as 1001 or 2100,
    // counts as success, as does 1022501.
    if (statusCode.contains("1022501") || statusCode.contains("100")) {
        if (isLoadMore) {
            finishLoadMore()
        } else {
            finishRefresh()
        }
    } else {
        // Passing false finishes the operation and marks it as failed.
        if (isLoadMore) {
            finishLoadMore(false)
        } else {
            finishRefresh(false)
        }
    }
}

/**
 * 修改刷新加载更多状态
 */
fun SmartRefreshLayout.setupStatus(status: LoadState?) {
    // A null status is ignored.
    if (status == null) return
    when (status) {
        LoadState.Loading -> {
            // Loading starts the refresh animation and fires the refresh listener, rather than
            // finishing anything.
            autoRefresh()
        }
        LoadState.LoadMoreSuccess -> {
            // The 500 ms delay lets the success state show briefly before the footer closes.
            finishLoadMore(500)
        }
        LoadState.LoadMoreFail -> {
            finishLoadMore(false)
        }
        LoadState.LoadSuccess -> {
            // The refresh header closes 500 ms after success.
            finishRefresh(500)
        }
        LoadState.LoadFail -> {
            finishRefresh(false)
        }
        // FinishLoad and FinishLoadMore close immediately with success and no delay.
        LoadState.FinishLoad -> {
            finishRefresh()
        }
        LoadState.FinishLoadMore -> {
            finishLoadMore()
        }
    }
}

fun SmartRefreshLayout.setupState(status: LoadState?) = setupStatus(status)

fun SmartRefreshLayout.setLoadState(status: LoadState?) = setupStatus(status)

fun SmartRefreshLayout.setupLoadState(status: LoadState?) = setupStatus(status)

fun SmartRefreshLayout.onStatusChanged(status: LoadState?) = setupStatus(status)

@JvmName("setupLoadStateOf")
fun setupLoadState(refreshLayout: SmartRefreshLayout, status: LoadState?) = refreshLayout.setupStatus(status)

fun bindLoadState(refreshLayout: SmartRefreshLayout, status: LoadState?) = refreshLayout.setupStatus(status)

/**
 * The same for callers that name it SmartRefreshHelper.x(refreshLayout, state).
 */
object SmartRefreshHelper {

    @JvmStatic
    fun setupStatus(refreshLayout: SmartRefreshLayout, status: LoadState?) = refreshLayout.setupStatus(status)

    @JvmStatic
    fun setLoadState(refreshLayout: SmartRefreshLayout, status: LoadState?) = refreshLayout.setupStatus(status)

    @JvmStatic
    fun setupLoadState(refreshLayout: SmartRefreshLayout, status: LoadState?) = refreshLayout.setupStatus(status)

    @JvmStatic
    fun setState(refreshLayout: SmartRefreshLayout, status: LoadState?) = refreshLayout.setupStatus(status)

    @JvmStatic
    fun handleLoadState(refreshLayout: SmartRefreshLayout, status: LoadState?) = refreshLayout.setupStatus(status)
}
