/*
 * Declares the Retrofit endpoints for football and basketball match analysis, odds details and
 * push subscription. Most football paths put a language, two id segments and the match id into a
 * .txt file path. Each request returns an RxJava Single, except the subscription, which returns a
 * plain Call. Responses are wrapped in ApiResponse, except the two basketball calls, which return
 * their protobuf types directly.
 */
package com.braviro.mobile.score.network.api.analysis

import com.google.gson.JsonObject
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.base.QtResponseProto
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.LqJcOdds
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.AnalysisPage
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.AnalysisRefreshPage
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.NearMatches
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.VsMatches
import com.braviro.mobile.score.protobuf.matchdetail.football.analysis.ZqJcOddsDetail

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Single

import retrofit2.Call

interface MatchAnalysisApi {

    @GET("phone/txt/zqanalysis/{lang}/{id1}/{id2}/{matchId}.txt")
    fun getZqAnalysis(
        @Path("lang") lang: String,
        @Path("id1") id1: String,
        @Path("id2") id2: String,
        @Path("matchId") matchId: String
    ): Single<ApiResponse<AnalysisPage>>

    @GET("phone/txt/zqanalysis_nearodds/{lang}/{id1}/{id2}/{matchId}.txt")
    fun getNearMatches(
        @Path("lang") lang: String,
        @Path("id1") id1: String,
        @Path("id2") id2: String,
        @Path("matchId") matchId: String
    ): Single<ApiResponse<NearMatches>>

    @GET("phone/txt/zqanalysis_vsodds/{lang}/{id1}/{id2}/{matchId}.txt")
    fun getVsMatches(
        @Path("lang") lang: String,
        @Path("id1") id1: String,
        @Path("id2") id2: String,
        @Path("matchId") matchId: String
    ): Single<ApiResponse<VsMatches>>

    /**
     * The fixed androidOfflineCache query stays in the URL, and Retrofit appends scheid and
     * oddsType after it.
     */
    @GET("phone/AnalyJcOddsDetail.aspx?androidOfflineCache=30")
    fun getZqJcOddsDetail(
        @Query("scheid") matchId: String,
        @Query("oddsType") oddsType: Int
    ): Single<ApiResponse<ZqJcOddsDetail>>

    /**
     * The leading slash makes this path resolve from the host root and drops any path part of the
     * base URL, unlike the relative football paths above.
     */
    @GET("/phone/txt/lqanalysis/{lang}/{id}.txt")
    fun getLqAnalysis(
        @Path("lang") lang: String,
        @Path("id") id: String
    ): Single<QtResponseProto>

    /**
     * 获取分析页刷新数据
     */
    @GET("phone/txt/zqfreshanaly/cn/{id1}/{id2}/{matchId}.txt")
    fun getAnalysisRefreshPage(
        @Path("id1") id1: String,
        @Path("id2") id2: String,
        @Path("matchId") matchId: String
    ): Single<ApiResponse<AnalysisRefreshPage>>

    /**
     * This path is also rooted at the host, and unlike the football paths it has no language
     * segment.
     */
    @GET("/phone/txt/basketball/jcodds/{id1}/{id2}/{matchId}.txt")
    fun getBasketJcOdds(
        @Path("id1") id1: String,
        @Path("id2") id2: String,
        @Path("matchId") matchId: String
    ): Single<LqJcOdds>

    /**
     * This returns an unstarted Call rather than a Single, so nothing is sent until the caller
     * executes or enqueues it. The body goes out as given, with its own content type.
     */
    @POST("api/PushConfig/Subscribe")
    fun postSubscribe(@Body requestBody: RequestBody): Call<ApiResponse<JsonObject>>
}
