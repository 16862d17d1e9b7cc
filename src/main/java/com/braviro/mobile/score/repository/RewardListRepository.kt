/*
 * Implements ArticleRepository's article fetch with ArticleListApi on the data Retrofit service,
 * which is created lazily on first call. The optional page flag goes through the URL helper's
 * parseParams, and errors pass through the shared HTTP error mapper, the same pattern the other
 * list repositories in this package follow.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.common.UrlUtils as UrlRequestUtil
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.epro.api.user.ArticleListApi
import com.braviro.mobile.score.protobuf.my.ArticleInfoList
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

class RewardListRepository : ArticleRepository {

    private val rewardApi: ArticleListApi by lazy {
        RetrofitProvider.dataService.create(ArticleListApi::class.java)
    }

    override fun fetchArticles(nextPageFlag: String?): Single<ArticleInfoList> {
        return rewardApi.getArticles(UrlRequestUtil.parseParams(nextPageFlag))
                .onErrorResumeNext(HttpErrorSingleFunc())
    }
}
