/*
 * Loads football odds details for one match, company, odds type and half or full flag, and
 * publishes them as LiveData. Each load subscribes to the repository with main-thread delivery. On
 * success the response payload updates a lazily created holder, whose items are posted before the
 * state becomes LoadSuccess. On failure the error is shown and the state becomes LoadFail.
 * createItem wraps an entry with a caller-supplied previous odds value and this model's odds type.
 */
package com.braviro.mobile.score.odds.viewmodel.football

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.helper.odds.lts.LTSOddsHolder as FbOddsModel
import com.braviro.mobile.score.protobuf.base.OddsValues
import com.braviro.mobile.score.protobuf.odds.OddsDetailItem
import com.braviro.mobile.score.repository.odds.football.FootballOddsSource as FootballOddsApi
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

/**
 * Fetch subscriptions are added to disposables, the same instance the Disposable members delegate to.
 */
class FbOddsViewModelImpl(
        private val matchId: Int,
        private val companyId: Int,
        private val oddsType: Int,
        private val isHalf: Boolean,
        private val repository: FootballOddsApi,
        private val disposables: CompositeDisposable = CompositeDisposable()
) : FbOddsViewModel, PromptTipsHandler by PromptTipsSource(),
        ListStateController by ScoreEventHub(), Disposable by disposables {

    private val odds = MutableLiveData<List<OddsDetailItem>>()

    private val model by lazy { FbOddsModel() }

    /**
     * Each call starts a new subscription; if dispose has already run, the CompositeDisposable
     * disposes it as soon as it is added, so nothing is delivered.
     */
    private fun fetchOdds() {
        // Arguments go in the order matchId, oddsType, isHalf, companyId, which differs from the
        // constructor order.
        repository.getFbOddsDetail(matchId, oddsType, isHalf, companyId)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe(
                        {
                            // Only the payload part of the response reaches the holder.
                            model.update(it.payload)
                            odds.postValue(model.items)
                            setLoadState(LoadState.LoadSuccess)
                        },
                        {
                            showError(it)
                            setLoadState(LoadState.LoadFail)
                        }
                )
                .addTo(disposables)
    }

    private class FbOddsItemImpl(
            val item: OddsDetailItem,
            private val preOdds: OddsValues?,
            override val dataType: Int
    ) : FbOddsItem {
        override fun getPreOdds() = preOdds

        /**
         * Returns a fresh LiveData per call whose value is set synchronously, so call it on the
         * main thread.
         */
        override fun toLiveData(): LiveData<OddsDetailItem> {
            val data = MutableLiveData<OddsDetailItem>()
            data.value = item
            return data
        }
    }

    override fun load() {
        fetchOdds()
    }

    override fun getOdds(): LiveData<List<OddsDetailItem>> = odds

    /**
     * preOdds may be null; it is stored as given and returned unchanged by getPreOdds.
     */
    override fun createItem(itemModel: OddsDetailItem, preOdds: OddsValues?): FbOddsItem =
            FbOddsItemImpl(itemModel, preOdds, oddsType)
}
