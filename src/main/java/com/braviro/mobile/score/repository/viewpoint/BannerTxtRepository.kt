/*
 * Wraps the banner endpoints of BannerApi, which is created eagerly from
 * RetrofitProvider.dataClassicService when the repository is constructed. Each call maps errors
 * through SingleErrorHandler, imported under the name HttpErrorSingleFunc and built with true.
 */
package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.network.api.viewpoint.BannerApi
import com.braviro.mobile.score.protobuf.vcai.VCaiBanner
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler as HttpErrorSingleFunc
import io.reactivex.Single

class BannerTxtRepository : BannerTxtApi {
    private val api: BannerApi = RetrofitProvider.dataClassicService.create(BannerApi::class.java)

    override fun getBanner(): Single<VCaiBanner> {
        return api.getBanner().onErrorResumeNext(HttpErrorSingleFunc(true))
    }

    /**
     * Backed by BannerApi.postBannerStat, called with no arguments.
     */
    override fun getNewCountAll(): Single<ApiResponse<String>> {
        return api.postBannerStat().onErrorResumeNext(HttpErrorSingleFunc(true))
    }

    override fun getNewCount(viewTime: String): Single<ApiResponse<String>> {
        return api.getViewTimeData(viewTime).onErrorResumeNext(HttpErrorSingleFunc(true))
    }
}
