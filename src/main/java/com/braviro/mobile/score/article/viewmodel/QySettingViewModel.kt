/*
 * Loads a user's group settings from the network, turns them into list items and exposes them as
 * LiveData for a list screen. Each fetch runs on an IO thread and delivers on the main thread,
 * where MessageListBuilder rebuilds the items that are then posted to settingList. Per-row handler
 * objects wrap a GroupTipsItem or GroupJoinItem and send their actions back into this view model's
 * toggle and navigation methods. Every subscription joins one CompositeDisposable, and dispose()
 * both cancels it and detaches the Realm listener, so the owner must call dispose when it goes
 * away.
 */
package com.braviro.mobile.score.article.viewmodel

import android.win007.com.webchat.ChatDao as WebchatDAO
import android.win007.com.webchat.model.GroupInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.list.ListItem
import com.braviro.mobile.score.store.mine.MessageListBuilder
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.RunMode.viewmodel.GroupJoinViewModel as ItemActions
import com.braviro.mobile.score.RunMode.viewmodel.StateView
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.mine.GuessInfoHolder
import com.braviro.mobile.score.model.mine.ParamsHolder
import com.braviro.mobile.score.model.qiuyou.GroupJoinItem
import com.braviro.mobile.score.model.qiuyou.GroupTipsItem
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.repository.GroupRepository
import com.braviro.mobile.score.TaskManager.community.GroupSettingApi as QySettingRepository
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers as RxTransformers
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Messages, load state, navigation and params come from the delegated interface implementations,
 * and this class is itself a Disposable so its owner can cancel all pending requests through it.
 */
class QySettingViewModel constructor(private val repository: GroupRepository,private val qySettingRepository: QySettingRepository,private val cd: CompositeDisposable = CompositeDisposable()) : FollowListView, PromptTipsHandler by PromptTipsSource(),ListStateController by ScoreEventHub(),Navigator by RouteEventHub(),ParamsHolder by GuessInfoHolder(),Disposable {

    private val settingList = MutableLiveData<List<ListItem>>()
    private val tipsModel by lazy { MessageListBuilder() }
    /**
     * Async Realm query over all stored GroupInfo rows sorted by group_id; it is null when the DAO
     * has no realm, and the safe calls in init and dispose allow for that.
     */
    private val groupIdLazy by lazy {
        WebchatDAO.getInstance().realm?.where(GroupInfo::class.java)?.findAllSortedAsync("group_id")
    }

    init {
        // The listener is registered only if the user is logged in when the view model is
        // constructed; a later login does not add it.
        if (LoginManager.loggedIn){
            // Reload the settings whenever the locally stored groups change
            groupIdLazy?.addChangeListener { _, changeSet -> changeSet?.let { fetchSettings() } }
        }
    }

    private fun fetchSettings() {
        // Picks the source by params: the user's own groups when isMine is true, otherwise the
        // groups of params.userId.
        val single = if (params.isMine) repository.getFamedGroup() else repository.getHisGroup(params.userId)
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ApiResponse<String>> {
                    override fun onSubscribe(d: Disposable) {
                        // Tracking the request in cd lets dispose() cancel it before a result
                        // arrives.
                        cd.add(d)
                    }

                    override fun onSuccess(t: ApiResponse<String>) {
                        tipsModel.buildItems(t.payload, params.isMine)
                        settingList.postValue(ArrayList(tipsModel.items))
                        showMessage(t.message)
                        setLoadState(LoadState.LoadSuccess)
                    }

                    override fun onError(e: Throwable) {
                        showError(e)
                        setLoadState(LoadState.LoadFail)
                    }
                })
    }

    /**
     * A new handler is built on each call, bound to the given row item.
     */
    override fun getSettingTips(settingTipsModel: GroupTipsItem): StateView {
        return SettingTipsHandler(settingTipsModel)
    }

    /**
     * Maps the row's StateView callbacks: submit opens the group's params route, dismiss calls
     * toggleTopped, and refresh calls toggleNotification.
     */
    private inner class SettingTipsHandler(val settingTips: GroupTipsItem) : StateView{

        override fun submit() {
            navigate(Route.GroupParams(settingTips.group.group.id))
        }

        override fun dismiss() {
            toggleTopped(settingTips)
        }

        override fun refresh() {
            toggleNotification(settingTips)
        }

        /**
         * Each read creates a fresh LiveData already holding the wrapped item, so callers do not
         * share one instance.
         */
        override val liveItem: LiveData<GroupTipsItem?>
        get() {
            val data = MutableLiveData<GroupTipsItem?>()
            data.value = settingTips
            return data
        }
    }

    /**
     * Sends the opposite of the current flag, e.g. isArticleMsgTips false sends 1; the local flag
     * changes only after the server call succeeds.
     */
    fun toggleNotification(m: GroupTipsItem){
        if (!LoginManager.isLoggedIn()) {
            navigate(Route.Login)
            return
        }
        qySettingRepository.setArticleMsg(m.group.group.id,if(!m.isArticleMsgTips) 1 else 0)
                .compose(RxTransformers.ioMainObservable())
                .subscribe(object : SingleObserver<ApiResponse<String>> {
                    override fun onSubscribe(d: Disposable) {
                        cd.add(d)
                    }

                    override fun onSuccess(t: ApiResponse<String>) {
                        showMessage(t.message)
                        m.isArticleMsgTips = !m.isArticleMsgTips

                        // Mirrors the new state into the group cached by LoginManager, if present,
                        // as rank 1 or 0.
                        LoginManager.findGroup(m.group.group.id)?.let {
                            it.rank = if (m.isArticleMsgTips) 1 else 0
                        }

                        ScoreApplication.needRefresh = true
                        // Re-posts the current list, whose item was changed in place, so observers
                        // redraw it.
                        settingList.postValue(getItems().value)
                    }

                    override fun onError(e: Throwable) {
                        showError(e)
                    }
                })
    }

    fun toggleTopped(m: GroupTipsItem){
        if (!LoginManager.isLoggedIn()) {
            navigate(Route.Login)
            return
        }
        // Same pattern as toggleNotification, but for isAtMsgTips: false sends 1, true sends 0.
        qySettingRepository.setAtMsgTips(m.group.group.id,if(!m.isAtMsgTips) 1 else 0)
                .compose(RxTransformers.ioMainObservable())
                .subscribe(object : SingleObserver<ApiResponse<String>> {
                    override fun onSubscribe(d: Disposable) {
                        cd.add(d)
                    }

                    override fun onSuccess(t: ApiResponse<String>) {
                        showMessage(t.message)
                        m.isAtMsgTips = !m.isAtMsgTips

                        LoginManager.findGroup(m.group.group.id)?.let {
                            // Mirrors the new state into the cached group's points field as 1 or
                            // 0.
                            it.points = if (m.isAtMsgTips) 1 else 0
                        }

                        ScoreApplication.needRefresh = true
                        settingList.postValue(getItems().value)
                    }

                    override fun onError(e: Throwable) {
                        showError(e)
                    }
                })
    }

    override fun createRowViewModel(itemModel: GroupJoinItem): ItemActions {
        return ItemHandler(itemModel)
    }

    /**
     * Row handler for join items; both actions lead to the group's params route.
     */
    private inner class ItemHandler(val item: GroupJoinItem) : ItemActions{

        override fun onOpen(){
            if (!LoginManager.isLoggedIn()) {
                navigate(Route.Login)
                return
            }
            // A group the user has already joined does not navigate from onOpen.
            if (item.isJoin) return
            navigate(Route.GroupParams(item.group.group.id))
        }

        /**
         * Unlike onOpen, this navigates without a login check or join check.
         */
        override fun refresh() {
            navigate(Route.GroupParams(item.group.group.id))
        }

        override fun getJoinItem(): LiveData<GroupJoinItem> {
            val data = MutableLiveData<GroupJoinItem>()
            data.value = item
            return data
        }
    }


    override fun getItems(): LiveData<List<ListItem>> = settingList

    override fun isDisposed(): Boolean {
        return cd.isDisposed
    }

    /**
     * Refetches with the current params; the result replaces the whole list.
     */
    override fun refresh() {
        fetchSettings()
    }

    /**
     * Cancels all pending requests; after this, isDisposed returns true.
     */
    override fun dispose() {
        cd.dispose()
        groupIdLazy?.let {
            // Listeners are removed only while the Realm results are still valid.
            if (it.isValid()){
                it.removeAllChangeListeners()
            }
        }
    }
}
