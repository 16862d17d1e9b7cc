/*
 * Retrofit service for six calls on one path that differ in fixed query values such as kind and
 * step; every call returns ApiResponse<String>, so the body arrives undecoded as a String.
 */
package com.braviro.mobile.score.network.api.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

interface ViewpointApi {

    @GET("ballpub/wqInfo.aspx?kind=5&subversion=4&version_match=1")
    fun getViewpointDetail(
        @Query("wqid") viewpointId: Int
    ): Single<ApiResponse<String>>

    /**
     * This call shares kind=34 with getViewpointUsers; only the extra query parameters, matchkind
     * and scheduleid versus queryid, tell the two requests apart.
     */
    @GET("ballpub/wqInfo.aspx?kind=34")
    fun getViewpointMatches(
        @Query("wqid") viewpointId: Int,
        @Query("matchkind") ballKind: Int,
        @Query("scheduleid") matchId: Int
    ): Single<ApiResponse<String>>

    @GET("ballpub/wqInfo.aspx?kind=34")
    fun getViewpointUsers(
        @Query("wqid") viewpointId: Int,
        @Query("queryid") userId: Int
    ): Single<ApiResponse<String>>

    /**
     * Besides hours, step=2 here and step=1 in getViewpointStepOne are the only differences
     * between the two kind=19 calls.
     */
    @GET("ballpub/wqInfo.aspx?kind=19&step=2&subversion=2")
    fun getViewpointHours(
        @Query("wqid") viewpointId: Int,
        @Query("hours") hours: Int
    ): Single<ApiResponse<String>>

    @POST("ballpub/wqInfo.aspx?kind=43")
    @FormUrlEncoded
    fun postViewpointForm(@FieldMap map: Map<String, String>): Single<ApiResponse<String>>

    @GET("ballpub/wqInfo.aspx?kind=19&step=1&subversion=2")
    fun getViewpointStepOne(@Query("wqid") viewpointId: Int): Single<ApiResponse<String>>
}
