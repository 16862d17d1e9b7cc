/*
 * Implements BasketballOddsApi by forwarding each request to a Retrofit service from
 * RetrofitProvider.pcfDualService, which is created on first use, and maps any failure through
 * HttpErrorSingleFunc.
 */
package com.braviro.mobile.score.repository.odds.basketball

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.odds.basketball.BasketballOddsApi as BasketballOddsRes
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.LqJcOddsDetail
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

/**
 * The network interface is imported as BasketballOddsRes so that BasketballOddsApi here still
 * names this package's interface.
 */
class BasketballOddsRepository : BasketballOddsApi {
    private val oddsApi: BasketballOddsRes by lazy {
        RetrofitProvider.pcfDualService.create(BasketballOddsRes::class.java)
    }

    override fun getBbJcOddsDetail(matchId: Int, oddsType: Int): Single<LqJcOddsDetail> {
        return getOddsService().getBasketballOddsDetail(matchId, oddsType).onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * 获取Api接口
     */
    private fun getOddsService() = oddsApi
}
