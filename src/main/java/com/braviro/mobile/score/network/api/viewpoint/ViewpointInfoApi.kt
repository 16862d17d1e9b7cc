/*
 * Retrofit service with one GET and one POST, both returning ApiResponse<String>.
 */
package com.braviro.mobile.score.network.api.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

interface ViewpointInfoApi {

    @GET("ballpub/wqinfo.aspx?kind=21&version_match=1&subversion=4")
    fun getViewpointInfo(@Query("wqid") viewpointId: Int): Single<ApiResponse<String>>

    /**
     * Both values go in the query string, and the POST declares no body parameter.
     */
    @POST("ballpub/wqInfo.aspx?kind=18")
    fun postViewpointPoints(
        @Query("wqid") viewpointId: Int,
        @Query("points") points: Int
    ): Single<ApiResponse<String>>
}
