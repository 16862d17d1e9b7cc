/*
 * Backs a message-list screen. Pages of messages load from StationMsgRepository into one shared
 * state holder, and after every change to that holder its list is posted again to the messages
 * LiveData. The screen and its rows can mark messages, delete the marked ones, mark all as read,
 * follow a sender, or open a message or profile. Every request runs through ioMainObservable and
 * is added to cd, which also serves as this object's Disposable, so disposing the view model
 * cancels pending calls. onLoad relies on the next-page token that an earlier load stored.
 */
package com.braviro.mobile.score.article.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.repository.user.PromptSource as PromptApi
import com.braviro.mobile.score.repository.StationMsgRepository
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.base.FollowType.FollowTypeFive
import com.braviro.mobile.score.model.event.user.FollowUserEvent as FollowEvent
import com.braviro.mobile.score.model.mine.MessageItem
import com.braviro.mobile.score.model.mine.ItemKind as MessageKind
import com.braviro.mobile.score.model.mine.genMyMsgList
import com.braviro.mobile.score.network.model.ApiResponse as PayloadMessage
import com.braviro.mobile.score.store.mine.TopMessages as MyMsgState
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import org.greenrobot.eventbus.EventBus
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

/**
 * Helpers that are called but not defined here, such as showLoading, dismiss, postError, navigate
 * and setLoadState, come from the implemented interfaces or their delegates.
 */
class MyMsgViewModel(private val repository: StationMsgRepository, private val commonRepository: PromptApi,
                     private val cd: CompositeDisposable = CompositeDisposable()) : MineActionView, PromptTipsHandler by PromptTipsSource(),
        ListStateController by ScoreEventHub(),
        Navigator by RouteEventHub(), DialogController by DialogControllerImpl(), Disposable by cd {
    private val messages = MutableLiveData<List<MessageItem>>()
    /**
     * The only value ever posted here is true, from onStart, when at least one item is marked.
     */
    private val emptyLive = MutableLiveData<Boolean>()

    /**
     * This holder is the one source of list state. Each mutation below is followed by a post of
     * its list so the view stays in step.
     */
    private val stateHolder by lazy { MyMsgState() }

    override fun onRefresh() {
        loadMessages(null)
    }

    override fun onLoad() {
        // The token comes from the most recent successful page. Because failures do not touch it,
        // the next onLoad retries the same page.
        val token = stateHolder.messages.nextPage.nextPageFlag
        loadMessages(token)
    }

    private fun loadMessages(pageToken: String?) {
        repository.fetchMyMsgs(pageToken)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe({
                    // A null or empty token means a first-page load, so true is passed. For
                    // example, onRefresh passes null, which gives true.
                    stateHolder.updateMessages(it.genMyMsgList(), pageToken.isNullOrEmpty())
                    messages.postValue(stateHolder.messages.list)
                    // Load-more is enabled only while a next page exists. The error path repeats
                    // this so the flag still matches the last good state.
                    setLoadMoreEnabled(!stateHolder.messages.nextPage.isEmpty())
                    // The state tells a refresh apart from a load-more. onRefresh ends in
                    // LoadSuccess, and onLoad with a token ends in LoadMoreSuccess.
                    setLoadState(if (pageToken.isNullOrEmpty()) LoadState.LoadSuccess else LoadState.LoadMoreSuccess)
                }, {
                    postError(it)
                    setLoadMoreEnabled(!stateHolder.messages.nextPage.isEmpty())
                    setLoadState(if (pageToken.isNullOrEmpty()) LoadState.LoadFail else LoadState.LoadMoreFail)
                }).addTo(cd)
    }

    override fun onStart() {
        // 计数为 0 时展示全部项, 否则通知界面
        if (stateHolder.messages.list.isNullOrEmpty()) return
        if (stateHolder.getTopCount() == 0) {
            stateHolder.showAllItems()
            messages.postValue(stateHolder.messages.list)
        } else emptyLive.postValue(true)
    }

    override fun onClear() {
        if (stateHolder.messages.list.isNullOrEmpty()) return
        showLoading(PromptInfo(1))
        // 一键已读
        commonRepository.oneKeyRead(1)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe({
                    dismiss()
                    showPrompt(it)
                    // Items are hidden only after the server confirms. On failure the list stays
                    // as it was.
                    stateHolder.hideAllItems()
                    messages.postValue(stateHolder.messages.list)
                }, {
                    dismiss()
                    postError(it)
                }).addTo(cd)
    }

    override fun onStop() {
        showLoading(PromptInfo(1))
        // The ids of the marked items are sent as text. The holder removes them only in onSuccess,
        // so after a failure the marks remain.
        repository.deleteMsgs(stateHolder.getTopIdsText())
                .compose(RxSchedulers.ioMainObservable())
                .subscribe(object : SingleObserver<PayloadMessage<String>> {
                    override fun onSuccess(t: PayloadMessage<String>) {
                        showToast(t.message)
                        dismiss()
                        stateHolder.removeTopped()
                        messages.postValue(stateHolder.messages.list)
                    }

                    override fun onError(e: Throwable) {
                        dismiss()
                        postError(e)
                    }

                    // subscribe with a SingleObserver returns nothing, so the subscription is
                    // added to cd here instead of through addTo.
                    override fun onSubscribe(d: Disposable) {
                        cd.add(d)
                    }
                })
    }

    override fun getItems(): LiveData<List<MessageItem>> = messages

    override fun getEmptyLive(): LiveData<Boolean> = emptyLive

    /**
     * A new row object is created on every call. Rows share the outer stateHolder and messages.
     */
    override fun getItemViewModel(itemModel: MessageItem): FooterViewModel = ItemViewModel(itemModel)

    private inner class ItemViewModel(val itemModel: MessageItem) : FooterViewModel {


        override fun onRetry() {
            // Without a login, the user is routed to the login screen and no request is sent.
            if (!LoginManager.isLoggedIn()) {
                navigate(Route.Login)
                return
            }
            // This call always follows (true), and the source is FollowTypeFive.
            follow(itemModel.msgId, itemModel.user.id, true, FollowTypeFive.value)
        }


        // Each read of this property builds a new LiveData holding the item. Later changes to the
        // item therefore reach observers only through the outer messages list.
        override val liveData: LiveData<MessageItem> get() = MutableLiveData<MessageItem>().apply { value = itemModel }

        override fun onRefreshClick() {
            // Flips this message's marked state and republishes the list.
            stateHolder.toggleTopped(itemModel.msgId)
            messages.postValue(stateHolder.messages.list)
        }

        override fun onEmptyAction() {
            // Message types other than these two do nothing.
            when (itemModel.msgType) {
                MessageKind.ItemKindOne.value -> {
                    if (!itemModel.isRead) {
                        // The item is changed in place and the same list is posted again, so the
                        // unread mark clears before navigation.
                        itemModel.isRead = true
                        messages.postValue(stateHolder.messages.list)
                    }
                    navigate(Route.MessageDetail(itemModel.msgId))
                }
                MessageKind.ItemKindTwo.value -> {
                    navigate(Route.UserProfileParams(itemModel.user.id))
                }
            }
        }

        override fun onBind(view: View?) {
        }


        private fun follow(msgId: Int, userId: Int, isFollow: Boolean, followFrom: Int) {
            commonRepository.followUser(userId, isFollow, followFrom)
                    .compose(RxSchedulers.ioMainObservable())
                    .subscribe({
                        // After a successful follow, the message leaves the list and a FollowEvent
                        // goes to the default EventBus for other listeners.
                        stateHolder.removeById(msgId)
                        messages.postValue(stateHolder.messages.list)
                        showPrompt(it)
                        EventBus.getDefault().post(FollowEvent(userId, isFollow))
                    }, {
                        postError(it)
                    }).addTo(cd)
        }
    }
}
