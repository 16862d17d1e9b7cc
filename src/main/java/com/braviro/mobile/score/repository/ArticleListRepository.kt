/*
 * Serves a user's paged article lists as RxJava Singles, using the article endpoints on the data
 * Retrofit service. Each call turns the optional page flag into request parameters with the URL
 * helper, and sends any failure through the shared HTTP error mapper before the Single reaches its
 * subscriber.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.common.UrlUtils as UrlRequestUtil
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.epro.api.user.ArticlesApi as ArticleByTypeApi
import com.braviro.mobile.score.protobuf.my.ArticleInfoList
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

class ArticleListRepository : ArticleListSource {

    /**
     * The API is created on first use, so building the repository does not touch the Retrofit
     * service.
     */
    private val dataApi: ArticleByTypeApi by lazy {
        RetrofitProvider.dataService.create(ArticleByTypeApi::class.java)
    }

    override fun getCheckArticleList(userId: Int, nextPageFlag: String?): Single<ArticleInfoList> {
        return dataApi.getArticlesByUserId(userId, UrlRequestUtil.parseParams(nextPageFlag))
                .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun getArticleList(userId: Int, type: Int, nextPageFlag: String?): Single<ArticleInfoList> {
        return dataApi.getArticlesByType(userId, type, UrlRequestUtil.parseParams(nextPageFlag))
                .onErrorResumeNext(HttpErrorSingleFunc())
    }


}
