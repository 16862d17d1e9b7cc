/*
 * Retrofit service with one paged GET; rankType and page are appended as the rankind and page
 * query values.
 */
package com.braviro.mobile.score.network.api.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query
import io.reactivex.Single

interface RankApi {

    @GET("ballpub/wqInfo.aspx?kind=39")
    fun getRanks(
        @Query("rankind") rankType: Int,
        @Query("page") page: Int
    ): Single<ApiResponse<String>>
}
