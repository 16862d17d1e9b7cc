/*
 * Retrofit interface with two kind=5 user center calls that return FansInfoList; one adds a
 * username query and the other sends only the nextPageMap entries.
 */
package com.braviro.mobile.score.epro.api.user

import com.braviro.mobile.score.protobuf.my.FansInfoList

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

import io.reactivex.Single

/**
 * Both methods share the same path and kind and differ only in the username query parameter.
 */
interface FansApi {

    //粉丝列表
    @GET("usercenter.aspx?kind=5")
    fun getFansByName(@Query("username") userName: String,
                      @QueryMap nextPageMap: Map<String,String>):
            Single<FansInfoList>

    //粉丝列表
    @GET("usercenter.aspx?kind=5")
    fun getFans(@QueryMap nextPageMap: Map<String,String>):
            Single<FansInfoList>

}
