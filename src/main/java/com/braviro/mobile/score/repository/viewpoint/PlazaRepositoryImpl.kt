/*
 * Implements ViewpointApi with a single HomeDataApi proxy from dataClassicService. It maps hot
 * matches, follow messages and follow view onto getHomeData, getDataByViewTime and getHomeConfig
 * in turn.
 */
package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.network.api.viewpoint.HomeDataApi
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

class PlazaRepositoryImpl : ViewpointApi {

    /**
     * Created eagerly, when the repository is constructed.
     */
    private val homeDataApi = RetrofitProvider.dataClassicService.create(HomeDataApi::class.java)

    override fun getHotMatch(): Single<ApiResponse<String>> {
        return homeDataApi.getHomeData().onErrorResumeNext(SingleErrorHandler())
    }

    override fun getFollowMsg(viewTime: String): Single<ApiResponse<String>> {
        // This is the only SingleErrorHandler in these files built with true; every other call
        // uses the no-argument form, so changing the flag affects only this method's error path.
        return homeDataApi.getDataByViewTime(viewTime).onErrorResumeNext(SingleErrorHandler(true))
    }

    override fun getFollowView(): Single<ApiResponse<String>> {
        return homeDataApi.getHomeConfig().onErrorResumeNext(SingleErrorHandler())
    }

}
