/*
 * Backs FootballOddsSource with a lazily created Retrofit service from
 * RetrofitProvider.txtServerStatusService, converting arguments and routing errors through
 * HttpErrorSingleFunc.
 */
package com.braviro.mobile.score.repository.odds.football

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.network.api.odds.analysis.AnalysisOddsApi as FootballOddsApi
import com.braviro.mobile.score.protobuf.odds.LTSOddsDetail
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

class FootballOddsRepository : FootballOddsSource {
    private val oddsApi: FootballOddsApi by lazy {
        RetrofitProvider.txtServerStatusService.create(FootballOddsApi::class.java)
    }

    override fun getFbOddsDetail(matchId: Int, oddsType: Int, isHalf: Boolean, companyId: Int): Single<ApiResponse<LTSOddsDetail>> {
        return getOddsService()
                .getAnalysisOddsDetail(matchId, oddsType, if (isHalf) 1 else 0, companyId)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * 获取Api接口
     */
    private fun getOddsService() = oddsApi
}
