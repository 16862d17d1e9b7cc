/*
 * Serves two screens from one instance, each with its own lazily built state holder keyed by
 * qiubaId. syncInfo backs the publish page. It saves the selection per user in settings, loads the
 * chooser data once when the row is first shown, and feeds getList, which emits only while the row
 * is visible. manager backs the chooser list. It loads, toggles items through SyncViewItem, and
 * checks the count in confirm before navigating back. Both paths call repository.loadSyncBaChooser
 * and add their subscriptions to cd. Because the class also delegates Disposable to cd, disposing
 * the view model cancels them.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.core.RxSchedulers as RxTransformers
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.manager.qiuba.QiubaSyncInfo
import com.braviro.mobile.score.manager.qiuba.QiubaSyncManager
import com.braviro.mobile.score.model.qiuba.QiubaSyncModel
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.protobuf.qiuba.ChooseSyncBa
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.rrod.combineLatest2
import com.braviro.mobile.score.topic.ChooseSyncRepository
import com.braviro.mobile.score.topic.SyncBaChooserApi
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

/**
 * The cross-posting (sync) of a topic to other bars: the publish page's sync row (the bars chosen
 * for the topic, saved per user) and the chooser screen that lists the bars the user may post in.
 */
class QiubaSyncViewModel(
        private var qiubaId: Int,
        private val routeViewModel: RouteEventHub,
        private val cd: CompositeDisposable,
        private val repository: SyncBaChooserApi = ChooseSyncRepository()) : QiubaSyncView, SyncListView,
        ListStateController by ScoreEventHub(),
        PromptTipsHandler by PromptTipsSource(),
        Navigator by routeViewModel,
        Disposable by cd {

    /** The chooser screen's form: the bar and the repository of the bars to choose from. */
    constructor(qiubaId: Int, repository: SyncBaChooserApi, cd: CompositeDisposable = CompositeDisposable()) : this(qiubaId, RouteEventHub(), cd, repository)


    private val managerLazy = lazy { QiubaSyncInfo(qiubaId) }
    private val syncInfo: QiubaSyncInfo by managerLazy

    /**
     * Holds the last flag passed to setShowEmpty; getList uses it to gate the list.
     */
    private val loading = MutableLiveData<Boolean>()
    private val items = MutableLiveData<List<QiubaSyncModel>>()

    override fun showLoading() {
        // The key ends with the user id, so each user keeps a separate selection string.
        SystemSettings.putString("qiuba_sync_id_" + LoginManager.getUserId3(), syncInfo.getSelectedIdsString())
    }

    //0 未加载，1 加载中，2 加载结束
    private var syncLoadState: Int = 0

    /**
     * Posts syncInfo.selectedModels after the replacement, not the list passed in.
     */
    override fun setItems(list: List<QiubaSyncModel>) {
        syncInfo.replaceSelectedModels(list)
        items.postValue(syncInfo.selectedModels)
    }

    override fun getTitle(): String {
        return syncInfo.getOtherIdsString()
    }

    override fun getCount(): Int {
        return syncInfo.maxSelect
    }

    /**
     * Only a true call made while syncLoadState is 0 fetches. Both success and failure set the
     * state to 2, so this path fetches at most once per instance and never retries. A false call
     * hides the list without cancelling a pending request.
     */
    override fun setShowEmpty(show: Boolean) {
        loading.postValue(show)
        if (show) {
            when (syncLoadState) {
                1 -> {
                }//加载中
                2 -> { //加载结束

                }
                0 -> { //没有开始加载开始加载
                    syncLoadState = 1
                    val disposable = repository.loadSyncBaChooser()
                            .compose(RxSchedulers.ioMainObservable<ChooseSyncBa>())
                            .subscribe({ response ->
                                syncInfo.applySync(response)
                                items.postValue(syncInfo.selectedModels)
                                syncLoadState = 2
                            }) { syncLoadState = 2 }
                    disposable.addTo(cd)
                }
            }
        }
    }

    /**
     * Each call builds a new combined LiveData. The lambda yields the selected models when the
     * flag is true and an empty list otherwise.
     */
    override fun getList(): LiveData<List<QiubaSyncModel>> {
        return combineLatest2(loading, items) { show, list ->
            if (show) list else mutableListOf()
        }
    }

    override fun hideLoading() {
        // savedIds is copied into an ArrayList for the route.
        navigate(Route.QiubaSync(qiubaId, ArrayList(syncInfo.savedIds)))
    }


    private val itemsLiveData = MutableLiveData<List<BaseRecyclerItem>>()
    private val manager by lazy { QiubaSyncManager(qiubaId) }

    override fun createSyncItem(itemModel: QiubaSyncModel): QiubaSyncView2 {
        return SyncViewItem(itemModel)
    }

    /**
     * Success and failure both refresh the list. On failure the error is shown, manager is reset
     * through applySync(null) and the state becomes LoadFail.
     */
    override fun load() {
        val disposable = repository.loadSyncBaChooser()
                .compose(RxTransformers.ioMainObservable())
                .subscribe({ info -> // next
                    manager.applySync(info)
                    refreshItems()
                    setLoadState(LoadState.LoadSuccess)
                }, { error -> // error
                    showError(error)
                    manager.applySync(null)
                    refreshItems()
                    setLoadState(LoadState.LoadFail)
                })
        disposable.addTo(cd)
    }

    fun refreshItems() {
        itemsLiveData.postValue(manager.items)
    }

    override fun setSelectedIds(list: List<Int>) {
        // Only stores the ids; the list is not reposted here.
        manager.highlightBaIds = list
    }

    override fun confirm() {
        // With maxSelect 3 and four chosen models, a formatted toast is shown and nothing is
        // returned to the caller.
        if (manager.getChosenSyncModels().size > manager.maxSelect) {
            showToast(LanguageHelper.getFormattedString(R.string.qiuba_max_sync_tips, manager.maxSelect))
            return
        }
        // The chosen models travel back under the "modelList" extra of the route's intent.
        val intent = Intent().putExtra("modelList", manager.getChosenSyncModels())
        navigate(Route.SyncChooseRoute(intent))
    }

    override fun getItems(): LiveData<List<BaseRecyclerItem>> = itemsLiveData

    /**
     * Toggling changes isChoose on the shared model in place and reposts the whole manager.items
     * list. observeModel returns a new LiveData holding the model as it is at that moment. Its
     * value is assigned through setValue, so it must be called on the main thread.
     */
    inner class SyncViewItem(private val model: QiubaSyncModel) : QiubaSyncView2 {

        fun getModel() = model

        override fun startSync() {
            model.isChoose = !model.isChoose
            refreshItems()
        }

        override fun observeModel(): LiveData<QiubaSyncModel> {
            return MutableLiveData<QiubaSyncModel>().apply { value = model }
        }
    }
}
