/*
 * Declares one Retrofit GET for the forum info list, with the caller's page number appended as the
 * page query parameter.
 */
package com.braviro.mobile.score.epro.api.community

import com.braviro.mobile.score.network.model.ApiResponse

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

interface ForumInfoService {

    /**
     * 获取圈子信息列表
     */
    @GET("qiufans/info.aspx?kind=28")
    fun fetchForumInfo(@Query("page") page: Int): Single<ApiResponse<String>>
}
