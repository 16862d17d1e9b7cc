/*
 * Implements ViewpointRepository by delegating each method one-to-one to a ViewpointApi proxy from
 * dataClassicService and adding SingleErrorHandler to each request. The interface names differ
 * from the API names, for example spreadViewpoint calls getViewpointHours and loadSpreadContent
 * calls getViewpointStepOne. Follow this mapping when tracing which request a screen makes.
 */
package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.network.api.viewpoint.ViewpointApi
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

class ViewpointRepositoryImpl : ViewpointRepository {

    /**
     * This is the network.api.viewpoint ViewpointApi imported above, not the same-package type
     * that PlazaRepositoryImpl implements; the explicit import takes precedence. It is created
     * eagerly at construction.
     */
    private val viewpointApi = RetrofitProvider.dataClassicService.create(ViewpointApi::class.java)

    override fun loadDetail(viewpointId: Int): Single<ApiResponse<String>> {
        return viewpointApi.getViewpointDetail(viewpointId).onErrorResumeNext(SingleErrorHandler())
    }

    override fun getMatchMoreVideos(viewpointId: Int, ballKind: Int, matchId: Int): Single<ApiResponse<String>> {
        return viewpointApi.getViewpointMatches(viewpointId, ballKind, matchId).onErrorResumeNext(SingleErrorHandler())
    }

    override fun getUserMoreVideos(viewpointId: Int, userId: Int): Single<ApiResponse<String>> {
        return viewpointApi.getViewpointUsers(viewpointId, userId).onErrorResumeNext(SingleErrorHandler())
    }

    override fun spreadViewpoint(viewpointId: Int, hours: Int): Single<ApiResponse<String>> {
        // viewpointId and hours reach the API unchanged; any Int, including zero or a negative
        // value, is forwarded.
        return viewpointApi.getViewpointHours(viewpointId, hours).onErrorResumeNext(SingleErrorHandler())
    }

    override fun modifyContent(map: Map<String, String>): Single<ApiResponse<String>> {
        // The map is forwarded as is, so the caller must supply every field the edit needs.
        return viewpointApi.postViewpointForm(map).onErrorResumeNext(SingleErrorHandler())
    }

    override fun loadSpreadContent(viewpointId: Int): Single<ApiResponse<String>> {
        // All six methods share this proxy and the no-argument SingleErrorHandler, so a change to
        // either affects every viewpoint request here.
        return viewpointApi.getViewpointStepOne(viewpointId).onErrorResumeNext(SingleErrorHandler())
    }
}
