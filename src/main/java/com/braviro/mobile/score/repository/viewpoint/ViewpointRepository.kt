/*
 * Contract for viewpoint detail, related videos by match or by user, spreading for a number of
 * hours, editing through a string map, and loading spread content. Every method returns a
 * Single-wrapped string response.
 */
package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single

interface ViewpointRepository {

    fun loadDetail(viewpointId: Int): Single<ApiResponse<String>>

    fun getMatchMoreVideos(viewpointId: Int, ballKind: Int, matchId: Int): Single<ApiResponse<String>>

    fun getUserMoreVideos(viewpointId: Int, userId: Int): Single<ApiResponse<String>>

    fun spreadViewpoint(viewpointId: Int, hours: Int): Single<ApiResponse<String>>

    fun modifyContent(map: Map<String, String>): Single<ApiResponse<String>>

    fun loadSpreadContent(viewpointId: Int): Single<ApiResponse<String>>
}
