/*
 * Retrofit service for three calls to one path, told apart only by the fixed kind value.
 */
package com.braviro.mobile.score.network.api.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.vcai.VCaiBanner
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

interface BannerApi {

    /**
     * Returns a bare VCaiBanner, so the ApiResponse converter factories do not handle it.
     */
    @GET("ballpub/wqInfo.aspx?kind=44")
    fun getBanner(): Single<VCaiBanner>

    @POST("ballpub/wqInfo.aspx?kind=38")
    fun postBannerStat(): Single<ApiResponse<String>>

    @GET("ballpub/wqInfo.aspx?kind=4")
    fun getViewTimeData(@Query("viewtime") viewTime: String): Single<ApiResponse<String>>
}
