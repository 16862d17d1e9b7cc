/*
 * Retrofit service with a single parameterless GET whose ApiResponse<VCaiFilterAllMatch> result is
 * emitted once through an RxJava Single.
 */
package com.braviro.mobile.score.network.api.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.vcai.VCaiFilterAllMatch
import retrofit2.http.GET
import io.reactivex.Single

interface AllMatchFilterApi {

    @GET("ballpub/wqinfo.aspx?kind=30")
    fun getAllMatchFilter(): Single<ApiResponse<VCaiFilterAllMatch>>
}
