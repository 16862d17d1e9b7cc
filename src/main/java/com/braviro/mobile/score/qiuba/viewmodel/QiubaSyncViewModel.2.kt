package com.braviro.mobile.score.qiuba.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.manager.qiuba.QiubaManager
import com.braviro.mobile.score.model.qiuba.QiubaSyncModel
import com.braviro.mobile.score.topic.SyncBaChooserApi
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers as RxTransformers
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable as gggd_2
import io.reactivex.disposables.Disposable as gpe_2
import io.reactivex.rxkotlin.addTo

class QiubaSyncViewModel(
        private val qiubaId: Int,
        private val repository: SyncBaChooserApi,
        private val cd: gggd_2 = gggd_2()) : QiubaSyncContract,
        ListStateController by ScoreEventHub(),
        PromptTipsHandler by PromptTipsSource(),
        Navigator by RouteEventHub(),
        gpe_2 by cd {

    private val itemsLiveData = MutableLiveData<List<BaseRecyclerItem>>()
    /**
     * Created on first use, so qiubaId is read only when the list is first touched.
     */
    private val manager by lazy { QiubaManager(qiubaId) }

    override fun createSyncItem(itemModel: QiubaSyncModel): QiubaSyncView2 {
        return SyncViewItem(itemModel)
    }

    override fun load() {
        val disposable = repository.loadSyncQiuba()
                .compose(RxTransformers.ioMainObservable())
                .subscribe({ info -> // next
                    manager.applySync(info)
                    // Posted only after applySync, so observers get the list built from this
                    // response.
                    refreshItems()
                    updateLoadState(LoadState.LoadSuccess)
                }, { error -> // error
                    showError(error)
                    // On failure the manager is still reset with null and the list re-posted, so
                    // the screen reflects an empty sync state before LoadFail.
                    manager.applySync(null)
                    refreshItems()
                    updateLoadState(LoadState.LoadFail)
                })
        disposable.addTo(cd)
    }

    fun refreshItems() {
        // postValue allows calls from any thread; if several calls land before the main thread
        // runs, only the latest list is delivered.
        itemsLiveData.postValue(manager.items)
    }

    override fun setSelectedIds(list: MutableList<Int>) {
        manager.highlightBaIds = list
    }

    override fun confirm() {
        // Over the limit, a toast shows maxSelect and nothing is returned to the caller.
        if (manager.chooseList.size > manager.maxSelect + 1) {
            showToast(LanguageHelper.getFormattedString(R.string.qiuba_max_sync_tips, manager.maxSelect))
            return
        }
        val intent = Intent().putExtra("modelList", manager.chooseList)
        navigate(Route.SyncChooseRoute(intent))
    }

    override fun getItems(): LiveData<List<BaseRecyclerItem>> = itemsLiveData

    inner class SyncViewItem(private val model: QiubaSyncModel) : QiubaSyncView2 {

        fun getModel() = model

        override fun startSync() {
            // Flips the flag on the shared model and re-posts the whole list, not just this item.
            model.isChoose = !model.isChoose
            refreshItems()
        }

        override fun observeModel(): LiveData<QiubaSyncModel> {
            // A new LiveData per call holding the model as it is now; later toggles are not pushed
            // through it.
            return MutableLiveData<QiubaSyncModel>().apply { value = model }
        }
    }
}
