/*
 * Retrofit service with one GET that fetches a numbered page and returns its body as
 * ApiResponse<String>.
 */
package com.braviro.mobile.score.network.api.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface PageListApi {
    @GET("ballpub/wqinfo.aspx?kind=3")
    fun getPageList(@Query("page") page: Int): Single<ApiResponse<String>>
}
