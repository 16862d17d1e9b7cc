/*
 * Fetches the full league filter list for FilterSource by calling a Retrofit-built
 * AllMatchFilterApi and routing failures through SingleErrorHandler.
 */
package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.network.api.viewpoint.AllMatchFilterApi
import com.braviro.mobile.score.protobuf.vcai.VCaiFilterAllMatch
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

class FilterRepositoryImpl : FilterSource {

    /**
     * Lazy, so constructing the repository does not touch RetrofitProvider until the first
     * request.
     */
    private val allMatchFilterApi by lazy {
        RetrofitProvider.dataDualService.create(AllMatchFilterApi::class.java)
    }

    override fun getAllMatches(): Single<ApiResponse<VCaiFilterAllMatch>> {
        // onErrorResumeNext hands any request error to SingleErrorHandler, so callers get the
        // Single that the handler supplies rather than the raw failure.
        return allMatchFilterApi.getAllMatchFilter()
                .onErrorResumeNext(SingleErrorHandler())
    }

}
