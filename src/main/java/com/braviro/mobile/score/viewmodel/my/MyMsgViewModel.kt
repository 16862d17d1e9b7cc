/*
 * Drives a paginated message list: notice messages are fetched through the repository, kept in a
 * TopMessages store, and the store's list is republished to observers after each change. Every
 * network call runs through RxSchedulers.ioMainObservable and is added to one CompositeDisposable,
 * which also backs this class's Disposable interface, so disposing the view model cancels pending
 * requests. Prompts, load state, navigation and dialogs come from delegated helpers. Per-row
 * actions come from inner footer view models that share the same store and list LiveData.
 */
package com.braviro.mobile.score.viewmodel.my

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.article.viewmodel.FooterViewModel
import com.braviro.mobile.score.article.viewmodel.MineActionView
import com.braviro.mobile.score.repository.user.PromptSource as PromptApi
import com.braviro.mobile.score.repository.StationMsgRepository
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.Navigator as RouteHandler
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.base.FollowType
import com.braviro.mobile.score.model.event.user.FollowUserEvent as FollowEvent
import com.braviro.mobile.score.model.mine.ItemKind
import com.braviro.mobile.score.model.mine.MessageItem
import com.braviro.mobile.score.model.mine.genMyMsgList
import com.braviro.mobile.score.network.model.ApiResponse as ApiResult
import com.braviro.mobile.score.store.mine.TopMessages as MyMsgStore
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import org.greenrobot.eventbus.EventBus

class MyMsgViewModel(
        private val repo: StationMsgRepository,
        private val commonRepository: PromptApi,
        private val cd: CompositeDisposable = CompositeDisposable())
    : PromptTipsHandler by PromptTipsSource(),
        ListStateController by ScoreEventHub(),
        MineActionView,
        RouteHandler by RouteEventHub(), DialogController by DialogControllerImpl(),Disposable by cd{
    
    /**
     * The store holds the row state; each mutation below is followed by posting messages.list so
     * observers see the new state.
     */
    private val itemMap by lazy { MyMsgStore() }
    private val listLive by lazy { MutableLiveData<List<MessageItem>>() }

    /**
     * Set to true by onStart when the store still reports topped items, and exposed through
     * getEmptyLive.
     */
    private val pendingLive = MutableLiveData<Boolean>()

    override fun onRefresh() {
        loadMsgList(null)
    }

    // Resets the unread count; prompt and error are only shown when isFromOneKey is set.
    private fun requestOneKey(isFromOneKey: Boolean) {
        commonRepository.oneKeyRead(2)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe({ prompt ->
                    dismiss()
                    if (isFromOneKey) showPrompt(prompt)
                    ScoreApplication.getInstance().appDataVM.setUnreadCount(0)
                    // The store's rows are hidden and the list republished, so the screen matches
                    // the zeroed unread count.
                    itemMap.hideAllItems()
                    listLive.postValue(itemMap.messages.list)
                }, {
                    dismiss()
                    if (isFromOneKey) postError(it)
                })
                .addTo(cd)

    }

    private fun loadMsgList(more: String?) {
        // A null or empty cursor means a first page. onRefresh passes null, giving isRefresh true
        // and LoadSuccess or LoadFail. onLoad passes nextPageFlag, so a non-empty flag gives
        // LoadMoreSuccess or LoadMoreFail instead.
        val isRefresh = more.isNullOrEmpty()
        repo.fetchNoticeMsgs(more)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe({
                    // Every successful page, including load-more pages, also sends a one-key read
                    // request; its prompt and errors stay hidden because isFromOneKey is false.
                    requestOneKey(false)
                    itemMap.updateMessages(it.genMyMsgList(), isRefresh)
                    listLive.postValue(itemMap.messages.list)
                    setLoadMoreEnabled(!itemMap.messages.nextPage.isEmpty())
                    setLoadState(if (isRefresh) LoadState.LoadSuccess else LoadState.LoadMoreSuccess)
                }, {
                    postError(it)
                    // Load-more availability is recomputed even on failure, from the cursor left
                    // by the last successful page.
                    setLoadMoreEnabled(!itemMap.messages.nextPage.isEmpty())
                    setLoadState(if (isRefresh) LoadState.LoadFail else LoadState.LoadMoreFail)
                })
                .addTo(cd)

    }

    override fun onStart() {
        // Nothing is restored before the first page has arrived.
        if (itemMap.messages.list.isNullOrEmpty()) return
        // With zero topped items every row is shown again. Otherwise the list is left as it is and
        // pendingLive is set instead.
        if (itemMap.getTopCount() == 0) {
            itemMap.showAllItems()
            listLive.postValue(itemMap.messages.list)
        }else pendingLive.postValue(true)
    }

    override fun onLoad() {
        loadMsgList(itemMap.messages.nextPage.nextPageFlag)
    }

    override fun getItems(): LiveData<List<MessageItem>> = listLive
    override fun getEmptyLive(): LiveData<Boolean> = pendingLive

    private fun follow(msgId: Int, userId: Int, isFollow: Boolean, followFrom: Int) {
        commonRepository.followUser(userId, isFollow, followFrom)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe({
                    itemMap.removeById(msgId)
                    listLive.postValue(itemMap.messages.list)
                    showPrompt(it)
                    // Posted on the default EventBus so subscribers to FollowUserEvent elsewhere
                    // can update their follow state.
                    EventBus.getDefault().post(FollowEvent(userId, isFollow))
                }, ::showError)
                .addTo(cd)

    }

    override fun onClear() {
        // The dialog opened here is closed by dismiss() in either callback of requestOneKey.
        showDialog(PromptInfo(1))
        requestOneKey(true)
    }

    override fun getItemViewModel(itemModel: MessageItem): FooterViewModel =
            ItemFooterViewModel(itemModel)

    private inner class ItemFooterViewModel(val itemModel: MessageItem) : FooterViewModel {

        override fun onEmptyAction() {
            // Only these two message kinds open the user's profile; other kinds ignore the action.
            if (itemModel.msgType == ItemKind.ItemKindTwo.value || itemModel.msgType == ItemKind.ItemKindOne.value) {
                navigate(Route.UserProfileParams(itemModel.user.id))
            }
        }

        override fun onRefreshClick() {
            // The topped state set here is what getTopIdsText later collects in onStop.
            itemMap.toggleTopped(itemModel.msgId)
            listLive.postValue(itemMap.messages.list)
        }

        override fun onRetry() {
            // Users who are not logged in are routed to login instead of calling the follow API.
            if (!LoginManager.isLoggedIn()) {
                navigate(Route.LoginRequired)
                return
            }
            follow(itemModel.msgId, itemModel.user.id, true, FollowType.FollowTypeFive.value)
        }

        override val liveData: LiveData<MessageItem>
            get() = MutableLiveData<MessageItem>().apply { value = itemModel }

        override fun onBind(v: View?) {
            if (!LoginManager.isLoggedIn()) {
                navigate(Route.LoginRequired)
                return
            }
            // Passes the row's othersId and user id; on success the row is removed from the store.
            commonRepository.beAnalyst(itemModel.othersId, itemModel.user.id)
                    .compose(RxSchedulers.ioMainObservable())
                    .subscribe({
                        itemMap.removeById(itemModel.msgId)
                        listLive.postValue(itemMap.messages.list)
                    }, ::showError)
                    .addTo(cd)

        }


    }

    override fun onStop() {
        showDialog(PromptInfo(1))
        // The store joins the topped item ids into one text, and deleteMsgs receives them in a
        // single request.
        val idsText = itemMap.getTopIdsText()
        repo.deleteMsgs(idsText)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe(object : SingleObserver<ApiResult<String>> {

                    override fun onSubscribe(d: Disposable) {
                        cd.add(d)
                    }

                    override fun onError(e: Throwable) {
                        dismiss()
                        postError(e)
                    }

                    override fun onSuccess(t: ApiResult<String>) {
                        postMessage(t.message)
                        dismiss()
                        // Topped rows are removed locally only after the request succeeds; on
                        // error the store is left unchanged.
                        itemMap.removeTopped()
                        listLive.postValue(itemMap.messages.list)
                    }

                })

    }
}
