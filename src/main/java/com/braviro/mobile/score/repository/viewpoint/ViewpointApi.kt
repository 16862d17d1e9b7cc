package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single as gg

/**
 * Every call returns a String body wrapped in ApiResponse.
 */
interface ViewpointApi {
    fun getHotMatch(): gg<ApiResponse<String>>

    fun getFollowMsg(viewTime: String): gg<ApiResponse<String>>

    fun getFollowView(): gg<ApiResponse<String>>
}
