/*
 * Declares read-only Retrofit GET calls for one ba and for ba lists, each returning an RxJava
 * Single that emits one result or an error. Most share newinterface.aspx and differ only by the
 * fixed kind value, with pubid naming the ba, while the recommended list comes from a static file
 * wrapped in Response2.
 */
package com.braviro.mobile.score.network.api.qiuba

import com.braviro.mobile.score.network.model.Response2
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.protobuf.qiuba.BaDetailInfo
import com.braviro.mobile.score.protobuf.qiuba.MyBaList
import com.braviro.mobile.score.protobuf.qiuba.RecommendAndHotBaInfo
import com.braviro.mobile.score.protobuf.qiuba.ThemeInfoList

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

import io.reactivex.Single

/**
 * note: api : 球吧相关接口
 */
interface BaApi {

    // 获取球吧详情
    @GET("ballpub/newinterface.aspx?kind=3")
    fun fetchBaDetail(@Query("pubid") pubId: Int): Single<BaDetailInfo>

    // 获取推荐球吧列表数据
    @GET("ballpub/newhotballba.txt")
    fun fetchRecommendedBa(): Single<Response2<RecommendAndHotBaInfo>>

    /**
     * Fetches a Prompt for the ba given by pubId, on the same endpoint as the detail call; only
     * the kind value separates them.
     */
    @GET("ballpub/newinterface.aspx?kind=6")
    fun fetchBaPrompt(@Query("pubid") pubId: Int): Single<PromptOuterClass.Prompt>

    /**
     * Every entry of nextPageFlag is appended as an extra query parameter, so an empty map sends
     * only pubid and ordertype.
     */
    @GET("ballpub/newinterface.aspx?kind=4")
    fun fetchBaThemes(@Query("pubid") pubId: Int,
                      @Query("ordertype") ordertype: Int,
                      @QueryMap nextPageFlag: Map<String, String>): Single<ThemeInfoList>

    // 获取我的球吧列表
    @GET("ballpub/newinterface.aspx?kind=17")
    fun fetchMyBaList(): Single<MyBaList>

}
