/*
 * Declares a paged list call and a name search on pubs.aspx; both return the payload as a raw
 * String inside Response2.
 */
package com.braviro.mobile.score.network.api.qiuba

import com.braviro.mobile.score.network.model.Response2

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Single

/**
 * 球吧列表请求
 */
interface BaPubsApi {

    /**
     * Lists pubs of type barType, with page sent as p.
     */
    @GET("ballpub/pubs.aspx?subversion=1")
    fun fetchBaPubs(@Query("pubtype") barType: Int,
                    @Query("p") page: Int): Single<Response2<String>>

    /**
     * The name goes in the query string even though this is a POST.
     */
    @POST("ballpub/pubs.aspx?qt=2&subversion=1")
    fun searchBaPubs(@Query("pubname") name: String,
                     @Query("p") page: Int): Single<Response2<String>>
}
