/*
 * Contract for fetching one page of followed viewpoints, with the payload returned as a string.
 */
package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single

interface FollowViewpointSource {
    fun getFollowViewpoints(page: Int): Single<ApiResponse<String>>
}
