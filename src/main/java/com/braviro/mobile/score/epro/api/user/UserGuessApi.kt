/*
 * Two GETs that take no arguments: the kind=35 UserGuess request returns ApiResponse<String>, and
 * the kind=17 request returns StationMsgNum.
 */
package com.braviro.mobile.score.epro.api.user

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.my.StationMsgNum

import retrofit2.http.GET

import io.reactivex.Single

interface UserGuessApi {

    @GET("UserGuess.aspx?kind=35")
    fun getUserGuesses(): Single<ApiResponse<String>>

    @GET("usercenter.aspx?kind=17")
    fun getStationMsgNum(): Single<StationMsgNum>
}
