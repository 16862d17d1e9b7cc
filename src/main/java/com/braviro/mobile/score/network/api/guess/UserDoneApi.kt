/*
 * Posts requests to userDone.aspx under several fixed kind values, with one set of paths at the
 * root and another under basket. Every call returns a Single of ApiResponse with String data.
 */
package com.braviro.mobile.score.network.api.guess

import com.braviro.mobile.score.network.model.ApiResponse

import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Single

interface UserDoneApi {

    @POST("userDone.aspx?kind=3")
    fun postUserDone(@Query("userId") userId: Int): Single<ApiResponse<String>>

    @POST("userDone.aspx?kind=45")
    fun postUserDoneByGuessKind(@Query("guessKind") guessKind: Int): Single<ApiResponse<String>>

    /**
     * The query names guesskind and guid are sent exactly as written here; the Kotlin parameter
     * names do not affect the request.
     */
    @POST("userDone.aspx?kind=2&version=3")
    fun postUserDoneWithVersion(
        @Query("guesskind") guessKind: Int,
        @Query("guid") guessId: Int,
        @Query("lang") language: Int
    ): Single<ApiResponse<String>>

    @POST("basket/userDone.aspx?kind=3")
    fun postBasketUserDoneByUserId(@Query("userId") userId: Int): Single<ApiResponse<String>>

    /**
     * userIds is sent as one query value, so any list of ids must already be joined into the
     * string. Retrofit encodes reserved characters in it.
     */
    @POST("basket/userDone.aspx?kind=4")
    fun postBasketUserDone(@Query("userId") userIds: String): Single<ApiResponse<String>>

    @POST("userDone.aspx?kind=4")
    fun postUserDoneByUserIds(@Query("userId") userIds: String): Single<ApiResponse<String>>
}
