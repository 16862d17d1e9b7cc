/*
 * Implements ArticleApi over two Retrofit services obtained from RetrofitProvider. publishLive and
 * getArticleDetail go through the data service, and the other three calls go through the text
 * service. Both services are created from the same ArticleService interface and differ in which
 * Retrofit instance backs them.
 */
package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.epro.api.community.ArticleService
import com.braviro.mobile.score.protobuf.base.PayResultOuterClass
import com.braviro.mobile.score.protobuf.qiuyou.QyArticleDetail
import com.braviro.mobile.score.protobuf.qiuyou.QyPublishLiveResult
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

/**
 * Each call builds a request and returns the service result passed through onErrorResumeNext with a new
 * SingleErrorHandler.
 */
class ArticleRepository : ArticleApi {

    /**
     * Built on the first read of dataApi, so constructing the repository does not create the
     * data-service proxy; Kotlin's default lazy synchronizes that first creation across threads.
     */
    private val dataApiLazy: Lazy<ArticleService> = lazy { RetrofitProvider.dataService.create(ArticleService::class.java) }
    /**
     * Created eagerly while the repository is constructed, so RetrofitProvider.txtService must be
     * usable at that point.
     */
    private val txtApi: ArticleService =
            RetrofitProvider.txtService.create(ArticleService::class.java)

    override fun publishLive(articleId: Int, content: String, ballKind: Int, matchId: Int, matchTitle: String, handicap: Float, recommend: Int, homeScore: Int, guestScore: Int): Single<QyPublishLiveResult> {
        return dataApi.publishLive(articleId, content, ballKind, matchId, matchTitle, handicap, recommend, homeScore, guestScore).onErrorResumeNext(SingleErrorHandler())
    }

    override fun deleteArticle(articleId: Int): Single<ApiResponse<String>> {
        return txtApi.postArticleFollow(articleId).onErrorResumeNext(SingleErrorHandler())
    }

    override fun payArticle(articleId: Int): Single<ApiResponse<String>> {
        return txtApi.postArticleFavorite(articleId).onErrorResumeNext(SingleErrorHandler())
    }

    override fun spreadArticle(articleId: Int, hours: Int): Single<PayResultOuterClass.PayResult> {
        return txtApi.postArticlePromotion(articleId, hours).onErrorResumeNext(SingleErrorHandler())
    }

    override fun getArticleDetail(articleId: Int): Single<QyArticleDetail> {
        return dataApi.fetchArticleDetail(articleId).onErrorResumeNext(SingleErrorHandler())
    }

    /**
     * A getter with no backing field, so declaring it after the methods does not affect
     * initialization order.
     */
    private val dataApi: ArticleService
        get() = dataApiLazy.value
}
