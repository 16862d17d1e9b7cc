/*
 * Backs a list of group messages: it fetches the list from GroupMessageApi, keeps it in a lazily
 * built SelectedMessages model, and republishes the model's messages through messageList after
 * every change. Bulk deletion runs a server request and a local ChatDao update in parallel, then
 * joins their results. Each GroupNotice or text item gets an inner-class helper that shares this
 * view model's model, LiveData, CompositeDisposable and currentMsgId. Every Rx subscription is
 * added to cd, and this class delegates Disposable to cd, so disposing the view model cancels all
 * pending requests.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.win007.com.webchat.ChatDao as WebchatDAO
import gggd.rpd.topped.stdgge.util.NumberUtil
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.rrod.Route.GroupRoute
import com.braviro.mobile.score.rrod.Route.UserProfileParams
import com.braviro.mobile.score.rrod.Route.VerifyMsgRoute
import com.braviro.mobile.score.core.RxSchedulers as SchedulerUtil
import com.braviro.mobile.score.data.message.SelectedMessages
import com.braviro.mobile.score.interfaces.MessageSourceImpl as AlertViewModel
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.qiuyou.Category
import com.braviro.mobile.score.model.qiuyou.GroupNotice
import com.braviro.mobile.score.model.qiuyou.TextMessageItem as QyContentItem
import com.braviro.mobile.score.model.qiuyou.BaseMessageItem as QyMessageItem
import com.braviro.mobile.score.model.qiuyou.QyVerifyMsgModel
import com.braviro.mobile.score.network.model.Response2
import com.braviro.mobile.score.TaskManager.community.GroupMessageApi
import com.braviro.mobile.score.retrofit.exception.ErrorException as ApiException
import com.braviro.mobile.score.RunMode.viewmodel.GroupNoticeViewModel as FollowItemActions
import com.braviro.mobile.score.RunMode.viewmodel.DetailItemViewModel as DialogItemActions
import com.braviro.mobile.score.view.holder.my.PageState
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * alertViewModel and refreshViewModel are passed as constructor parameters so the class can call
 * them directly as well as delegate to them; the dialog and navigation helpers are reachable only
 * through their interfaces.
 */
class MessageListViewModel(private val qyCommonRepository: GroupMessageApi,
                           private val cd: CompositeDisposable = CompositeDisposable(),
                           private val alertViewModel: AlertViewModel = AlertViewModel(),
                           private val refreshViewModel: ScoreEventHub = ScoreEventHub()
) : FollowListViewModel, MessageSource by alertViewModel,
                                            ListStateController by refreshViewModel,
                                            DialogController by DialogControllerImpl(),
                                            Navigator by RouteEventHub(),
                                            Disposable by cd {

    /**
     * Stays 0 until an item helper's retry or refresh first runs; setState applies to whichever
     * message id was stored last.
     */
    private var currentMsgId = 0L
    private val messageList = MutableLiveData<List<QyMessageItem>>()
    /**
     * Receives true only from loadMore, when some messages are already selected.
     */
    private val loadingState = MutableLiveData<Boolean>()
    /**
     * Built on first access, so every method shares one model instance.
     */
    private val model by lazy {
        SelectedMessages()
    }

    /**
     * Changes the state of the last item acted on, not a selected set, then republishes the whole
     * list.
     */
    override fun setState(state: Int) {
        model.setMessageState(currentMsgId, state)
        messageList.postValue(model.getMessages())
    }

    /**
     * Does nothing on a null or empty list; otherwise the first call selects everything and later
     * calls only signal loadingState.
     */
    override fun loadMore() {
        var list = model.getMessages()
        if (null == list || list.isEmpty()) return
        if (model.countSelected() == 0) {
            model.selectAll()
            messageList.postValue(model.getMessages())
        } else {
            loadingState.postValue(true)
        }
    }

    /**
     * The request runs on the IO scheduler and its callbacks run on the main thread; the
     * disposable goes into cd so disposal drops the callbacks.
     */
    fun loadList() {
        qyCommonRepository.markAllRead()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Response2<String>> {
                    override fun onSuccess(t: Response2<String>) {
                        showMessage(t.message)
                        refreshViewModel.setLoadState(LoadState.LoadSuccess)
                        // The payload string replaces the model's ids before the list is
                        // published, so observers see the updated model.
                        model.setIds(t.payload)
                        messageList.postValue(model.getMessages())
                        // Both notifications go out only after a successful load; the numeric
                        // codes are passed through unchanged.
                        WebchatDAO.getInstance().sendNotify(3, 0, 0, WebchatDAO.getInstance().userId)
                        WebchatDAO.getInstance().sendNotify(8, 0, 0, LoginManager.getCurrentGroupId())
                    }

                    // On failure the model and the list stay unchanged; only the message and the
                    // failed load state are shown.
                    override fun onError(e: Throwable) {
                        showMessage(e.message)
                        refreshViewModel.setLoadState(LoadState.LoadFail)
                    }

                    override fun onSubscribe(d: Disposable) {
                        cd.add(d)
                    }
                })
    }

    /**
     * Pull-to-refresh and the initial load share the same request.
     */
    override fun refresh() {
        loadList()
    }

    override fun getItems(): LiveData<List<QyMessageItem>> {
        return messageList
    }

    /**
     * The progress dialog is shown before any work starts and is dismissed in both subscriber
     * callbacks.
     */
    override fun deleteSelectedMessages() {
        showDialog(PromptInfo(1))
        // The ids text is read once here; the same value later decides whether the combiner also
        // deletes the selected ids from the DAO.
        val ids = model.getSelectedIdsText()
        // without server-side ids the request is skipped and reported as successful
        val remoteDelete: Single<Response2<String>>  = if (ids.isEmpty()) Single.create(SingleOnSubscribe<Response2<String>> { it.onSuccess(Response2("suc", "删除成功")) }).subscribeOn(Schedulers.io())
        else qyCommonRepository.deleteMsgs(ids).subscribeOn(Schedulers.io())
        // This source never errors: an exception from markDeleted becomes a result whose payload
        // is "fail", so only the remote side can fail the zip.
        val localDelete = Single.create(SingleOnSubscribe<Response2<String>> {
            try {
                WebchatDAO.getInstance().markDeleted(model.getSelectedTypeIds().toLongArray().toTypedArray())
                it.onSuccess(Response2("suc", ""))
            } catch (e: Exception) {
                e.printStackTrace()
                it.onSuccess(Response2("fail", ""))
            }

        }).subscribeOn(Schedulers.io())

        // Both sources subscribe on IO and run in parallel; the combiner runs only after both
        // succeed, and an error from the remote request skips it and goes to onError.
        Single.zip<Response2<String>, Response2<String>, Response2<String>>(remoteDelete, localDelete, object : BiFunction<Response2<String>, Response2<String>, Response2<String>> {
            override fun apply(t1: Response2<String>, t2: Response2<String>): Response2<String> {
                try {
                    // This runs only when server-side ids existed, and it removes those messages
                    // by their selected ids after the marking done in localDelete.
                    if (ids.isNotEmpty()) WebchatDAO.getInstance().deleteMessages(model.getSelectedIds().toLongArray().toTypedArray())
                    // Success requires the local payload to be "suc" and carries the remote
                    // message; a local failure or a DAO exception returns the fixed failure text
                    // instead.
                    if (t2.payload == "suc") return Response2("suc", t1.message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return Response2("fail", "删除失败")
            }

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<Response2<String>> {
                    // Runs for both the success and the failure result from the combiner, so the
                    // list is re-sorted and republished either way.
                    override fun onSuccess(t: Response2<String>) {
                        showMessage(t.message)
                        dismiss()
                        model.sortMessages()
                        messageList.postValue(model.getMessages())
                    }

                    // Reached only when the remote request errors; the list is not republished.
                    override fun onError(e: Throwable) {
                        showMessage(e.message)
                        dismiss()
                    }

                    override fun onSubscribe(d: Disposable) {
                        cd.add(d)
                    }
                })
    }

    /**
     * A new helper is created on each call; its state lives in this view model, not in the helper.
     */
    override fun getFollowItem(itemModel: GroupNotice): FollowItemActions {
        return ItemViewModel(itemModel)
    }

    /**
     * Removes the message from the DAO and from the model, then republishes; the item helpers call
     * this after server actions.
     */
    override fun deleteMessage(msgId: Long) {
        WebchatDAO.getInstance().deleteMessages(longArrayOf(msgId).toTypedArray())
        model.removeMessages(msgId)
        messageList.postValue(model.getMessages())
    }

    override fun getItemDetail(itemModel: QyContentItem): DialogItemActions {
        return DialogItemViewModel(itemModel)
    }

    override fun getLoadingState(): LiveData<Boolean> {
        return loadingState
    }



    /**
     * Inner, so its requests, model updates and navigation go through the outer view model and its
     * cd.
     */
    private inner class ItemViewModel(itemModel: GroupNotice) : FollowItemActions {

        private val item = itemModel

        /**
         * On success, code 1 marks a CategoryOne message with state 1 through its own msgId and
         * removes a CategoryTwo message. Code 3 always removes the message. Any other case only
         * shows the server message.
         */
        private fun sendDeleteRequest(msgId: Long, e: Int, type: Int) {
            qyCommonRepository.handleMsg(msgId, e)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<Response2<String>> {
                        override fun onSuccess(t: Response2<String>) {
                            showMessage(t.message)
                            if (e == 1) {
                                if (type == Category.CategoryOne.value) {
                                    model.setMessageState(msgId, 1)
                                    messageList.postValue(model.getMessages())
                                } else if (type == Category.CategoryTwo.value) {
                                    deleteMessage(msgId)
                                }
                            } else if (e == 3) {
                                deleteMessage(msgId)
                            }
                        }

                        override fun onError(error: Throwable) {
                            showMessage(error.message)
                            // the server reports the message as no longer valid, so it is removed locally
                            if (error is ApiException) {
                                // Both the error code and the exact message text must match before
                                // the local copy is removed; any other error only shows its
                                // message.
                                if (error.code == NumberUtil.parseInt("999")) {
                                    if (error.message == "该消息已无效") {
                                        deleteMessage(msgId)
                                    }
                                }
                            }
                        }

                        override fun onSubscribe(d: Disposable) {
                            cd.add(d)
                        }
                    })
        }

        /**
         * The two fixed numbers are passed to GroupRoute unchanged alongside the group id.
         */
        private fun navigateToGroup(groupId: Int) {
            navigate(GroupRoute(groupId, 1000, 10001))
        }

        /**
         * Uses the shared ioMainObservable transformer instead of explicit schedulers; on success
         * the message is always removed locally.
         */
        private fun handleJoinApply(msgId: Long, groupId: Int, userId: Int) {
            qyCommonRepository.kickMember(groupId, userId, msgId).compose<Response2<String>>(SchedulerUtil.ioMainObservable<Response2<String>>()).subscribe({ stringResponse ->
                showMessage(stringResponse.message)
                deleteMessage(msgId)
            }) { throwable ->
                showMessage(throwable.message)
                // Same rule as in sendDeleteRequest: only a 999 code with the exact
                // invalid-message text removes the local message.
                if (throwable is ApiException) {
                    if (throwable.code == NumberUtil.parseInt("999")) {
                        if (throwable.message == "该消息已无效") {
                            deleteMessage(msgId)
                        }
                    }
                }
            }.addTo(cd)
        }

        /**
         * Code 3 means a successful response always removes the message, whatever its type.
         */
        override fun loadData() {
            sendDeleteRequest(item.messageId, 3, item.msgType)
        }

        /**
         * Opens the sender's profile using the item's user id and the idle page state value.
         */
        override fun showLoading() {
            navigate(UserProfileParams(item.userInfo.id, PageState.IdleState.value))
        }

        override fun retry() {
            // Records the last item acted on, which setState reads.
            currentMsgId = item.messageId
            // CategoryOne and CategoryTwo send code 1; CategoryTwo and CategoryFour act only when
            // LoginManager.loadGroups(true) returns true, and any other type does nothing.
            val msgType = item.msgType
            if (msgType == Category.CategoryOne.value) {
                sendDeleteRequest(item.messageId, 1, msgType)
            } else if (msgType == Category.CategoryThree.value) {
                navigateToGroup(item.groupId)
            } else if (msgType == Category.CategoryTwo.value) {
                if (LoginManager.loadGroups(true)) {
                    sendDeleteRequest(item.messageId, 1, msgType)
                }
            } else if (msgType == Category.CategoryFour.value) {
                if (LoginManager.loadGroups(true)) {
                    handleJoinApply(item.messageId, item.groupId, item.userInfo.id)
                }
            }
        }

        /**
         * CategoryOne and CategoryThree open the group; CategoryTwo opens the verify screen; other
         * types only update currentMsgId.
         */
        override fun refresh() {
            currentMsgId = item.messageId
            var msgType = item.msgType
            if (msgType == Category.CategoryOne.value || msgType == Category.CategoryThree.value) {
                navigateToGroup(item.groupId)
            } else if (msgType == Category.CategoryTwo.value) {
                // The verify model is built from the notice's ids, sender and content, with empty
                // strings for the fields the notice does not supply.
                navigate(VerifyMsgRoute(QyVerifyMsgModel(item.messageId.toString(), "", item.userInfo.id.toString(), item.userInfo.name, item.userInfo.avatar, "", item.content, item.groupId.toString(), "", "")))
            }
        }

        /**
         * Toggles this message in the model by its id and republishes the list.
         */
        override fun onError() {
            model.toggleMessage(item.messageId)
            messageList.postValue(model.getMessages())
        }

        /**
         * Each call returns a fresh LiveData whose value is set synchronously, so it must be
         * called on the main thread.
         */
        override fun getNotice(): LiveData<GroupNotice> {
            return MutableLiveData<GroupNotice>().apply {
                this.value = item
            }
        }

        val itemModel: GroupNotice
            get() = item
    }

    /**
     * Helper for a plain text message, sharing the outer model and messageList in the same way as
     * ItemViewModel.
     */
    private inner class DialogItemViewModel(itemModel: QyContentItem) : DialogItemActions {

        private val item = itemModel
        /**
         * Marks the message deleted in the DAO instead of calling deleteMessages, and makes no
         * server call, then removes it from the model.
         */
        override fun loadData() {
            WebchatDAO.getInstance().markDeleted(longArrayOf(item.messageId).toTypedArray())
            model.removeMessages(item.messageId)
            messageList.postValue(model.getMessages())
        }

        override fun getLiveItem(): LiveData<QyContentItem> {
            return MutableLiveData<QyContentItem>().apply {
                this.value = item
            }
        }

        fun getItemModel(): QyContentItem {
            return item
        }

        /**
         * Same toggle-and-republish step as ItemViewModel.onError, keyed by this text item's id.
         */
        override fun onError2() {
            model.toggleMessage(item.messageId)
            messageList.postValue(model.getMessages())
        }
    }
}
