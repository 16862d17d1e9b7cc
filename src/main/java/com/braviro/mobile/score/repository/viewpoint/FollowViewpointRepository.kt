/*
 * Loads the followed viewpoint list one page at a time through PageListApi, created eagerly from
 * RetrofitProvider.dataClassicService.
 */
package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.network.api.viewpoint.PageListApi
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler as HttpErrorSingleFunc
import io.reactivex.Single

class FollowViewpointRepository : FollowViewpointSource {
    private val pageListApi: PageListApi = RetrofitProvider.dataClassicService.create(PageListApi::class.java)

    override fun getFollowViewpoints(page: Int): Single<ApiResponse<String>> {
        return pageListApi.getPageList(page)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }
}
