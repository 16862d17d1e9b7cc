/*
 * Serves OddsApi through two lazily created LiveOddsService proxies, one for each Retrofit base
 * service, and routes every call's errors through SingleErrorHandler.
 */
package com.braviro.mobile.score.odds.api

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.epro.api.live.detail.odds.LiveOddsService as OddsFeedApi
import com.braviro.mobile.score.protobuf.matchdetail.football.live.BigOddsCount
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

/**
 * 赔率 Repository
 */
class OddsRepository: OddsApi {

    private val oddsApi  by lazy {
        RetrofitProvider.txtService.create(OddsFeedApi::class.java)
    }

    /**
     * Only getHistoryOdds uses this pcfDualService proxy; the other calls share the txtService
     * proxy above.
     */
    private val historyOddsApi by lazy {
        RetrofitProvider.pcfDualService.create(OddsFeedApi::class.java)
    }

    /**
     * Builds the corner file path from the id's digits, so 123456 becomes 12/34/ch_123456. An id
     * with fewer than four characters yields an empty path, which is still requested.
     */
    override fun getCornerOddsByMatch(matchId: Int): Single<String>  = matchId.toString().let {
        if(it.length < 4) ""
        else "${it.substring(0,2)}/${it.substring(2,4)}/ch_$it"
    }.let {
        oddsApi.fetchCornerXml(it).onErrorResumeNext(SingleErrorHandler())
    }

    override fun getZouDiOdds(company: Int): Single<String> = oddsApi.fetchZouDiChange(company).onErrorResumeNext(SingleErrorHandler())

    override fun getHistoryOdds(oddsId: Int, language: Int): Single<BigOddsCount> = historyOddsApi.fetchBigOddsCount(oddsId,language).onErrorResumeNext(SingleErrorHandler())

    override fun getZouDiOddsChange(): Single<String> = oddsApi.fetchZouDiChangeDefault().onErrorResumeNext(SingleErrorHandler())
}
