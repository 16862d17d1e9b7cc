/*
 * Backs a list of follow entries. Refresh calls repository.getUserRank off the main thread, loads
 * the payload into a lazily built FollowCache and posts its follows to mutableItems, while
 * messages and load state go through the delegates. Each row gets an inner ItemViewModel that
 * toggles following and navigates to a group or a profile. Follow changes travel as
 * FollowUserEvent on the default EventBus, which this class joins in init and leaves in dispose.
 * All Rx subscriptions share cd.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers as RxTransformers
import com.braviro.mobile.score.rrorg.egggg.FollowCache
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.MessageViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.base.FollowType.FollowTypeThree
import com.braviro.mobile.score.model.event.user.FollowUserEvent
import com.braviro.mobile.score.model.qiuyou.GroupFollowState
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.repository.user.PromptSource as PromptApi
import com.braviro.mobile.score.TaskManager.community.UserRankSource
import com.braviro.mobile.score.view.holder.my.PageState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.SingleObserver

/** 我的关注 */
class QiuyouListViewModel(
    private val repository: UserRankSource,
    private val myCommonRepository: PromptApi,
    private val cd: CompositeDisposable = CompositeDisposable(),
    alertViewModel: MessageViewModel = MessageViewModel(),
    refreshViewModel: ScoreEventHub = ScoreEventHub()
) : QiuyouListContract,
    MessageSource by alertViewModel,
    ListStateController by refreshViewModel,
    Navigator by RouteEventHub(),
    Disposable by cd {

    /** 创建item view model */
    override fun createItemViewModel(itemModel: GroupFollowState): ItemListViewModel {
        // Rows are inner objects, so their requests join cd and their messages and navigation use
        // this class's delegates.
        return ItemViewModel(itemModel)
    }

    /** 获取列表 live data */
    private val mutableItems = MutableLiveData<List<GroupFollowState>>()
    /**
     * Holds the loaded follows so that follow events can update rows without another request.
     */
    private val modelValue: FollowCache by lazy { FollowCache() }
    override fun refresh() {
        fetchUserInfo()
    }

    override fun getItems(): LiveData<List<GroupFollowState>> {
        return mutableItems
    }

    private fun fetchUserInfo() {
        // Runs on the io scheduler and delivers results on the main thread; onSubscribe adds the
        // subscription to cd so that dispose cancels it.
        repository.getUserRank()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ApiResponse<String>> {
                override fun onSuccess(t: ApiResponse<String>) {
                    // The cache is loaded first, because posting before that would publish the
                    // previous follows.
                    modelValue.loadFollows(t.payload)
                    mutableItems.postValue(modelValue.follows)
                    showMessage(t.message)
                    setLoadState(LoadState.LoadSuccess)
                }

                override fun onError(e: Throwable) {
                    // On failure the last posted list stays in place; only the error text and
                    // LoadFail are reported.
                    showMessage(e.message)
                    setLoadState(LoadState.LoadFail)
                }

                override fun onSubscribe(d: Disposable) {
                    cd.add(d)
                }
            })
    }

    /** 列表项 ViewModel，处理关注与跳转 */
    private inner class ItemViewModel(
        val itemModel: GroupFollowState
    ) : ItemListViewModel {
        /**
         * Each call wraps itemModel in a new LiveData that never changes afterwards.
         */
        override fun getItem(): LiveData<GroupFollowState> = MutableLiveData<GroupFollowState>().apply { value = itemModel }
        override fun toggleFollow() {
            // Asks for the opposite of the current isFollow flag; for example, a row with isFollow
            // false sends a follow request with true.
            updateFollow(itemModel.user.id, !itemModel.isFollow)
        }

        private fun updateFollow(target: Int, follow: Boolean) {
            // The event is posted only on success, so a failed request only shows its error
            // message and leaves the list unchanged.
            myCommonRepository.followUser(target, follow, FollowTypeThree.value)
                .compose(RxTransformers.ioMainObservable())
                .subscribe(object : SingleObserver<PromptOuterClass.Prompt> {
                    override fun onSuccess(t: PromptOuterClass.Prompt) {
                        showMessage(t.toast)
                        // 当关注发生改变时，立即发布通知，同步关注状态
                        EventBus.getDefault().post(FollowUserEvent(target, follow, FollowTypeThree.value))
                    }

                    override fun onError(e: Throwable) {
                        showMessage(e.message)
                    }

                    override fun onSubscribe(d: Disposable) {
                        cd.add(d)
                    }
                })
        }

        override fun navigateToTeam() {
            navigate(Route.GroupParams(itemModel.group.id))
        }

        override fun navigateToProfile() {
            navigate(Route.UserProfileParams(itemModel.user.id))
        }
    }

    // 注册 EventBus，接收关注状态变化事件
    init {
        // This must stay paired with the unregister call in dispose, or EventBus keeps holding
        // this view model.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowUserEvent) {
        // Delivered on the main thread; follows are reposted only when updateFollow returns true,
        // so events that change nothing cause no repost.
        if (modelValue.updateFollow(event.userId, event.isFollow)) {
            mutableItems.postValue(modelValue.follows)
        }
    }

    override fun dispose() {
        // Overrides the dispose delegated to cd: pending requests are cancelled first, then the
        // EventBus registration from init is removed.
        cd.dispose()
        EventBus.getDefault().unregister(this)
    }


}
