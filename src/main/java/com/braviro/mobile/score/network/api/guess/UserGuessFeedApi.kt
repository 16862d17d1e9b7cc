/*
 * Fetches UserGuess.aspx with only the caller's kind in the query, the same request shape as
 * UserGuessApi, and returns String data.
 */
package com.braviro.mobile.score.network.api.guess

import com.braviro.mobile.score.network.model.ApiResponse

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

interface UserGuessFeedApi {

    @GET("UserGuess.aspx")
    fun getUserGuessFeed(
        @Query("kind") kind: Int
    ): Single<ApiResponse<String>>
}
