/*
 * Backs a list of joinable groups: refresh fetches a string payload on an IO thread, has
 * GroupMemberList parse it, and publishes the parsed items through LiveData on the main thread
 * while showing the response message and setting a load state. A Realm query over stored GroupInfo
 * rows, sorted by group_id, is watched asynchronously and resets each item's join flag whenever
 * that data changes. Each row gets an inner presenter that shares the same model and routes
 * through the delegated Navigator. Subscriptions are collected in one CompositeDisposable, so
 * dispose ends network work and detaches the Realm listener.
 */
package com.braviro.mobile.score.presentation.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import android.win007.com.webchat.ChatDao as WebchatDAO
import android.win007.com.webchat.model.GroupInfo
import com.braviro.mobile.score.interfaces.MessageViewModel as AlertViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.RunMode.viewmodel.GroupJoinViewModel as ItemContract
import com.braviro.mobile.score.RunMode.viewmodel.RewardPayListContract
import com.braviro.mobile.score.model.qiuyou.GroupJoinItem
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.TaskManager.community.GroupMessageApi
import com.braviro.mobile.score.TaskManager.community.UnreadCountApi
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.rrorg.egggg.GroupMemberList

/**
 * Messages, list load state and navigation are forwarded by delegation to these helpers;
 * isDisposed is answered by cd, while dispose is overridden below.
 */
class GroupJoinListViewModel (
        private val repository: UnreadCountApi,
        private val commonRepository: GroupMessageApi,
        private val cd: CompositeDisposable = CompositeDisposable(),
        private val alertViewModel: AlertViewModel = AlertViewModel(),
        private val refreshViewModel: ScoreEventHub = ScoreEventHub()
) : RewardPayListContract, MessageSource by alertViewModel, ListStateController by refreshViewModel,
        Navigator by RouteEventHub(), Disposable by cd {

    private val itemList: MutableLiveData<List<GroupJoinItem>> = MutableLiveData()

    /**
     * Built on first access, which happens in init; every step of the chain is null-safe, so
     * without a Realm instance this stays null and no join tracking is registered.
     */
    private val groupResults by lazy {
        WebchatDAO.getInstance().realm?.where(GroupInfo::class.java)?.findAllSortedAsync("group_id")
    }

    /**
     * Single model shared by the list and every ItemPresenter, holding the parsed items and their
     * join flags.
     */
    private val model by lazy {
        GroupMemberList()
    }

    override fun createItemViewModel(itemModel: GroupJoinItem): ItemContract {
        return ItemPresenter(itemModel)
    }


    init {
        // Marks each item as joined when the local group store holds a group with its id.
        groupResults?.addChangeListener { collection, changeSet ->
            if (changeSet == null) {
                return@addChangeListener
            }
            if (model.groupItems.isEmpty()) {
                return@addChangeListener
            }
            // Any stored group with the same id sets the item's flag to true, otherwise false;
            // e.g. stored ids 3 and 8 mark item 8 joined and item 5 not joined.
            model.groupItems.forEach { item ->
                val groups = collection.filter {
                    it.groupId == item.group.group.id
                }
                model.setJoinState(item.group.group.id, groups.isNotEmpty())
            }
            itemList.postValue(model.groupItems)

        }
    }

    private fun loadGroups() {
        repository.getUnreadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<ApiResponse<String>> {
                    override fun onSuccess(t: ApiResponse<String>) {
                        // Parsing happens before posting so observers receive the updated items;
                        // the response message is shown even on success.
                        model.parseMembers(t.payload)
                        itemList.postValue(model.groupItems)
                        alertViewModel.showMessage(t.message)
                        refreshViewModel.setLoadState(LoadState.LoadSuccess)
                    }

                    override fun onError(e: Throwable) {
                        alertViewModel.showMessage(e.message)
                        refreshViewModel.setLoadState(LoadState.LoadFail)
                    }

                    override fun onSubscribe(d: Disposable) {
                        // Kept in cd so dispose cancels a request still in flight.
                        cd.add(d)
                    }
                })
    }


    /**
     * Each call starts a new request without cancelling earlier ones, and each success replaces
     * the list.
     */
    override fun refresh() {
        loadGroups()
    }

    override val items: LiveData<List<GroupJoinItem>>
        get() = itemList


    override fun dispose() {
        cd.dispose()
        // The null check runs first so groupResults!! cannot throw, and listeners are removed only
        // from results that are still valid.
        if (groupResults != null && groupResults!!.isValid()) {
            groupResults?.removeAllChangeListeners()
        }
    }

    /**
     * Inner so each row can reach the enclosing model, itemList, alertViewModel, cd and navigate.
     */
    private inner class ItemPresenter (
            val itemModel: GroupJoinItem
    ) : ItemContract {

        override fun onOpen() {
            // Already-joined groups open nothing; otherwise the route carries the group's id.
            if (itemModel.isJoin) {
                return
            }
            navigate(Route.GroupParams(itemModel.group.group.id))
        }

        override fun refresh() {

            navigate(Route.GroupParams(itemModel.group.group.id))

        }


        private fun updateGroup(groupId: Int) {
            commonRepository.replyJoinApply(groupId,"",0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleObserver<ApiResponse<String>> {
                        override fun onSuccess(t: ApiResponse<String>) {
                            model.setJoinState(groupId,true)
                            itemList.postValue(model.groupItems)
                            alertViewModel.showMessage(t.message)
                        }

                        override fun onError(e: Throwable) {
                            alertViewModel.showMessage(e.message)
                        }

                        override fun onSubscribe(d: Disposable) {
                            cd.add(d)
                        }
                    })
        }

        /**
         * Returns a new LiveData on every call, holding this row's item; assigning value directly
         * requires the main thread.
         */
        override fun getJoinItem(): LiveData<GroupJoinItem> {
            val result = MutableLiveData<GroupJoinItem>()
            result.value = itemModel
            return result
        }


    }
}
