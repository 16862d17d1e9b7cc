/*
 * Declares one paged GET on linkMatch2.aspx that returns MatchLinkInfo wrapped in Response2.
 */
package com.braviro.mobile.score.network.api.qiuba

import com.braviro.mobile.score.network.model.Response2
import com.braviro.mobile.score.protobuf.qiuba.MatchLinkInfo

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

interface MatchLinkApi {
    /**
     * The four arguments go out as id, matchKind, type and page, names that differ from the Kotlin
     * parameters.
     */
    @GET("ballPub/linkMatch2.aspx?kind=1")
    fun fetchMatchLink(@Query("id") matchId: Int,
                       @Query("matchKind") ballKind: Int,
                       @Query("type") pageType: Int,
                       @Query("page") page: Int): Single<Response2<MatchLinkInfo>>
}
