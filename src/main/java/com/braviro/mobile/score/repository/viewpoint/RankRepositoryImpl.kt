/*
 * Implements RankRepository by forwarding the rank type and page to a RankApi created from
 * dataClassicService.
 */
package com.braviro.mobile.score.repository.viewpoint

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.network.api.viewpoint.RankApi
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

class RankRepositoryImpl : RankRepository {

    private val rankApi = RetrofitProvider.dataClassicService.create(RankApi::class.java)

    override fun getRankList(rankType: Int, page: Int): Single<ApiResponse<String>> {
        // Neither argument is checked; any rankType or page value reaches the request, and
        // failures go to SingleErrorHandler.
        return rankApi.getRanks(rankType, page)
                .onErrorResumeNext(SingleErrorHandler())
    }

}
