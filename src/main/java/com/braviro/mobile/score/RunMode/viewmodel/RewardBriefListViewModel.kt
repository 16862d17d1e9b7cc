/*
 * Loads paged subscription messages from the repository, parses them into ArticleInfo2 records and
 * publishes them as LiveData for a list screen. refresh loads page 1 and close loads the next
 * page, and each result updates the message and list-state helpers this class delegates to. A
 * successful first page also marks the chat DAO as loaded and stores a read timestamp. Items are
 * wrapped in inner view-models that turn their actions into route events, and dispose cancels any
 * request still running.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.win007.com.webchat.ChatDao as WebchatDAO
import com.braviro.mobile.score.rrorg.egggg.HistoryParser
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.MessageViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.qiuyou.ArticleInfo2
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.TaskManager.community.SubscribeSource as QiuyouRepository
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.view.holder.my.PageState
import com.braviro.mobile.score.viewmodel.SingleLiveEvent
import gggd.rpd.topped.stdgge.util.DateUtil
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The default arguments create fresh helpers; MessageSource and ListStateController calls go
 * straight to alertViewModel and refreshViewModel.
 */
class RewardBriefListViewModel(
    private val repository: QiuyouRepository,
    private val compositeDisposable: CompositeDisposable = CompositeDisposable(),
    private val alertViewModel: MessageViewModel = MessageViewModel(),
    private val refreshViewModel: ScoreEventHub = ScoreEventHub()
) : RewardBriefListContract, MessageSource by alertViewModel, ListStateController by refreshViewModel, Navigator,
    Disposable {
    private val routeViewModel = RouteEventHub()
    private val dataList = MutableLiveData<List<ArticleInfo2>>()
    /**
     * The parser keeps the accumulated records and paging state between calls, and both the
     * success path and the error path read it.
     */
    private val manager by lazy { HistoryParser() }

    private fun loadData(page: Int) {
        repository.getSubscribeMsg(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<ApiResponse<String>> {
                override fun onSuccess(data: ApiResponse<String>) {
                    // The parser is told whether this is the first page, so it can treat a refresh
                    // differently from an appended page.
                    manager.parseHistory(data.payload, page == 1)
                    dataList.postValue(manager.records)
                    alertViewModel.showMessage(data.message)
                    // Load-more stays enabled until the parser reports the last page.
                    refreshViewModel.setLoadMoreEnabled(!manager.isLastPage)
                    refreshViewModel.setLoadState(if (page == 1) LoadState.LoadSuccess else LoadState.LoadMoreSuccess)

                    if (page == 1) {
                        WebchatDAO.getInstance().setLoaded(true)
                        val latestMessage = WebchatDAO.getInstance().getLatestMessage()
                        if (latestMessage != null) {
                            WebchatDAO.getInstance().updateStatus(
                                7,
                                0,
                                0,
                                latestMessage.message_id
                            )

                            if (manager.records.isNotEmpty()) {
                                // Uses publishTime when updateDesc is empty, otherwise updateTime,
                                // of the first record.
                                val date = DateUtil.stringToDate(if (manager.records[0].updateDesc.isEmpty()) manager.records[0].publishTime else manager.records[0].updateTime)
                                // Compares in whole seconds and stores the later of the two times.
                                // For example, a record at 1700000500000 ms against a message at
                                // 1700000400 s stores 1700000500.
                                if (date.time / 1000 > latestMessage.update_time.time / 1000) {
                                    SystemSettings.putLong("qyReadSubscribeTime", date.time / 1000)
                                } else {
                                    SystemSettings.putLong("qyReadSubscribeTime", latestMessage.update_time.time / 1000)
                                }
                            } else {
                                SystemSettings.putLong("qyReadSubscribeTime", latestMessage.update_time.time / 1000)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    alertViewModel.showMessage(e.message)
                    // Load-more keeps the parser's previous state, so a failed page can be
                    // requested again.
                    refreshViewModel.setLoadMoreEnabled(!manager.isLastPage)
                    refreshViewModel.setLoadState(if (page == 1) LoadState.LoadFail else LoadState.LoadMoreFail)
                }

                override fun onSubscribe(d: Disposable) {
                    // Tracking each subscription lets dispose cancel in-flight requests. Once the
                    // composite is disposed, any later subscription added to it is disposed
                    // immediately.
                    compositeDisposable.add(d)
                }
            })

    }

    override fun refresh() {
        loadData(1)
    }

    override val items: LiveData<List<ArticleInfo2>>
        get() = dataList

    override fun createItemViewModel(itemModel: ArticleInfo2): ListStateViewModel {
        return ItemViewModel(itemModel)
    }

    //上拉加载时回调
    override fun close() {
        // Requests the page after the one the parser last recorded, so the parser must have
        // handled a first page before this is called.
        loadData(manager.currentPage + 1)
    }

    /**
     * Maps each row action to a route: start opens the group, stop opens the article's chat, and
     * reset opens the author's profile.
     */
    private inner class ItemViewModel(
        val itemModel: ArticleInfo2
    ) : ListStateViewModel {
        override fun start() {
            navigate(Route.GroupParams(itemModel.groupId))
        }

        override fun stop() {
            navigate(Route.ChatParams(itemModel.articleId, itemModel.groupId))
        }

        override fun reset() {
            navigate(Route.UserProfileParams(itemModel.baseUser.id))
        }

        /**
         * Each call returns a new LiveData already holding the item. setValue requires the main
         * thread.
         */
        override fun getArticleInfo(): LiveData<ArticleInfo2> {
            val data = MutableLiveData<ArticleInfo2>()
            data.value = itemModel
            return data
        }
    }

    override fun navigate(routeEvent: Route) {
        routeViewModel.navigate(routeEvent)
    }

    override fun getRouteEvent(): SingleLiveEvent<Route> {
        return routeViewModel.getRouteEvent()
    }

    override fun dispose() {
        compositeDisposable.dispose()
    }

    override fun isDisposed(): Boolean = compositeDisposable.isDisposed

}
