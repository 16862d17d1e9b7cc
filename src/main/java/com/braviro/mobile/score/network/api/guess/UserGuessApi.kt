/*
 * Fetches UserGuess.aspx with the caller's kind as the only query parameter and returns
 * ApiResponse with String data.
 */
package com.braviro.mobile.score.network.api.guess

import com.braviro.mobile.score.network.model.ApiResponse

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

interface UserGuessApi {

    @GET("UserGuess.aspx")
    fun getUserGuess(
        @Query("kind") kind: Int
    ): Single<ApiResponse<String>>
}
