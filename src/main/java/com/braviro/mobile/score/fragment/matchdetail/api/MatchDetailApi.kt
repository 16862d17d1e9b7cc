/*
 * Retrofit calls for match detail: one reads the analysis header for a language and an id as a raw
 * String, and one fetches TV links by match id.
 */
package com.braviro.mobile.score.fragment.matchdetail.api

import com.braviro.mobile.score.protobuf.matchdetail.football.header.VideoExternalLinks

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Single

interface MatchDetailApi {
    @GET("/phone/txt/analysisheader/{lang}/{id}.txt")
    fun getAnalysisHeader(@Path("lang") lang: String, @Path("id") id: String): Single<String>

    /**
     * The androidNetworkCache=60 query is fixed in the path, and the match id is added to it as
     * id.
     */
    @GET("/api/live/tvlinks?androidNetworkCache=60")
    fun getVideoLinks(@Query("id") matchId: String): Single<VideoExternalLinks>
}
