package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import app.state.util.optional.core.Optional
import com.braviro.android.arch.SingleLiveEvent
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.model.qiuba.FilterType
import com.braviro.mobile.score.model.qiuba.Phase
import com.braviro.mobile.score.model.qiuba.RecommendItem
import com.braviro.mobile.score.model.qiuba.ShowSortItem
import com.braviro.mobile.score.model.qiuba.ThemeCommentItem
import com.braviro.mobile.score.model.qiuba.ThemeDetailItem
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.qiuba.viewmodel.MatchViewModel
import com.braviro.mobile.score.qiuba.viewmodel.PageActionViewModel
import com.braviro.mobile.score.qiuba.viewmodel.ThemeCommentActions as ThemeCommentViewModel
import com.braviro.mobile.score.qiuba.viewmodel.ThemeRecommendContract
import com.braviro.mobile.score.qiuba.viewmodel.TopicDetailContract
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTip

/**
 * Exposes a TopicDetailContract as an Android view model by forwarding every member to delegate,
 * holding no state of its own. Because QiubaTopicDetailVM calls release() from onCleared, clearing
 * this view model always reaches delegate.release().
 */
class QiubaTopicDetailVMImpl(
    application: Application,
    private val delegate: TopicDetailContract
) : QiubaTopicDetailVM(application), TopicDetailContract {

    /**
     * These getters read through on each access instead of caching, so the LiveData observed is
     * whatever the delegate returns at that moment.
     */
    override val title: LiveData<String?>
        get() = delegate.title

    override val subtitle: LiveData<String?>
        get() = delegate.subtitle

    override val viewCount: LiveData<Int?>
        get() = delegate.viewCount

    override val likeCount: LiveData<Int?>
        get() = delegate.likeCount

    override val isFollowed: LiveData<Boolean?>
        get() = delegate.isFollowed

    override val isFavorite: LiveData<Boolean?>
        get() = delegate.isFavorite

    override fun setEmptyVisible(enable: Boolean) {
        delegate.setEmptyVisible(enable)
    }

    override val refreshEnabled: SingleLiveEvent<Boolean?>
        get() = delegate.refreshEnabled

    override val loadMoreEnabled: SingleLiveEvent<Boolean?>
        get() = delegate.loadMoreEnabled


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

    override fun showMessage(message: PromptInfo?) {
        delegate.showMessage(message)
    }

    override fun clearTips() {
        delegate.clearTips()
    }

    override val loadState: SingleLiveEvent<LoadState?>
        get() = delegate.loadState

    /**
     * This is a plain Int, not LiveData. Callers must read it again after a sort change, since
     * nothing notifies them.
     */
    override val sortIndex: Int
        get() = delegate.sortIndex


    override fun handleError(t: Throwable) {
        delegate.handleError(t)
    }

    override fun dismiss() {
        delegate.dismiss()
    }

    override fun getMessageEvent(): LiveData<Optional<PromptInfo>> {
        return delegate.getMessageEvent()
    }

    override fun release() {
        delegate.release()
    }

    override fun navigate(routeEvent: Route) {
        delegate.navigate(routeEvent)
    }

    /**
     * This SingleLiveEvent comes from score.viewmodel, unlike the com.braviro.android.arch type
     * used by the tip, empty and flag events. They are not interchangeable.
     */
    override fun getRouteEvent(): com.braviro.mobile.score.viewmodel.SingleLiveEvent<Route> {
        return delegate.getRouteEvent()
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

    override fun isRefreshing(): LiveData<Boolean> {
        return delegate.isRefreshing()
    }

    override fun updateScores(changes: List<ScoreUpdate>?) {
        delegate.updateScores(changes)
    }

    override fun scrollToTop() {
        delegate.scrollToTop()
    }

    override fun refresh() {
        delegate.refresh()
    }

    override val commentCount: LiveData<Int?>
        get() = delegate.commentCount

    override fun getItemList(): LiveData<ArrayList<BaseRecyclerItem>> {
        return delegate.getItemList()
    }

    override fun setLoadMoreEnabled(enable: Boolean) {
        delegate.setLoadMoreEnabled(enable)
    }

    /**
     * The Context arrives per call and is not kept here. The only context this wrapper stores is
     * the Application held by AndroidViewModel.
     */
    override fun openShare(context: Context) {
        delegate.openShare(context)
    }

    override fun openLogin(context: Context) {
        delegate.openLogin(context)
    }

    override fun openReply(context: Context) {
        delegate.openReply(context)
    }

    override fun showLoginTip(context: Context) {
        delegate.showLoginTip(context)
    }

    override fun refreshComments() {
        delegate.refreshComments()
    }


    override fun isCommentLoading(): LiveData<Boolean> {
        return delegate.isCommentLoading()
    }

    override val pageIndex: LiveData<Int>
        get() = delegate.pageIndex
    override val filterType: LiveData<FilterType?>
        get() = delegate.filterType
    override val sortModel: LiveData<Phase?>
        get() = delegate.sortModel

    override val isSortEnabled: LiveData<Boolean>
        get() = delegate.isSortEnabled

    override val isCommentEmpty: LiveData<Boolean>
        get() = delegate.isCommentEmpty

    /**
     * Choose by parameter type, not by name: this one takes a comment item, while
     * createTopicViewModel takes a recommend item.
     */
    override fun createRecommendViewModel(itemModel: ThemeCommentItem): ThemeCommentViewModel {
        return delegate.createRecommendViewModel(itemModel)
    }

    override fun createTopicViewModel(itemModel: RecommendItem): ThemeRecommendContract {
        return delegate.createTopicViewModel(itemModel)
    }

    override fun createOddsViewModel(itemModel: ThemeDetailItem): MatchViewModel {
        return delegate.createOddsViewModel(itemModel)
    }

    override fun createItemViewModel(itemModel: ShowSortItem): PageActionViewModel {
        return delegate.createItemViewModel(itemModel)
    }


    override fun selectOrderByPraise() {
        delegate.selectOrderByPraise()
    }

    override fun selectDefaultSort() {
        delegate.selectDefaultSort()
    }

    override fun clearCache() {
        delegate.clearCache()
    }

    override fun showSortDialog(context: Context) {
        delegate.showSortDialog(context)
    }

    override fun loadData() {
        delegate.loadData()
    }

    override fun onResume() {
        delegate.onResume()
    }

    /**
     * Null is passed through as is. getResultLauncher returns whatever the delegate currently
     * holds, which may be null.
     */
    override fun setResultLauncher(launcher: ActivityResultLauncher<Intent>?) {
        delegate.setResultLauncher(launcher)
    }

    override fun getResultLauncher(): ActivityResultLauncher<Intent>? {
        return delegate.getResultLauncher()
    }

    /**
     * The Activity goes straight to the delegate, and this wrapper keeps no reference to it.
     */
    override fun attachActivity(act: Activity) {
        delegate.attachActivity(act)
    }


}
