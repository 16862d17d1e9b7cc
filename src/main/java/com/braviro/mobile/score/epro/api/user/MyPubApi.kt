/*
 * Retrofit calls to Ballpub pages that return an ApiResponse wrapping a String payload rather than
 * a protobuf type.
 */
package com.braviro.mobile.score.epro.api.user

import com.braviro.mobile.score.network.model.ApiResponse

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

/**
 * getMyPubs sends userid alongside the fixed subversion=1, while getPubList takes no arguments and
 * sends qt=3.
 */
interface MyPubApi {

    //我的预测
    @GET("Ballpub/myPub.aspx?subversion=1")
    fun getMyPubs(@Query("userid")userId: Int): Single<ApiResponse<String>>

    //社区中专家列表
    @GET("Ballpub/UserList.aspx?qt=3")
    fun getPubList(): Single<ApiResponse<String>>

}
