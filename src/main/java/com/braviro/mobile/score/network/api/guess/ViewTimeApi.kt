/*
 * Posts a view time to either the root path or the basket path and fetches guess kind info with a
 * GET. viewTime is sent as a plain query string, so the caller must format it beforehand.
 */
package com.braviro.mobile.score.network.api.guess

import com.braviro.mobile.score.network.model.ApiResponse

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Single

interface ViewTimeApi {

    @POST("UserGuess.aspx?kind=13")
    fun postViewTime(@Query("viewtime") viewTime: String): Single<ApiResponse<String>>

    @POST("basket/UserGuess.aspx?kind=13")
    fun postBasketViewTime(@Query("viewtime") viewTime: String): Single<ApiResponse<String>>

    @GET("UserGuess.aspx?kind=22")
    fun getGuessKindInfo(
        @Query("guesskind") guessKind: Int
    ): Single<ApiResponse<String>>
}
