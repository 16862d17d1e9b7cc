/*
 * Drives the group message list, whose items live in the shared MessageListViewModel singleton:
 * this class fills it from the announcement request, reloads it through loadMore and clears its
 * flags on logout. For each kind of list entry it builds an inner item view model that calls back
 * into the outer object for navigate, showMessage, showDialog and loadMore. As a result, each item
 * action emits a Route, shows a message, or changes chat storage and then reloads the list.
 * Messages, dialogs and navigation come from delegation, and every Rx subscription goes into one
 * CompositeDisposable, so disposing this object disposes pending requests.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.TaskManager.community.GroupMessageApi
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.MessageViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.model.qiuyou.GroupChatMessage
import com.braviro.mobile.score.model.qiuyou.MessageItem
import com.braviro.mobile.score.model.qiuyou.ArticleMsgItem as PostMessage
import com.braviro.mobile.score.model.qiuyou.TitledItem
import com.braviro.mobile.score.model.qiuyou.UserMessageItem
import com.braviro.mobile.score.remote.promotion.AnnouncementApi as PromotionRepository
import com.braviro.mobile.score.retrofit.exception.ErrorException as ApiException
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.rrorg.egggg.MessageListViewModel
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.view.holder.my.PageState
import android.win007.com.webchat.WebChatManager as ChatGroupManager
import android.win007.com.webchat.ChatDao as ChatRealmHelper
import android.win007.com.websocketkit_api.result.ResultListener as ResultCallback
import app.state.util.optional.core.Optional
import gggd.rpd.topped.stdgge.util.NumberUtil
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The same alertViewModel backs the MessageSource delegation and the explicit clearMessage and
 * messages overrides below, so a caller passing its own instance sees one shared message stream.
 */
class PostViewModel(
    private val repository: PromotionRepository,
    private val qyCommonRepository: GroupMessageApi,
    private val compositeDisposable: CompositeDisposable = CompositeDisposable(),
    private val alertViewModel: MessageViewModel = MessageViewModel()) : DetailView,
    MessageSource by alertViewModel,
    DialogController by DialogControllerImpl(),
    Navigator by RouteEventHub(),
    Disposable by compositeDisposable {


    override fun createMatchItem(itemModel: GroupChatMessage): ChatMessageItemView {
        return ChatMessageItemViewModel(itemModel)
    }

    override fun clearData() {
        // Requests five announcements on the IO scheduler and hands the payload string, which may
        // be null, to the singleton's parseServerResult on the main thread; onError is empty, so a
        // failed request leaves the current list as it was.
        repository.getAnnouncements(5)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : SingleObserver<ApiResponse<String>> {
                    override fun onSuccess(apiResponse: ApiResponse<String>) {
                        val data: String? = apiResponse.payload
                        val instance: MessageListViewModel = MessageListViewModel.getInstance()
                        instance.parseServerResult(data)
                    }

                    override fun onSubscribe(disposable: Disposable) {
                        // Registering here lets dispose() on this view model cancel the request
                        // before it delivers.
                        compositeDisposable.add(disposable)
                    }

                    override fun onError(e: Throwable) {}
                })
    }

    override fun getBlockCallback(): OpenCloseView {
        // A new OpenCloseViewModel is created on each call; its open and close emit the same
        // Open(1, 0) and Close(1, 0) routes that the group view model uses.
        return OpenCloseViewModel()
    }

    override fun onRefresh() {
        navigate(Route.Refresh)
    }

    override fun loadMore() {
        // Every item action that changes data ends by calling this, because the displayed items
        // come from the singleton's refresh and are not held here.
        MessageListViewModel.Companion.getInstance().refresh()
    }

    override val isLogin: LiveData<Boolean>
        get() = loginState

    override fun createNoticeItem(itemModel: PostMessage): LoadingConfirmView {
        return PostItemViewModel(itemModel)
    }

    override fun createToggleItem(itemModel: MessageItem): ToggleView {
        return ToggleItemViewModel(itemModel)
    }

    override val items: LiveData<List<BaseRecyclerItem>>
        get() = MessageListViewModel.getInstance().getDisplayList()

    override fun setLogin(login: Boolean) {
        // On logout the singleton's new-message flag and unread state are cleared before the login
        // value is published; postValue lets this be called off the main thread, with observers
        // seeing the change on a later main-thread pass.
        if (!login) {
            val instance: MessageListViewModel = MessageListViewModel.getInstance()
            instance.newMessageFlag.postValue(false)
            instance.setUnread(false)
        }
        loginState.postValue(login)
    }

    override fun createSubItem(itemModel: TitledItem): SubItemViewModel {
        // ItemViewModel receives this outer instance so the sub-item can call back into the view
        // model.
        return ItemViewModel(itemModel, this)
    }


    override fun createGuessItem(itemModel: UserMessageItem): ConfirmView {
        return GroupItemViewModel(itemModel)
    }

    override fun clearMessage() {
        alertViewModel.clearMessage()
    }

    override val messages: LiveData<Optional<CharSequence>>
        get() = alertViewModel.messages

    /**
     * Wraps one group chat message; every action uses item.group.id as the group key.
     */
    private inner class ChatMessageItemViewModel(val item: GroupChatMessage) :
        ChatMessageItemView {
        override fun exitGroup(type: Int) {
            val s = ResUtils.getString(R.string.dealing)
            // A PromptInfo dialog with the dealing text stays up while getMsgList(groupId, type)
            // runs, and both result paths call dismiss() first, so it closes whichever way the
            // request ends.
            showDialog(PromptInfo(1, s))
            qyCommonRepository.getMsgList(item.group.id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ApiResponse<String>> {
                    override fun onSuccess(apiResponse: ApiResponse<String>) {
                        // After showing the server message, local state is updated: the group is
                        // marked topped in chat storage only for a logged-in user, it is removed
                        // from the login manager's groups, and the list reloads.
                        showMessage(apiResponse.message)
                        dismiss()
                        if (LoginManager.isLoggedIn()) {
                            ChatRealmHelper.getInstance().setTopped(item.group.id)
                        }
                        LoginManager.removeGroup(item.group.id)
                        loadMore()
                    }

                    override fun onError(e: Throwable) {
                        dismiss()
                        // This server error code leads to its own page instead of a message
                        if (e is ApiException) {
                            val code: Int = NumberUtil.parseInt("117")
                            if (e.code == code) {
                                navigate(Route.GroupNoPermission(item.group.id))
                                return
                            }
                        }
                        // Every other failure, including ApiException with any other code, shows
                        // the throwable's message, which may be null.
                        showMessage(e.message)
                    }

                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }
                })
        }

        override fun toggleStick() {
            // Asks for the opposite of the current stick state; item.isStick is not changed here,
            // so the shown state only changes when the success callback reloads the list.
            ChatGroupManager.getInstance().switchGroupTop(
                item.group.id,
                !item.isStick,
                object : ResultCallback {
                    override fun onFailure(
                        errorCode: Int,
                        errorMsg: String,
                        `object`: Any?,
                        additionString: String?
                    ) {
                        // The failure text depends on the direction tried: one message when
                        // unsticking, another when sticking.
                        showMessage(if (item.isStick) "取消置顶失败" else "置顶失败")
                    }

                    override fun onSuccess(
                        resultCode: Int,
                        resultMsg: String,
                        `object`: Any?,
                        additionString: String?
                    ) {
                        loadMore()
                    }
                })
        }

        override val messageLiveData: LiveData<GroupChatMessage>
            get() {
                // Each access builds a fresh MutableLiveData holding this item; assigning value
                // directly means the getter must run on the main thread.
                val data = MutableLiveData<GroupChatMessage>()
                data.value = item
                return data
            }

        override fun refresh() {
            // A locked group only gets a message, so SetLocked(groupId, true) is emitted for
            // unlocked ones alone.
            if (item.isLocked) {
                showMessage("已锁定圈")
                return
            }
            navigate(Route.SetLocked(item.group.id, true))
        }
    }


    /**
     * Keyed by item.user.id: submit emits SetLocked with false, where the group item passes true,
     * and dismissConfirm deletes that user's conversation.
     */
    private inner class GroupItemViewModel(val item: UserMessageItem) : ConfirmView {
        override fun submit() {
            navigate(Route.SetLocked(item.user.id, false))
        }

        override fun dismissConfirm() {
            // Removes the conversation locally, then reloads the list.
            ChatRealmHelper.getInstance().deleteConversation(item.user.id)
            showMessage("已删除")
            loadMore()
        }

        override fun getLiveItem(): LiveData<UserMessageItem> {
            val data = MutableLiveData<UserMessageItem>()
            data.value = item
            return data
        }
    }


    /**
     * Keyed by item.articleId: showLoading deletes the stored group message and reloads,
     * hideDialog opens the author's profile with PageState.IdleState.value, and confirm opens the
     * detail route with the article and group ids.
     */
    private inner class PostItemViewModel(val item: PostMessage) : LoadingConfirmView {
        override fun showLoading() {
            ChatRealmHelper.getInstance().deleteGroupMessage(item.articleId)
            showMessage("已删除")
            loadMore()
        }

        override fun hideDialog() {
            navigate(
                Route.UserProfileParams(
                    item.user.id,
                    PageState.IdleState.value
                )
            )
        }

        override fun getLiveItem(): LiveData<PostMessage?> {
            val data = MutableLiveData<PostMessage?>()
            data.value = item
            return data
        }

        override fun confirm() {
            navigate(Route.ShowDetail(item.articleId, item.group.id))
        }
    }

    /**
     * liveItem wraps the item like the other item view models, while submit ignores the item and
     * always emits Route.Toggle.
     */
    private inner class ToggleItemViewModel(val item: MessageItem) : ToggleView {
        override val liveItem: LiveData<MessageItem?>
            get() {
                val data = MutableLiveData<MessageItem?>()
                data.value = item
                return data
            }

        override fun submit() {
            navigate(Route.Toggle)
        }
    }


    private inner class OpenCloseViewModel : OpenCloseView {
        override fun open() {
            navigate(Route.Open(1, 0))
        }

        override fun close() {
            navigate(Route.Close(1, 0))
        }
    }

    /**
     * Declared after the members that read it, but those are getters and methods that run only
     * after construction, and Kotlin runs initializers in declaration order, so this is set before
     * the init block below.
     */
    private val loginState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    init {
        // An explicit null makes isLogin observers receive null, not false, until setLogin is
        // called; setting value here requires construction on the main thread.
        loginState.value = null
    }

}
