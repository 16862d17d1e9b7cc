/*
 * Implements ViewpointDetailSource with one ViewpointInfoApi proxy. It fetches a viewpoint by id
 * and posts a points reward for it, and both calls route errors to SingleErrorHandler.
 */
package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.network.api.viewpoint.ViewpointInfoApi
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

class ViewpointActionRepositoryImpl : ViewpointDetailSource {
    /**
     * Created eagerly from dataClassicService when the repository is constructed.
     */
    private val viewpointInfoApi = RetrofitProvider.dataClassicService.create(ViewpointInfoApi::class.java)

    override fun getViewpointById(viewpointId: Int): Single<ApiResponse<String>> {
        return viewpointInfoApi.getViewpointInfo(viewpointId).onErrorResumeNext(SingleErrorHandler())
    }

    override fun rewardViewpoint(viewpointId: Int, points: Int): Single<ApiResponse<String>> {
        // viewpointId and points pass through as given, with no range check on points.
        return viewpointInfoApi.postViewpointPoints(viewpointId, points).onErrorResumeNext(SingleErrorHandler())
    }
}
