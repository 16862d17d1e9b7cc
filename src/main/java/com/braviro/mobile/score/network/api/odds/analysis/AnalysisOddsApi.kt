/*
 * Retrofit service for one GET endpoint; its four Int arguments are appended as query parameters
 * after the fixed ver=v2, and the body is wrapped as ApiResponse<LTSOddsDetail>.
 */
package com.braviro.mobile.score.network.api.odds.analysis

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.odds.LTSOddsDetail
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface AnalysisOddsApi {

    @GET("phone/AnalyOddsDetail.aspx?ver=v2")
    fun getAnalysisOddsDetail(
        @Query("scheid") matchId: Int,
        @Query("oddsType") oddsType: Int,
        @Query("isHalf") isHalf: Int,
        @Query("companyId") companyId: Int
    ): Single<ApiResponse<LTSOddsDetail>>
}
