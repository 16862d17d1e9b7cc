package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import app.state.util.optional.core.Optional
import com.braviro.android.arch.SingleLiveEvent
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.model.qiuba.UserRankFollow
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.qiuba.viewmodel.MatchListViewModel
import com.braviro.mobile.score.qiuba.viewmodel.RecommendUserContract
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTip

/**
 * Exposes a MatchListViewModel as an Android view model by forwarding every member to delegate,
 * with no state of its own. onCleared in the base class routes through release() to
 * delegate.release().
 */
class QiubaUserRankVMImpl(
    application: Application,
    private val delegate: MatchListViewModel
) : QiubaUserRankVM(application), MatchListViewModel {


    override fun showPrompt(prompt: PromptOuterClass.Prompt, payload: Any?) {
        delegate.showPrompt(prompt, payload)
    }

    override fun handlePrompt(prompt: PromptOuterClass.Prompt) {
        delegate.handlePrompt(prompt)
    }

    override fun getEmptyVisible(): SingleLiveEvent<Boolean> {
        return delegate.getEmptyVisible()
    }

    override fun showToast(msg: String?) {
        delegate.showToast(msg)
    }

    override fun showToastRes(@StringRes stringId: Int?) {
        delegate.showToastRes(stringId)
    }


    /**
     * This getter reads through on every access, so observers bind to the delegate's current
     * LiveData rather than a cached copy.
     */
    override val items: LiveData<List<UserRankFollow>>
        get() = delegate.items

    override val loadState: SingleLiveEvent<LoadState?>
        get() = delegate.loadState

    override val refreshEnabled: SingleLiveEvent<Boolean?>
        get() = delegate.refreshEnabled

    override val loadMoreEnabled: SingleLiveEvent<Boolean?>
        get() = delegate.loadMoreEnabled

    /**
     * This returns the score.viewmodel SingleLiveEvent, not the com.braviro.android.arch one used
     * for the other events.
     */
    override fun getRouteEvent(): com.braviro.mobile.score.viewmodel.SingleLiveEvent<Route> {
        return delegate.getRouteEvent()
    }

    override fun refresh() {
        delegate.refresh()
    }

    override fun clearTips() {
        delegate.clearTips()
    }

    override fun handleError(t: Throwable) {
        delegate.handleError(t)
    }

    override fun release() {
        delegate.release()
    }

    override fun navigate(routeEvent: Route) {
        delegate.navigate(routeEvent)
    }

    override fun isActive(): Boolean {
        return delegate.isActive()
    }

    override fun getTipEvent(): SingleLiveEvent<Optional<PromptTip>> {
        return delegate.getTipEvent()
    }

    override fun showTip(e: PromptTip?) {
        delegate.showTip(e)
    }

    override fun setLoadState(status: LoadState) {
        delegate.setLoadState(status)
    }

    override fun setRefreshEnabled(enable: Boolean) {
        delegate.setRefreshEnabled(enable)
    }

    override fun setLoadMoreEnabled(enable: Boolean) {
        delegate.setLoadMoreEnabled(enable)
    }

    override fun setEmptyVisible(enable: Boolean) {
        delegate.setEmptyVisible(enable)
    }

    /**
     * Nothing is cached here, so repeated calls for the same item get whatever the delegate
     * returns each time.
     */
    override fun createItemModel(itemModel: UserRankFollow): RecommendUserContract {
        return delegate.createItemModel(itemModel)
    }


}
