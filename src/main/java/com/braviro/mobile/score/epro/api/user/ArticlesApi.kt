/*
 * Two Retrofit calls that both return ArticleInfoList from the user center; they differ in the
 * fixed kind value and in whether an akind filter is sent.
 */
package com.braviro.mobile.score.epro.api.user

import com.braviro.mobile.score.protobuf.my.ArticleInfoList

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

import io.reactivex.Single

interface ArticlesApi {

    /**
     * Sends userid and akind, plus every nextPageMap entry, after the fixed kind=1 parameter.
     */
    @GET("usercenter.aspx?kind=1")
    fun getArticlesByType(@Query("userid") userId: Int,
                          @Query("akind") type: Int,
                          @QueryMap nextPageMap: Map<String,String>):
            Single<ArticleInfoList>

    /**
     * Has the same shape as the kind=1 call but sends no akind and uses kind=2.
     */
    @GET("usercenter.aspx?kind=2")
    fun getArticlesByUserId(@Query("userid") userId: Int,
                            @QueryMap nextPageMap: Map<String,String>):
            Single<ArticleInfoList>
}
