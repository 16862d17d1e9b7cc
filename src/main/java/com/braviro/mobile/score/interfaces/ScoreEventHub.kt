/*
 * ListStateController holding four SingleLiveEvents, one per list state: load state, refresh
 * enabled, empty view visible and load-more enabled. Each setter posts to its own event, and the
 * matching property returns that same instance, so an observer attached once sees every later
 * post.
 */
package com.braviro.mobile.score.interfaces

import com.braviro.android.arch.SingleLiveEvent

class ScoreEventHub : ListStateController {

    private val statusEvent = SingleLiveEvent<LoadState>()
    private val refreshEnabledEvent = SingleLiveEvent<Boolean>()
    /**
     * Carries the empty-view flag: written by setEmptyVisible, read through emptyVisible.
     */
    private val switchEnabledEvent = SingleLiveEvent<Boolean>()
    /**
     * Carries the load-more flag: written by setLoadMoreEnabled, read through loadMoreEnabled.
     */
    private val lockEnabledEvent = SingleLiveEvent<Boolean>()

    override fun setRefreshEnabled(enable: Boolean) {
        refreshEnabledEvent.postValue(enable)
    }

    override val loadState: SingleLiveEvent<LoadState>
        get() = statusEvent

    override val refreshEnabled: SingleLiveEvent<Boolean>
        get() = refreshEnabledEvent

    override fun setEmptyVisible(enable: Boolean) {
        switchEnabledEvent.postValue(enable)
    }

    override fun setLoadMoreEnabled(enable: Boolean) {
        lockEnabledEvent.postValue(enable)
    }


    override val loadMoreEnabled: SingleLiveEvent<Boolean>
        get() = lockEnabledEvent

    override val emptyVisible: SingleLiveEvent<Boolean>
        get() = switchEnabledEvent


    override fun setLoadState(status: LoadState) {
        statusEvent.postValue(status)
    }


}
