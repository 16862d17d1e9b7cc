/*
 * Loads basketball live odds for one page model and publishes them through LiveData. The
 * constructor posts the model to pageModel. loadOdds builds an OddsChangeRepository from the same
 * model and enqueues its call, and the callback writes the payload to liveOdds and reports the
 * load state. Each instance delegates messages to its own MessageSourceImpl and list state to its
 * own ScoreEventHub.
 */
package com.braviro.mobile.score.fragment.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.MessageSourceImpl
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.main.LqOddsChangePageModel
import com.braviro.mobile.score.protobuf.odds.basketball.BbLiveOdds
import retrofit2.Call as Call2
import retrofit2.Callback as Callback2
import retrofit2.Response as Response2

class OddsChangeViewModelImpl(private val model: LqOddsChangePageModel) : OddsChangeViewModel, MessageSource by MessageSourceImpl(), ListStateController by ScoreEventHub() {
    private val _liveOdds = MutableLiveData<BbLiveOdds>()
    private val _pageModel = MutableLiveData<LqOddsChangePageModel>()

    init {
        // postValue hands the model to the main thread, so observers get it after construction
        // rather than during it.
        _pageModel.postValue(model)
    }

    override val liveOdds: LiveData<BbLiveOdds>
        get() = _liveOdds

    override fun loadOdds() {
        OddsChangeRepository(model).getLiveOdds().enqueue(object : Callback2<ApiResponse<BbLiveOdds>> {
            override fun onResponse(call: Call2<ApiResponse<BbLiveOdds>>, response: Response2<ApiResponse<BbLiveOdds>>) {
                // An HTTP error status takes the failure path; a success without a body leaves liveOdds unchanged.
                if (!response.isSuccessful) return onFailure(call, retrofit2.HttpException(response))
                response.body()?.let { result ->
                    showMessage(result.message)
                    // Assigning value directly needs onResponse to run on the main thread, because
                    // setValue throws on other threads.
                    _liveOdds.value = result.payload
                }

                // Reached for every successful response, including one with no body.
                setLoadState(LoadState.LoadSuccess)
            }

            override fun onFailure(call: Call2<ApiResponse<BbLiveOdds>>, t: Throwable) {
                // A cancelled call shows no message but still marks the load as failed.
                if (!call.isCanceled) {
                    showMessage(t.message)
                }
                setLoadState(LoadState.LoadFail)
                // Every failure, including HTTP errors routed from onResponse, also turns refresh
                // off.
                setRefreshEnabled(false)
            }
        })
    }

    override val pageModel: LiveData<LqOddsChangePageModel>
        get() = _pageModel
}
