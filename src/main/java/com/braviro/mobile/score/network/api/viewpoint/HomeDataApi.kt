/*
 * Retrofit service with three GET calls that each deliver the body as ApiResponse<String> rather
 * than as a typed protobuf message.
 */
package com.braviro.mobile.score.network.api.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface HomeDataApi {

    @GET("ballpub/wqInfo.aspx?kind=1&version_match=1")
    fun getHomeData(): Single<ApiResponse<String>>

    /**
     * Retrofit URL-encodes viewTime and sends it as the viewtime query value.
     */
    @GET("ballpub/wqinfo.aspx?kind=2")
    fun getDataByViewTime(@Query("viewtime") viewTime: String): Single<ApiResponse<String>>

    @GET("ballpub/wqInfo.aspx?kind=37&version_match=1")
    fun getHomeConfig(): Single<ApiResponse<String>>
}
