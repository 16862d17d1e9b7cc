package com.braviro.mobile.score.interfaces

import com.braviro.android.arch.SingleLiveEvent

/**
 * Description：带LoadMore的列表，状态控制器
 *
 * @property refreshEnabled   开启下拉刷新
 * @property loadMoreEnabled  开启下拉加载
 * @property loadState       加载状态，见 LoadState
 * @property emptyVisible    空页面
 */
interface ListStateController {
    /**
     * Each state is a SingleLiveEvent paired with a setter; the fields are for observing, the
     * setters for writing.
     */
    val refreshEnabled: SingleLiveEvent<Boolean>
    val loadMoreEnabled: SingleLiveEvent<Boolean>
    val loadState: SingleLiveEvent<LoadState>
    val emptyVisible: SingleLiveEvent<Boolean>

    fun setRefreshEnabled(enable: Boolean)
    fun setLoadMoreEnabled(enable: Boolean)
    fun setEmptyVisible(enable: Boolean)
    fun setLoadState(status: LoadState)
}
