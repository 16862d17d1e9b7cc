package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.rrod.combineLatest2
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.manager.qiuba.QiubaManager
import com.braviro.mobile.score.model.qiuba.QiubaSyncModel
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.protobuf.qiuba.ChooseSyncBa
import com.braviro.mobile.score.topic.ChooseSyncRepository
import com.braviro.mobile.score.topped.LoginManager
import io.reactivex.disposables.CompositeDisposable as gggd_2
import io.reactivex.rxkotlin.addTo

class QiubaSyncViewModel(private var qiubaId: Int, private val routeViewModel: RouteEventHub, private val cd: gggd_2) : QiubaSyncView {

    private val repositoryLazy = lazy { ChooseSyncRepository() }
    /**
     * The lazy block reads qiubaId when the manager is first used, so later changes to qiubaId do
     * not reach the manager.
     */
    private val managerLazy = lazy { QiubaManager(qiubaId) }
    private val repository: ChooseSyncRepository by repositoryLazy
    private val manager: QiubaManager by managerLazy

    private val loading = MutableLiveData<Boolean>()
    private val items = MutableLiveData<List<QiubaSyncModel>>()

    override fun showLoading() {
        // Saves the selection under a per-user key, "qiuba_sync_id_" followed by the user id, so
        // each account keeps its own ids.
        SystemSettings.putString("qiuba_sync_id_" + LoginManager.getUserId3(), manager.selectedIdsString)
    }

    //0 未加载，1 加载中，2 加载结束
    private var loadState: Int = 0

    override fun setItems(list: List<QiubaSyncModel>) {
        manager.selectedModels = list
        items.postValue(manager.selectedModels)
    }

    override fun getTitle(): String {
        return manager.otherIdsString
    }

    override fun getCount(): Int {
        return manager.maxSelect
    }

    override fun setShowEmpty(show: Boolean) {
        loading.postValue(show)
        if (show) {
            // The request starts only from state 0. Both the success and the error handler set
            // state 2, so there is at most one request per instance and a failed load is not
            // retried.
            when (loadState) {
                1 -> {
                }//加载中
                2 -> { //加载结束

                }
                0 -> { //没有开始加载开始加载
                    loadState = 1
                    val disposable = repository.loadSyncQiuba()
                            .compose(RxSchedulers.ioMainObservable<ChooseSyncBa>())
                            .subscribe({ response ->
                                manager.setSyncData(response)
                                items.postValue(manager.selectedModels)
                                loadState = 2
                            }) { loadState = 2 }
                    disposable.addTo(cd)
                }
            }
        }
    }

    /**
     * Emits the list only while the last posted show flag is true, and an empty list otherwise.
     */
    override fun getSelectedItems(): LiveData<List<QiubaSyncModel>> {
        return loading.combineLatest2(items) { show, list ->
            if (show) list else mutableListOf()
        }
    }

    override fun hideLoading() {
        routeViewModel navigate Route.QiubaSync(qiubaId, manager.getSavedIds())
    }
}
