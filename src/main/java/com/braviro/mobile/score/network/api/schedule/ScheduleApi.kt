package com.braviro.mobile.score.network.api.schedule

import com.braviro.mobile.score.network.model.Response2
import com.braviro.mobile.score.protobuf.schedule.football.FbDateSchedules

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

/**
 * 赛程相关的Api接口
 */
interface ScheduleApi {

    // 获取按天查询赛程和赛果
    @GET("phone/scheduleByDate.aspx?subversion=3&androidNetworkCache=300")
    fun fetchSchedules(@Query("date") dateString: String,
                       @Query("kind") leagueType: Int,
                       @Query("lang") lang: Int): Single<Response2<FbDateSchedules>>
}
