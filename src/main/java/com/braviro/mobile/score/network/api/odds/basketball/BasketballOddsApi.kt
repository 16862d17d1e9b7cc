/*
 * Retrofit service for one GET endpoint whose result is a bare LqJcOddsDetail rather than
 * ApiResponse, so the ApiResponse converter factories decline it.
 */
package com.braviro.mobile.score.network.api.odds.basketball

import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.LqJcOddsDetail
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface BasketballOddsApi {

    @GET("bfmatch/api/analysis/odds/lq/jcdeatail")
    fun getBasketballOddsDetail(
        @Query("id") matchId: Int,
        @Query("type") oddsType: Int
    ): Single<LqJcOddsDetail>
}
