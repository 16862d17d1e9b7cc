/*
 * Declares two POSTs on pubs.aspx, a keyword search and a fetch of QiubaMatchInfo, both wrapped in
 * Response2.
 */
package com.braviro.mobile.score.network.api.qiuba

import com.braviro.mobile.score.network.model.Response2
import com.braviro.mobile.score.protobuf.qiuba.QiubaMatchInfo
import com.braviro.mobile.score.protobuf.qiuba.SearchInfo

import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Single

interface QiubaSearchApi {
    /**
     * Here qt is passed per call instead of being fixed in the path, with key sent as txtSearch
     * and showTips as tips.
     */
    @POST("ballpub/pubs.aspx")
    fun search(@Query("qt") searchType: Int,
               @Query("txtSearch") key: String,
               @Query("tips") showTips: Int): Single<Response2<SearchInfo>>

    /**
     * Fixes qt=10 in the path and takes no arguments.
     */
    @POST("ballpub/pubs.aspx?qt=10")
    fun fetchQiubaMatchInfo() : Single<Response2<QiubaMatchInfo>>

}
