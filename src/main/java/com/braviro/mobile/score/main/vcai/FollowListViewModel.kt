/*
 * Drives a paged list of followed viewpoints. startLoading shows a prompt, waits one second and
 * then loads page 1 through hideEmpty, while refreshList loads the page after
 * listModel.currentPage. Each response is merged into listModel, and its items are posted to
 * followList along with the load-more flag and load state. EventBus events either flag
 * followChanged or patch a single row in listModel. Row view models receive this object as
 * navigator, tips handler and dialog controller, plus the same cd, so dispose also cancels their
 * requests.
 */
package com.braviro.mobile.score.main.vcai

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.rrorg.dpotepro.ViewpointListModel
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.DialogController as DialogVMS
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.event.user.FollowUserEvent as FollowEvent
import com.braviro.mobile.score.model.event.viewpoint.VCaiCheckEvent as ViewpointStatusEvent
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.repository.user.PromptRepository as UserActionApi
import com.braviro.mobile.score.repository.viewpoint.FollowViewpointSource
import com.braviro.mobile.score.repository.viewpoint.ViewpointActionRepositoryImpl
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * The interface members come from delegates that are created with each instance, except dispose,
 * which is overridden below so that it also unregisters from EventBus.
 */
class FollowListViewModel(
    private val repository: FollowViewpointSource,
    private val cd: CompositeDisposable = CompositeDisposable()
) : RankListContract,
    PromptTipsHandler by PromptTipsSource(),
    ListStateController by ScoreEventHub(),
    Navigator by RouteEventHub(),
    DialogVMS by DialogControllerImpl(),
    Disposable by cd {

    /**
     * listModel keeps the loaded pages, currentPage and isLastPage2 between calls, and every page
     * load and status event reads or changes it.
     */
    private val listModel = ViewpointListModel()
    private val followList: MutableLiveData<List<BaseRecyclerItem>> = MutableLiveData()
    private val followChanged: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Created on first use and shared by every row model built in getItemViewModel.
     */
    private val repositoryLazy = lazy { ViewpointActionRepositoryImpl() }
    private fun getRepository() = repositoryLazy.value

    private val userApiLazy = lazy { UserActionApi() }
    private fun getUserApi() = userApiLazy.value

    init {
        // Registering here means each instance must get dispose, or EventBus keeps holding it.
        EventBus.getDefault().register(this)
    }

    override fun startLoading() {
        showDialog(PromptInfo(1))
        // first page is loaded after a one-second delay
        val disposable = Observable.timer(1, TimeUnit.SECONDS)
            .observeOn(RxSchedulers.mainThread())
            .subscribe(Consumer {
                hideEmpty()
            }, Consumer { })
        // Because the timer is added to cd, calling dispose within the second cancels the first
        // load.
        disposable.addTo(cd)
    }

    override fun hideEmpty() {
        loadFollowPage(page = 1, refresh = true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowEvent) {
        // cancelFollow in FollowUserItemModel posts this event after a successful unfollow, so a
        // new true value is posted each time.
        followChanged.postValue(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVCaiEvent(event: ViewpointStatusEvent) {
        // A result of -1 means no row matched event.viewpointId, so the list is only reposted when
        // a row changed.
        if (listModel.updateViewpointStatus(event.viewpointId, event.status) != -1) {
            followList.postValue(listModel.items)
        }
    }

    override fun getRankItems(): LiveData<List<BaseRecyclerItem>> = followList

    override fun refreshList() {
        // For example, with currentPage 2 this requests page 3; refresh false also selects
        // LoadMoreSuccess or LoadMoreFail.
        loadFollowPage(listModel.currentPage + 1, false)
    }

    /**
     * A new row model is built on every call. myCommonRepository is set, so openFollow can
     * proceed. outerVMSImpl stays null, so openUser does nothing for a logged-out user.
     */
    override fun getItemViewModel(itemModel: ViewpointModel): FollowItemActions {
        return FollowUserItemModel(
            itemModel, this, this, this, getRepository(), getUserApi(),
            listType = DetailSubType.SubTypeThree, cd = cd
        )
    }

    override fun dispose() {
        // cd is cleared first so that pending callbacks stop before event delivery ends.
        cd.dispose()
        EventBus.getDefault().unregister(this)
    }

    override fun followChangedEvent(): MutableLiveData<Boolean> {
        return followChanged
    }

    private fun loadFollowPage(page: Int, refresh: Boolean) {
        val disposable =
            repository.getFollowViewpoints(page).compose(RxSchedulers.ioMainObservable())
                .subscribe(Consumer {
                    listModel.loadPagePayload(it.payload, refresh)
                    followList.postValue(listModel.items)
                    // Both outcomes recompute load-more from listModel, so a failed page keeps the
                    // earlier state.
                    setLoadMoreEnabled(!listModel.isLastPage2)
                    setLoadState(if (refresh) LoadState.LoadSuccess else LoadState.LoadMoreSuccess)
                    // dismiss runs on success and on failure, closing the prompt that startLoading
                    // opened.
                    dismiss()
                }, Consumer {
                    showError(it)
                    setLoadMoreEnabled(!listModel.isLastPage2)
                    setLoadState(if (refresh) LoadState.LoadFail else LoadState.LoadMoreFail)
                    dismiss()
                })
        disposable.addTo(cd)
    }
}
