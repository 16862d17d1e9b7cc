/*
 * Implements PlazaListApi by forwarding the page number unchanged to ForumNewsService on the text
 * Retrofit service.
 */
package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.epro.api.community.ForumNewsService
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

class PlazaListRepository : PlazaListApi {
    /**
     * Created once when the repository is constructed and reused for every page request.
     */
    private val forumNewsService: ForumNewsService =
        RetrofitProvider.txtService.create(ForumNewsService::class.java)

    /**
     * No paging arithmetic happens here, so the caller's page value reaches the service exactly as
     * given.
     */
    override fun getPlazaList(page: Int): Single<ApiResponse<String>> {
        // Errors are handled by onErrorResumeNext with a SingleErrorHandler.
        return forumNewsService
                .fetchForumNews(page)
                .onErrorResumeNext(SingleErrorHandler())
    }
}
