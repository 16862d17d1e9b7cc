package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single as gg

/**
 * Covers detail, related videos, spreading and editing of a viewpoint, each answered with a String
 * body.
 */
interface ViewpointRepository {

    fun loadDetail(viewpointId: Int): gg<ApiResponse<String>>

    fun getMatchMoreVideos(viewpointId: Int, ballKind: Int, matchId: Int): gg<ApiResponse<String>>

    fun getUserMoreVideos(viewpointId: Int, userId: Int): gg<ApiResponse<String>>

    fun spreadViewpoint(viewpointId: Int, hours: Int): gg<ApiResponse<String>>

    fun modifyContent(map: Map<String, String>): gg<ApiResponse<String>>

    fun loadSpreadContent(viewpointId: Int): gg<ApiResponse<String>>
}
