/*
 * Loads promotion lists from PromotionApi and exposes them as two LiveData lists: setFootball
 * fills leagues for football or basketball, and refresh fills selectedLeagues with the follow
 * list. Each request goes through RxSchedulers.ioMainObservable and maps every payload element to
 * a PromotionItem tagged with its sport type and 1-based position. Failures are passed to
 * postError. Subscriptions join the CompositeDisposable supplied by the caller, so the caller
 * decides when pending requests are disposed.
 */
package com.braviro.mobile.score.interfaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.common.SportType
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.model.promotion.PromotionItem
import com.braviro.mobile.score.protobuf.common.promotion.PromotionList
import com.braviro.mobile.score.remote.promotion.PromotionApi
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.interfaces.LeagueSource as LeagueSelector
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

/**
 * 促销优惠页面 ViewModel
 */
class PromotionViewModel(cd: CompositeDisposable) : LeagueSelector, PromptTipsHandler by PromptTipsSource() {

    private val promoRepo: PromotionApi = PromotionApi()

    private val footballPromotions = MutableLiveData<List<PromotionItem>>()

    override val leagues: LiveData<List<PromotionItem>>
        get() = footballPromotions

    override val selectedLeagues: LiveData<List<PromotionItem>>
        get() = followPromotions

    private val followPromotions = MutableLiveData<List<PromotionItem>>()

    private val disposables = cd

    /**
     * Posting empty lists gives observers a value before any request returns.
     */
    init {
        footballPromotions.postValue(emptyList())
        followPromotions.postValue(emptyList())
    }

    /**
     * Each response replaces the whole leagues list; value is assigned directly, which LiveData
     * allows only on the main thread.
     */
    override fun setFootball(isFootball: Boolean) {
        val sportType = if (isFootball) SportType.FOOTBALL_SCORE else SportType.BASKETBALL_SCORE
        // Item tags join the sport type with index + 1, so the first element gets the suffix _1
        // and the third gets _3.
        val d = promoRepo.getPromotion(sportType.position)
                .compose(RxSchedulers.ioMainObservable<ApiResponse<PromotionList>>())
                .subscribe(Consumer { response ->
                    footballPromotions.value = response.payload
                            .elementsList.mapIndexed { index, element ->
                        PromotionItem("${sportType}_${index + 1}", element)
                    }
                }, Consumer<Throwable> { this.postError(it) })
        // Adding the subscription to the shared disposables lets the owner cancel it when it
        // clears them.
        d.addTo(disposables)
    }

    override fun refresh() {
        // refresh always requests the follow list, whatever the last setFootball choice was.
        val sportType = SportType.SCORE_FOLLOW
        val d = promoRepo.getPromotion(sportType.position)
                .compose(RxSchedulers.ioMainObservable<ApiResponse<PromotionList>>())
                .subscribe(Consumer { response ->
                    followPromotions.value = response.payload
                            .elementsList.mapIndexed { index, element ->
                        PromotionItem("${sportType}_${index + 1}", element)
                    }
                }, Consumer<Throwable> { this.postError(it) })
        d.addTo(disposables)
    }
}
