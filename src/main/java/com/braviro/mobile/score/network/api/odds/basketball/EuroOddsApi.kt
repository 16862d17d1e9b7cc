/*
 * Retrofit service with two GET endpoints whose results are wrapped in ApiResponse, so they pass
 * through whichever ApiResponse converter factory is installed.
 */
package com.braviro.mobile.score.network.api.odds.basketball

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.BbEuroAllOdds
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.BbEuroOddsDetail
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface EuroOddsApi {

    @GET("phone/bboddsdata/eurooddsdetail.aspx")
    fun getEuroOddsDetail(
        @Query("scheid") matchId: Int,
        @Query("oddsid") oddsId: Int
    ): Single<ApiResponse<BbEuroOddsDetail>>

    /**
     * The fixed query values stay in the path, and id and lang are appended after them.
     */
    @GET("phone/lq1x2.aspx?v=1&fm=1&androidNetworkCache=20")
    fun getEuroAllOdds(
        @Query("id") matchId: Int,
        @Query("lang") language: Int
    ): Single<ApiResponse<BbEuroAllOdds>>
}
