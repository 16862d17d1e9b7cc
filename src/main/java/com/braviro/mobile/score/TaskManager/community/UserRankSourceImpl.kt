/*
 * Implements UserRankSource with CommunityActionService, imported under the alias UserRankService.
 * It is the same service type GroupSourceImpl uses, and each instance creates its own proxy.
 * Errors pass through HttpErrorSingleFunc.
 */
package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.epro.api.community.CommunityActionService as UserRankService
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

class UserRankSourceImpl : UserRankSource {

    private val api = RetrofitProvider.dataClassicService.create(UserRankService::class.java)

    override fun getUserRank(): Single<ApiResponse<String>> {
        return api.fetchForumRanking().onErrorResumeNext(HttpErrorSingleFunc())
    }

}
