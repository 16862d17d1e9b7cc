/*
 * Loads a viewpoint list for one match or for a league, keeps the pages in ViewpointListModel and
 * publishes the items through LiveData. It also fetches a viewpoint detail and opens a payment
 * popup for it. refresh and loadMore go through loadPage, which runs a repository call on the io
 * scheduler and gets the result on the main thread. The result is merged into listManager and then
 * passed to applyLoadSuccess or applyLoadError, which update the list, the load-more switch and
 * the load state. Construction registers with EventBus, so dispose must be called to cancel the
 * work held in cd and to unregister.
 */
package com.braviro.mobile.score.main.vcai

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.repository.viewpoint.ViewpointActionRepositoryImpl
import com.braviro.mobile.score.repository.viewpoint.LeagueViewpointRepository
import com.braviro.mobile.score.repository.viewpoint.ViewpointRepositoryImpl
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.event.user.FollowUserEvent
import com.braviro.mobile.score.model.event.viewpoint.VCaiCheckEvent as VCaiEvent
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.core.RxSchedulers as RxTransformers
import com.braviro.mobile.score.datasource.comment.CommentList as CommentListModel
import com.braviro.mobile.score.rrorg.dpotepro.ViewpointListModel
import com.braviro.mobile.score.view.itemholder.vcai.loginSuccessReturnPaymentPop
import gggd.rpd.topped.stdgge.util.NumberUtil
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * ballKind, matchId and leagueString default to 0, 0 and "" and are sent to the repository as they
 * are. Each presenter creates its own delegate objects for prompts, list state, navigation and
 * dialogs.
 */
class ViewpointListPresenter constructor(
  private val listType: DetailSubType,
  private val ballKind: Int = 0,
  private val matchId: Int = 0,
  private val leagueString: String = "",
  private val repository: LeagueViewpointRepository,
  private val cd: CompositeDisposable = CompositeDisposable()
) : MatchPageContract, PromptTipsHandler by PromptTipsSource(), ListStateController by ScoreEventHub(), Navigator by RouteEventHub(), DialogController by DialogControllerImpl(), Disposable by cd {

  /**
   * postValue is used on every path, so updates may come from any thread; the value is always the
   * current listManager.items.
   */
  private val liveData = MutableLiveData<List<BaseRecyclerItem>>()

  private val viewpointRepo by lazy { ViewpointActionRepositoryImpl() }

  private val listManager = ViewpointListModel()

  private val detailRepo by lazy { ViewpointRepositoryImpl() }

  /**
   * Holds the detail loaded by showDetailPayment; its viewpoint is read only after applyDetail has
   * run.
   */
  private val listState by lazy { CommentListModel() }

  init {
    // Registering here makes both @Subscribe handlers live from construction until dispose.
    EventBus.getDefault().register(this)
  }

  override fun refresh() {

    loadPage(1, true)
  }

  override fun loadMore() {

    // Asks for the page after the last loaded one, for example currentPage 2 gives 3. For
    // SubTypeFour lists the page number is ignored.
    loadPage(listManager.currentPage + 1, false)
  }

  override fun listData(): LiveData<List<BaseRecyclerItem>> {
    return liveData
  }

  private var activityLauncher: ActivityResultLauncher<Intent>? = null

  /**
   * Sent to loadDetail; it stays 0 until setOperation is called.
   */
  private var operation: Int = 0

  override fun onPaymentRequested(context: Context) {

    showDetailPayment(context)
  }

  override fun showDetailPayment(context: Context) {

    // The dialog opened here is dismissed on both the success path and the error path.
    showDialog(PromptInfo(1))

    detailRepo
        .loadDetail(operation)
        .compose(RxTransformers.ioMainObservable())
        .subscribe({
          dismiss()
          listState.applyDetail(it.payload)
          // Only a detail with a non-zero price opens the payment popup
          if (NumberUtil.parseInt(listState.viewpoint.payMoney) != 0) {
            // The presenter is passed three times, once for each handler role, and the same cd is
            // shared with the popup.
            listState.viewpoint.loginSuccessReturnPaymentPop(
                context,
                DetailSubType.SubTypeFour,
                viewpointRepo, this,
                this,
                this,
                cd
            )
          }
        }, {
          dismiss()
          showError(it)
        })
        .addTo(cd)
  }

  /**
   * Each row model gets this presenter as its handlers and shares viewpointRepo, listType and cd
   * with it.
   */
  override fun createItemModel(itemModel: ViewpointModel): FollowItemActions = FollowUserItemModel(itemModel, this, this, this,
      viewpointRepo, null, listType = listType, cd = cd, outerVMSImpl = this)

  private fun loadPage(page: Int, isRefresh: Boolean) {

    // Match lists load in one request; other lists are paged by league
    if (listType == DetailSubType.SubTypeFour) {

      repository
          .getMatchViewpoint(ballKind, matchId)
          .compose(RxTransformers.ioMainObservable())
          .subscribe({
            // The whole match list arrives at once, and isRefresh tells the model whether to treat
            // it as a new first page.
            listManager.loadFirstPage(it.payload, isRefresh)
            applyLoadSuccess(isRefresh)
          }, {
            applyLoadError(isRefresh, it)
          })
          .addTo(cd)
    } else {

      repository
          .getLeaguesViewpoints(ballKind, leagueString, page)
          .compose(RxTransformers.ioMainObservable())
          .subscribe({
            listManager.applyResponse(it.payload, isRefresh)
            applyLoadSuccess(isRefresh)
          }, {
            applyLoadError(isRefresh, it)
          })
          .addTo(cd)
    }
  }

  override fun dispose() {

    // Pending requests are disposed first, so no load callback runs after the presenter stops
    // receiving events.
    cd.dispose()
    EventBus.getDefault().unregister(this)
  }

  override fun setLauncher(launcher: ActivityResultLauncher<Intent>?) {

    this.activityLauncher = launcher
  }

  override fun getActivityLauncher(): ActivityResultLauncher<Intent>? {

    return this.activityLauncher
  }

  fun setOperation(operation: Int) {

    this.operation = operation
  }

  fun getOperation(): Int {

    return this.operation
  }

  private fun applyLoadSuccess(isRefresh: Boolean) {

    liveData.postValue(listManager.items)
    // Load-more stays enabled until the model reports its last page.
    setLoadMoreEnabled(!listManager.isLastPage2)
    setLoadState(if (isRefresh) LoadState.LoadSuccess else LoadState.LoadMoreSuccess)
  }

  private fun applyLoadError(isRefresh: Boolean, throwable: Throwable) {
    showError(throwable)
    // A failure leaves the posted items unchanged but re-checks load-more, so a failed page can be
    // asked for again if it is not the last.
    setLoadMoreEnabled(!listManager.isLastPage2)
    setLoadState(if (isRefresh) LoadState.LoadFail else LoadState.LoadMoreFail)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onFollowUserEvent(event: FollowUserEvent) {

    // -1 means no item belongs to that user, so there is nothing to repost.
    val position = listManager.setFollowByUser(event.userId, event.isFollow)
    if (position != -1) {
      liveData.postValue(listManager.items)
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onVCaiEvent(event: VCaiEvent) {
    // Same rule as for follows: the list is reposted only when a viewpoint with that id was found.
    val position = listManager.updateViewpointStatus(event.viewpointId, event.status)
    if (position != -1) {
      liveData.postValue(listManager.items)
    }
  }
}
