/*
 * Declares one GET returning football date leagues wrapped in an ApiResponse.
 */
package com.braviro.mobile.score.epro.api.schedule

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.schedule.football.FbDateLeagues

import retrofit2.http.GET
import retrofit2.http.Query

import io.reactivex.Single

interface ScheduleByDateService {

    /**
     * subversion and leagueList are fixed in the path. The date String is sent exactly as given,
     * because no format is checked here.
     */
    @GET("Phone/scheduleByDate.aspx?subversion=3&leagueList=1")
    fun fetchScheduleByDate(@Query("lang") language: Int, @Query("date") date: String):
            Single<ApiResponse<FbDateLeagues>>

}
