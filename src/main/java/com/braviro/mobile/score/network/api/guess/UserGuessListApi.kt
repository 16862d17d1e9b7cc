/*
 * Declares guess list requests with guessKind fixed at 1 in each POST URL. The two kind posts take
 * no parameters and return Observables, while the paged follow list sits at the root path rather
 * than under basket.
 */
package com.braviro.mobile.score.network.api.guess

import com.braviro.mobile.score.network.model.ApiResponse

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Single
import io.reactivex.Observable

interface UserGuessListApi {

    @POST("UserGuess.aspx?kind=32&guessKind=1")
    fun postUserGuessKind32(): Observable<ApiResponse<String>>

    @POST("UserGuess.aspx?kind=33&guessKind=1")
    fun postUserGuessKind33(): Observable<ApiResponse<String>>

    /**
     * When a Kotlin caller omits type it defaults to 0, and Retrofit still sends type=0 in the
     * query.
     */
    @GET("UserGuess.aspx?kind=12")
    fun getFollowUserGuess(
        @Query("lang") lang: Int,
        @Query("page") page: Int,
        @Query("type") type: Int = 0
    ): Single<ApiResponse<String>>
}
