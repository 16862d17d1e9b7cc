package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.common.TodayOddsSchedule
import io.reactivex.Single as gg

interface OddsScheduleRepository {

    fun loadSchedule(ballKind: Int): gg<ApiResponse<TodayOddsSchedule>>

    /**
     * The map is sent through postOddsQuery unchanged; the body is a String.
     */
    fun publishViewpoint(map: Map<String, String>): gg<ApiResponse<String>>

    fun loadCoinConfig(): gg<ApiResponse<String>>
}
