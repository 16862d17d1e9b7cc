/*
 * Backs EuropeanOddsSource with a Retrofit service from RetrofitProvider.apkServerStatusService.
 * Both queries share that one service, which a synchronized lazy delegate builds, and both pass
 * any error through HttpErrorSingleFunc via onErrorResumeNext.
 */
package com.braviro.mobile.score.repository.odds.basketball

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.network.api.odds.basketball.EuroOddsApi as EuropeanOddsApi
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.BbEuroAllOdds
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.BbEuroOddsDetail
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

class EuropeanOddsRepository : EuropeanOddsSource {
    /**
     * Built once, on the first call to either method, not when the repository is constructed.
     */
    private val oddsApi: EuropeanOddsApi by lazy {
        RetrofitProvider.apkServerStatusService.create(EuropeanOddsApi::class.java)
    }

    override fun getEuroOddsDetail(matchId: Int, oddsId: Int): Single<ApiResponse<BbEuroOddsDetail>> {
        return getOddsService().getEuroOddsDetail(matchId, oddsId).onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * Passes language straight through as the second argument, where getEuroOddsDetail passes an
     * odds id.
     */
    override fun getEuroAllOdds(matchId: Int, language: Int): Single<ApiResponse<BbEuroAllOdds>> {
        return getOddsService().getEuroAllOdds(matchId, language).onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * 获取Api接口
     */
    private fun getOddsService() = oddsApi
}
