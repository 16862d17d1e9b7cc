/*
 * Retrofit interface that lists station messages as StationMsgList and deletes them through a
 * separate UserDone endpoint.
 */
package com.braviro.mobile.score.epro.api.user

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.my.StationMsgList

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

import io.reactivex.Single

/**
 * 站内信
 */
interface StationMessageApi {

    /**
     * Both the nextPageMap entries and msgkind are added to the kind=14 query.
     */
    @GET("usercenter.aspx?kind=14")
    fun getStationMessages(@QueryMap nextPageMap: Map<String,String>,
                           @Query("msgkind") msgkind: Int):
            Single<StationMsgList>

    /**
     * msgIds is sent as one id query value, so any joining of several ids happens before this
     * call.
     */
    @POST("UserDone.aspx?kind=19")
    fun deleteStationMessages(@Query("id") msgIds: String):
            Single<ApiResponse<String>>
}
