/*
 * Implements UnreadCountApi with a single call to ForumInfoListService.fetchForumInfoList on the
 * dataClassicService Retrofit instance. Errors are routed through HttpErrorSingleFunc, and the
 * ApiResponse<String> is returned raw.
 */
package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.epro.api.community.ForumInfoListService
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

class HotGroupSourceImpl : UnreadCountApi {

    private val api = RetrofitProvider.dataClassicService.create(ForumInfoListService::class.java)

    override fun getUnreadCount(): Single<ApiResponse<String>> {
        return api.fetchForumInfoList().onErrorResumeNext(HttpErrorSingleFunc())
    }
}
