package com.braviro.mobile.score.epro.api.schedule

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import io.reactivex.Single

/**
 * 篮球赛程
 */
interface LeagueScheduleService {

    /**
     * 獲取指定類型和語言的赛程
     * @param language 语言
     * @param leagueType 赛程類型
     */
    @GET("phone/lqschedule.aspx")
    fun fetchLeagueSchedule(@Query("lang") language: Int, @Query("type") leagueType: Int): Single<String>

    /**
     * 獲取指定類型和語言的赛程
     * @param language 赛程語言
     * @param leagueType 赛程類型
     * @return data
     */
    @GET("phone/lqscore/schedule_{language}_{leagueType}.txt")
    fun fetchLeagueScheduleTxt(@Path("language") language: Int, @Path("leagueType") leagueType: Int): Single<String>

}
