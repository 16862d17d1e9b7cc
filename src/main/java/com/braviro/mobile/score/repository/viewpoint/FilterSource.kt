/*
 * Contract for loading the complete league list as a Single wrapping a VCaiFilterAllMatch
 * response, implemented by FilterRepositoryImpl.
 */
package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.vcai.VCaiFilterAllMatch
import io.reactivex.Single

interface FilterSource {

    /**
     * 获取全部联赛列表
     */
    fun getAllMatches(): Single<ApiResponse<VCaiFilterAllMatch>>

}
