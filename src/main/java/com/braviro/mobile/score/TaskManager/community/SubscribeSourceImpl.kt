/*
 * Implements SubscribeSource by passing the page number unchanged to
 * ForumInfoService.fetchForumInfo on dataClassicService. Failures are replaced through
 * HttpErrorSingleFunc.
 */
package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.epro.api.community.ForumInfoService
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

class SubscribeSourceImpl : SubscribeSource {

    private val api = RetrofitProvider.dataClassicService.create(ForumInfoService::class.java)

    override fun getSubscribeMsg(page: Int): Single<ApiResponse<String>> {
        return api.fetchForumInfo(page).onErrorResumeNext(HttpErrorSingleFunc())
    }
}
