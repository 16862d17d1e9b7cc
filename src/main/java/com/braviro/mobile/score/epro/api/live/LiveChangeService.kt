/*
 * Declares plain-text live score endpoints. The two change-file paths start with a slash, so they
 * resolve from the host root rather than from the base URL's path.
 */
package com.braviro.mobile.score.epro.api.live

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

/**
 * 即时比分
 */
interface LiveChangeService {
    /**
     * 获取比分数据
     */
    @GET("/phone/livechange.txt")
    fun getLiveChange(): Single<String>

    /**
     * Basketball counterpart of getLiveChange; both return the raw file body as a String, and any
     * parsing is left to the caller.
     */
    @GET("/phone/lqscore/lqlivechange.txt")
    fun fetchBasketballLiveChange(): Single<String>

    /**
     * 获取分享链接
     */
    @GET("api/live/sharelink")
    fun fetchShareLink(@Query("id") matchId: Int, @Query("link") link: String): Single<String>

}
