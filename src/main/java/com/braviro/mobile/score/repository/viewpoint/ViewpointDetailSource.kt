/*
 * Contract for loading one viewpoint by id and rewarding it with a number of points.
 */
package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single

interface ViewpointDetailSource {
    fun getViewpointById(viewpointId: Int): Single<ApiResponse<String>>
    fun rewardViewpoint(viewpointId: Int, points: Int): Single<ApiResponse<String>>
}
