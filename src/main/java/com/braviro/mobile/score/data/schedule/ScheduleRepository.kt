/*
 * Declares the contract for fetching one date's football schedules as an RxJava Single that wraps
 * the API response.
 */
package com.braviro.mobile.score.data.schedule

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.schedule.football.FbDateSchedules
import io.reactivex.Single

/**
 * 日程表數據倉庫
 * <p>
 */
interface ScheduleRepository {

    fun fetchSchedules(dateString: String, leagueType: Int, lang: Int): Single<ApiResponse<FbDateSchedules>>

}
