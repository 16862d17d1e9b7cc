/*
 * Backs a dialog that shows a list of viewpoint items, loads one detail entry by id and keeps a
 * count of new items. refresh fetches the first page from one of two endpoints, chosen by
 * ScoreApplication.newBuild, then posts the items and the load state and starts a ten-second poll.
 * Each poll tick asks the repository for a count keyed by the list model's extraData. EventBus
 * follow and status events patch the list model in place and republish the items. Every Rx
 * subscription goes into cd, and dispose both clears cd and undoes the EventBus registration made
 * in init.
 */
package com.braviro.mobile.score.main.vcai

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.repository.account.UserCheckRepository
import com.braviro.mobile.score.repository.account.UserCheckSource
import com.braviro.mobile.score.repository.viewpoint.ViewpointActionRepositoryImpl
import com.braviro.mobile.score.repository.viewpoint.ViewpointRepositoryImpl as ViewpointDetailRepository
import com.braviro.mobile.score.repository.viewpoint.ViewpointApi
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.base.BaseModelInfoImpl as BaseItemModel
import com.braviro.mobile.score.model.event.user.FollowUserEvent
import com.braviro.mobile.score.model.event.viewpoint.VCaiCheckEvent as VCaiEvent
import com.braviro.mobile.score.model.event.viewpoint.ViewpointEmpty
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.datasource.comment.CommentList as CommentListState
import com.braviro.mobile.score.rrorg.dpotepro.ViewpointListModel
import com.braviro.mobile.score.chooseimage.ChooseRouteViewModel
import com.braviro.mobile.score.view.itemholder.vcai.loginSuccessReturnPaymentPop
import com.braviro.mobile.score.viewmodel.SingleLiveEvent
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import gggd.rpd.topped.stdgge.util.NumberUtil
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
 * Most interface behaviour is delegated to helper instances. cd is also handed to item models and
 * the payment popup, so their subscriptions end when this view model is disposed.
 */
class DetailDialogViewModel(private val repository: ViewpointApi, private val cd: CompositeDisposable = CompositeDisposable()) :
    MatchDetailViewModel, PromptTipsHandler by PromptTipsSource(), ListStateController by ScoreEventHub(),
    Navigator by RouteEventHub(), DialogController by DialogControllerImpl(), UserCheckSource by UserCheckRepository(), Disposable by cd {
    private val itemsLive = MutableLiveData<List<BaseRecyclerItem>>()
    /**
     * Starts at 0 so observers get a value before any count request has finished.
     */
    private val newCountLive = MutableLiveData<Int>().apply { postValue(0) }
    private val closeLive by lazy { SingleLiveEvent<Boolean>() }
    private val actionRepository by lazy { ViewpointActionRepositoryImpl() }
    private val listModel = ViewpointListModel()
    private val detailRepository by lazy { ViewpointDetailRepository() }
    private val detailState by lazy { CommentListState() }
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var detailId = 0
    /**
     * Handle of the interval timer, kept so the timer can be stopped or replaced without clearing
     * cd.
     */
    private var pendingDisposable: Disposable? = null
    /**
     * Handle of the latest count request, kept so the next tick can cancel it.
     */
    private var countDisposable: Disposable? = null

    init {
        // Registration lasts until dispose, so dispose must be called or the bus keeps this
        // instance reachable.
        EventBus.getDefault().register(this)
    }

    private fun loadNewCount() {
        // Without a key from a loaded page there is nothing to poll.
        if (listModel.extraData == "") return
        // CompositeDisposable.remove also disposes the removed request, so a slow earlier request
        // is cancelled and ticks do not pile up.
        countDisposable?.let { cd.remove(it) }
        val disposable = repository.getFollowMsg(listModel.extraData).compose(RxSchedulers.applySchedulers()).subscribe(Consumer {
            val count = NumberUtil.parseInt(it.payload)
            // Only a positive count is posted, so a reply of 0 keeps whatever count was shown
            // before.
            if (count > 0) newCountLive.postValue(count)
        }, Consumer {})

        countDisposable = disposable
        disposable.addTo(cd)
    }

    private fun refreshNewCount() {
        // Stops the timer before reloading so no count request fires while the list model is being
        // replaced.
        stopNewCountPolling()
        EventBus.getDefault().post(ViewpointEmpty())
        val disposable = (if (ScoreApplication.newBuild) {
            repository.getFollowView()
        } else {
            repository.getHotMatch()
        }).compose(RxSchedulers.applySchedulers()).subscribe(Consumer { result ->
            showMessage(result.message)
            // On success the count is reset, the page replaces the list model, the items and load
            // state are published, and polling restarts against the new extraData.
            newCountLive.postValue(0)
            listModel.loadTokenPage(result.payload, true)
            itemsLive.postValue(listModel.items)
            setLoadState(LoadState.LoadSuccess)
            startNewCountPolling()
        }, Consumer {
            showError(it)
            setLoadState(LoadState.LoadFail)
        })

        disposable.addTo(cd)
    }

    fun getDetailId(): Int {
        return detailId
    }

    fun setDetailId(detailId: Int) {
        this.detailId = detailId
    }

    override fun stopNewCountPolling() {
        // Only the timer is disposed. A count request already in flight can still finish and post
        // its result.
        pendingDisposable?.dispose()
    }

    // Polls the count of new items every 10 seconds while the list is shown.
    override fun startNewCountPolling() {
        // On the older build, or when the page came back empty, no polling happens at all.
        if (!ScoreApplication.newBuild || listModel.items.isEmpty()) {
            return
        }
        // Disposing the previous timer first prevents two timers from running after repeated
        // refreshes.
        pendingDisposable?.dispose()
        pendingDisposable =
            (Observable.interval(10, 10, TimeUnit.SECONDS)
                .subscribe(Consumer {
                    loadNewCount()
                })).addTo(cd)
    }

    override fun loadDetail(context: Context) {
        // The loading dialog is dismissed in both the success and the error branch.
        showDialog(PromptInfo(1))
        detailRepository.loadDetail(detailId).compose(RxSchedulers.applySchedulers()).subscribe(Consumer {
            dismiss()
            detailState.applyDetail(it.payload)
            // A detail with a non-zero payMoney opens the payment popup, with this view model
            // serving as its dialog, navigation and user-check controllers.
            if (NumberUtil.parseInt(detailState.viewpoint.payMoney) != 0) {
                detailState.viewpoint.loginSuccessReturnPaymentPop(context, DetailSubType.SubTypeOne, actionRepository, this, this, this, cd)
            }
        }, Consumer {
            dismiss()
            showError(it)
        }).addTo(cd)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowUserEvent) {
        // A result of -1 means no item matched, and only then is republishing skipped.
        if (listModel.setFollowByUser(event.userId, event.isFollow) != -1) {
            itemsLive.postValue(listModel.items)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVCaiEvent(event: VCaiEvent) {
        // Same pattern as the follow event, keyed by the viewpoint id and its new status.
        if (listModel.updateViewpointStatus(event.viewpointId, event.status) != -1) {
            itemsLive.postValue(listModel.items)
        }
    }

    override fun refresh() {
        refreshNewCount()
    }

    override fun items(): LiveData<List<BaseRecyclerItem>> {
        return itemsLive
    }

    override fun newCount(): LiveData<Int> {
        return newCountLive
    }

    override fun closeEvent(): SingleLiveEvent<Boolean> {
        return closeLive
    }

    fun createRouteItem(itemModel: BaseItemModel): ChooseRouteViewModel {
        return ChooseRouteViewModel(itemModel, this)
    }

    override fun reloadDetail(context: Context) {
        loadDetail(context)
    }

    override fun createItemModel(itemModel: ViewpointModel): FollowItemActions {
        return FollowUserItemModel(
            itemModel,
            this,
            this,
            this,
            actionRepository,
            null,
            DetailSubType.SubTypeOne,
            cd,
            this
        )
    }

    /**
     * Overrides the delegated dispose so the EventBus registration ends as well. After this, cd
     * disposes anything added to it straight away.
     */
    override fun dispose() {
        cd.dispose()
        EventBus.getDefault().unregister(this)
    }

    /**
     * May be null. The stored value is returned unchanged by getLauncher.
     */
    override fun setLauncher(launcher: ActivityResultLauncher<Intent>?) {
        this.launcher = launcher
    }

    override fun getLauncher(): ActivityResultLauncher<Intent>? {
        return launcher
    }
}
