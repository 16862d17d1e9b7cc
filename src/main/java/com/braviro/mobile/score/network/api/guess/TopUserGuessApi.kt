/*
 * Declares guess list requests with guessKind fixed at 3 in each POST URL. The two kind posts take
 * no parameters and return Observables, while the follow list under basket is a paged Single.
 */
package com.braviro.mobile.score.network.api.guess

import com.braviro.mobile.score.network.model.ApiResponse

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Single
import io.reactivex.Observable

interface TopUserGuessApi {

    @POST("UserGuess.aspx?kind=32&guessKind=3")
    fun postTopUserGuessKind32(): Observable<ApiResponse<String>>

    @POST("UserGuess.aspx?kind=33&guessKind=3")
    fun postTopUserGuessKind33(): Observable<ApiResponse<String>>

    /**
     * When a Kotlin caller omits type it defaults to 0, and Retrofit still sends type=0 as a query
     * parameter.
     */
    @GET("basket/UserGuess.aspx?kind=12")
    fun getFollowUserGuess(
        @Query("lang") lang: Int,
        @Query("page") page: Int,
        @Query("type") type: Int = 0
    ): Single<ApiResponse<String>>
}
