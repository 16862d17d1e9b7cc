/*
 * Retrofit calls to the qiufans info page, told apart by kind 34 and 33; both return an
 * ApiResponse with a String payload.
 */
package com.braviro.mobile.score.epro.api.user

import com.braviro.mobile.score.network.model.ApiResponse

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

/**
 * Only the kind=34 call takes an argument, which it sends as queryid.
 */
interface QiufansApi {

    //球粉群
    @GET("qiufans/info.aspx?kind=34")
    fun getQiufansInfo(@Query("queryid") queryId: Int):
        Single<ApiResponse<String>>

    //我的球粉群
    @GET("qiufans/info.aspx?kind=33")
    fun getQiufansList():
        Single<ApiResponse<String>>
}
