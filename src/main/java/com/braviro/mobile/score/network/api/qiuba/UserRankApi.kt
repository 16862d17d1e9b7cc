/*
 * Declares one GET with no arguments on kind 14 that returns PubUserRankList.
 */
package com.braviro.mobile.score.network.api.qiuba

import com.braviro.mobile.score.protobuf.qiuba.PubUserRankList

import retrofit2.http.GET

import io.reactivex.Single

interface UserRankApi {
    @GET("ballpub/newinterface.aspx?kind=14")
    fun getUserRankList(): Single<PubUserRankList>
}
