/*
 * Contract for today's odds schedule per ball kind, publishing a viewpoint from a string map, and
 * loading coin config, each returned as a Single-wrapped ApiResponse.
 */
package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.common.TodayOddsSchedule
import io.reactivex.Single

interface OddsScheduleRepository {

    fun loadSchedule(ballKind: Int): Single<ApiResponse<TodayOddsSchedule>>

    fun publishViewpoint(map: Map<String, String>): Single<ApiResponse<String>>

    fun loadCoinConfig(): Single<ApiResponse<String>>
}
