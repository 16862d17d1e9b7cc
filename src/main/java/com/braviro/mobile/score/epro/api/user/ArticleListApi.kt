/*
 * Retrofit interface for the kind=23 user center request; it adds each nextPageMap entry to the
 * query and yields an ArticleInfoList.
 */
package com.braviro.mobile.score.epro.api.user

import com.braviro.mobile.score.protobuf.my.ArticleInfoList

import retrofit2.http.GET
import retrofit2.http.QueryMap

import io.reactivex.Single

interface ArticleListApi {

    @GET("usercenter.aspx?kind=23")
    fun getArticles(@QueryMap nextPageMap: Map<String,String>):
            Single<ArticleInfoList>
}
