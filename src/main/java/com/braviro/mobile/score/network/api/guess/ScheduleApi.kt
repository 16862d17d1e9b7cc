/*
 * Fetches the schedule file named by the integer language type, so 2 gives schedule_2.txt, with
 * the data returned as a String.
 */
package com.braviro.mobile.score.network.api.guess

import com.braviro.mobile.score.network.model.ApiResponse

import retrofit2.http.GET
import retrofit2.http.Path

import io.reactivex.Single

interface ScheduleApi {

    @GET("schedule_{languageType}.txt")
    fun getSchedule(
        @Path("languageType") languageType: Int
    ): Single<ApiResponse<String>>
}
