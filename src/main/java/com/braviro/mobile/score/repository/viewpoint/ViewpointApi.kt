/*
 * Contract for hot matches, follow messages since a given view time, and followed viewpoints, each
 * returned as a string ApiResponse.
 */
package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single

interface ViewpointApi {
    fun getHotMatch(): Single<ApiResponse<String>>

    fun getFollowMsg(viewTime: String): Single<ApiResponse<String>>

    fun getFollowView(): Single<ApiResponse<String>>
}
