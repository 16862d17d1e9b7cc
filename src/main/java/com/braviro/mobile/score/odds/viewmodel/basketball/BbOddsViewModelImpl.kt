/*
 * Loads basketball odds for one match and odds type and publishes them as LiveData. Each load call
 * subscribes to the repository, with results delivered on the main scheduler. On success the
 * response goes into a lazily created holder, the holder's items are posted and the state is set
 * to LoadSuccess. On failure the error is shown and the state is set to LoadFail. Subscriptions
 * are kept in the same CompositeDisposable that implements dispose, and createItem wraps entries
 * into items tagged with this model's odds type.
 */
package com.braviro.mobile.score.odds.viewmodel.basketball

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.helper.odds.lqjc.LqJcOddsHolder as BbOddsModel
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.LqJcOddsDetail
import com.braviro.mobile.score.repository.odds.basketball.BasketballOddsApi
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

class BbOddsViewModelImpl(
        private val matchId: Int,
        private val oddsType: Int,
        private val repository: BasketballOddsApi,
        private val disposables: CompositeDisposable = CompositeDisposable()
) : BbOddsViewModel, PromptTipsHandler by PromptTipsSource(),
        ListStateController by ScoreEventHub(), Disposable by disposables {

    private val odds = MutableLiveData<List<LqJcOddsDetail.JcOddsValue>>()

    /**
     * Created on the first successful response and reused, so later loads update the same holder.
     */
    private val model by lazy { BbOddsModel() }

    /**
     * Each call adds a new subscription; once dispose has run, the CompositeDisposable disposes
     * any newly added one at once, so a late load delivers nothing.
     */
    private fun fetchOdds() {
        repository.getBbJcOddsDetail(matchId, oddsType)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe(
                        {
                            model.update(it)
                            // Posts the holder's current items list, which observers receive on
                            // the main thread.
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

    private class BbOddsItemImpl(
            val item: LqJcOddsDetail.JcOddsValue,
            override val dataType: Int
    ) : BbOddsItem {
        /**
         * Builds a new LiveData on each call that already holds the item; because the value is set
         * directly, this must run on the main thread.
         */
        override fun toLiveData(): LiveData<LqJcOddsDetail.JcOddsValue> {
            val data = MutableLiveData<LqJcOddsDetail.JcOddsValue>()
            data.value = item
            return data
        }
    }

    override fun load() {
        fetchOdds()
    }

    override fun getOdds(): LiveData<List<LqJcOddsDetail.JcOddsValue>> = odds

    /**
     * Every item from this view model gets the same dataType, the oddsType given at construction.
     */
    override fun createItem(itemModel: LqJcOddsDetail.JcOddsValue): BbOddsItem =
            BbOddsItemImpl(itemModel, oddsType)
}
