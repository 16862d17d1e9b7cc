/*
 * Retrofit interface for the kind=3 user center request; it adds the nextPageMap entries as query
 * parameters and returns ViewedInfoList.
 */
package com.braviro.mobile.score.epro.api.user

import com.braviro.mobile.score.protobuf.my.ViewedInfoList

import retrofit2.http.GET
import retrofit2.http.QueryMap

import io.reactivex.Single

interface ViewedListApi {

    @GET("usercenter.aspx?kind=3")
    fun getViewedList(@QueryMap nextPageMap: Map<String,String>):
            Single<ViewedInfoList>
}
