/*
 * Declares a Retrofit GET request for basketball live odds. The three arguments become the kind,
 * scheid and companyid query parameters, and the call yields an ApiResponse wrapping BbLiveOdds.
 */
package com.braviro.mobile.score.fragment.main

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.odds.basketball.BbLiveOdds
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.Call as Call2

interface LiveOddsApi {
    @GET("phone/basketball/scheduleliveodds.aspx")
    fun fetchLiveOdds(@Query("kind") kind: String,
                      @Query("scheid") matchId: String,
                      @Query("companyid") companyId: String)
            : Call2<ApiResponse<BbLiveOdds>>
}
