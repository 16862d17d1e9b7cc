/*
 * Declares two schedule reads: date-grouped football leagues as a typed protobuf response, and a
 * raw String selected by language.
 */
package com.braviro.mobile.score.TaskManager.schedule

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.schedule.football.FbDateLeagues
import io.reactivex.Single

interface ScheduleSource {

    fun getDateLeagues(language: Int, date: String): Single<ApiResponse<FbDateLeagues>>

    fun getZqItemSelect(language: Int): Single<String>

}
