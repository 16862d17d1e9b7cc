/*
 * Declares one argument-free Retrofit GET for the mixed article list, emitting an ApiResponse
 * wrapping a String once.
 */
package com.braviro.mobile.score.epro.api.community

import com.braviro.mobile.score.network.model.ApiResponse

import retrofit2.http.GET

import io.reactivex.Single

interface ForumInfoListService {

    /**
     * 获取圈子混合文章列表
     */
    @GET("qiufans/info.aspx?kind=31")
    fun fetchForumInfoList(): Single<ApiResponse<String>>
}
