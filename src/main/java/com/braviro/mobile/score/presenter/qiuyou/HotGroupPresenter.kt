package com.braviro.mobile.score.presenter.qiuyou

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.RunMode.viewmodel.GroupJoinViewModel
import com.braviro.mobile.score.RunMode.viewmodel.RewardPayListContract
import com.braviro.mobile.score.TaskManager.community.GroupMessageApi
import com.braviro.mobile.score.TaskManager.community.UnreadCountApi
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.MessageViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.qiuyou.GroupJoinItem
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.rrorg.egggg.GroupMemberList
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

/**
 * 热门圈子：列表来自 hotSource，加入圈子经 groupSource 提交
 */
class HotGroupPresenter(
        private val hotSource: UnreadCountApi,
        private val groupSource: GroupMessageApi,
        private val cd: CompositeDisposable = CompositeDisposable()
) : RewardPayListContract,
        MessageSource by MessageViewModel(),
        ListStateController by ScoreEventHub(),
        Navigator by RouteEventHub(),
        Disposable by cd {

    private val model = GroupMemberList()
    private val itemList = MutableLiveData<List<GroupJoinItem>>()

    override val items: LiveData<List<GroupJoinItem>>
        get() = itemList

    override fun refresh() {
        hotSource.getUnreadCount()
                .compose(RxSchedulers.ioMainSingle())
                .subscribe({
                    model.parseMembers(it.payload)
                    itemList.value = ArrayList(model.members)
                    showMessage(it.message)
                    setLoadState(LoadState.LoadSuccess)
                }, {
                    showMessage(it.message)
                    setLoadState(LoadState.LoadFail)
                })
                .addTo(cd)
    }

    override fun createItemViewModel(item: GroupJoinItem): GroupJoinViewModel = ItemViewModel(item)

    private fun join(item: GroupJoinItem) {
        val groupId = item.group.group.id
        groupSource.replyJoinApply(groupId, "", 0)
                .compose(RxSchedulers.ioMainSingle())
                .subscribe({
                    showMessage(it.message)
                    model.updateJoinState(groupId, true)
                    itemList.value = ArrayList(model.members)
                }, {
                    showMessage(it.message)
                })
                .addTo(cd)
    }

    private inner class ItemViewModel(private val item: GroupJoinItem) : GroupJoinViewModel {
        override fun getJoinItem(): LiveData<GroupJoinItem> = MutableLiveData(item)

        /** 点击圈子：打开圈子 */
        override fun refresh() {
            navigate(Route.GroupParams(item.group.group.id))
        }

        /** 点击加入 */
        override fun onOpen() {
            if (!item.isJoin) {
                join(item)
            }
        }
    }
}
