/*
 * Declares one Retrofit GET, with no arguments, whose Single emits the wrapped hot list response
 * once.
 */
package com.braviro.mobile.score.epro.api.community

import com.braviro.mobile.score.network.model.ApiResponse

import retrofit2.http.GET

import io.reactivex.Single

interface ForumHotService {

    /**
     * 获取圈子热门列表
     */
    @GET("qiufans/info.aspx?kind=32")
    fun fetchForumHot(): Single<ApiResponse<String>>
}
