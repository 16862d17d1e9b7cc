/*
 * Retrofit interface that loads a page of agree entries, returned as AgreeInfoList, from the
 * kind=6 user center request.
 */
package com.braviro.mobile.score.epro.api.user

import com.braviro.mobile.score.protobuf.my.AgreeInfoList

import retrofit2.http.GET
import retrofit2.http.QueryMap

import io.reactivex.Single

interface AgreeListApi {

    @GET("usercenter.aspx?kind=6")
    fun getAgreeList(@QueryMap nextPageMap: Map<String,String>):
            Single<AgreeInfoList>
}
