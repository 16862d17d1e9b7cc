/*
 * Loads the detailed odds for one match and odds type through a Retrofit service. The payload goes
 * to a lazily created LiveData and the outcome goes to a delegated list-state controller. One
 * CompositeDisposable both backs the Disposable interface and collects every request subscription,
 * so an outside dispose() or onCleared() cancels all loads still in flight.
 */
package com.braviro.mobile.score.fragment.fenxi.zq.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.ScoreEventHub as ListStateControllerImpl
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.analysis.MatchAnalysisApi as ZqOddsService
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.ZqJcOddsDetail
import com.braviro.mobile.score.core.RxSchedulers as RxTransformers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

class JcOddsDetailViewModel(
        private val cd: CompositeDisposable = CompositeDisposable()
) : ViewModel(), Disposable by cd, ListStateController by ListStateControllerImpl() {

    fun getRepository(): CompositeDisposable = cd
    
    val detailLiveData by lazy { MutableLiveData<ZqJcOddsDetail>() }
    
    override fun onCleared() {
        super.onCleared()
        cd.dispose()
    }
    
    /**
     * 加载详细赔率数据
     */
    fun loadOddsDetail(matchId: String, oddsType: Int) {
        // Each call starts a new request and leaves earlier ones running, so when calls overlap,
        // whichever finishes last sets detailLiveData.
        val disposable = RetrofitProvider.apkService
                .create(ZqOddsService::class.java)
                .getZqJcOddsDetail(matchId, oddsType)
                .compose(RxTransformers.ioMainObservable())
                .subscribe(
                        { response ->
                            detailLiveData.value = response.payload
                            // Success is reported after the payload is stored, so observers
                            // reacting to the state can already read detailLiveData.
                            setLoadState(LoadState.LoadSuccess)
                        },
                        {
                            // On error detailLiveData keeps its previous value and only the load
                            // state changes.
                            setLoadState(LoadState.LoadFail)
                        }
                )
        // If cd has already been disposed, addTo disposes this subscription at once.
        disposable.addTo(cd)
    }
}
