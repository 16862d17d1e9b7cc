/*
 * Declares the article operations the community screens call: publishing live content, deleting,
 * paying for, promoting and loading an article, each returning an RxJava Single.
 */
package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.base.PayResultOuterClass
import com.braviro.mobile.score.protobuf.qiuyou.QyArticleDetail
import com.braviro.mobile.score.protobuf.qiuyou.QyPublishLiveResult
import io.reactivex.Single

/**
 * 话题接口
 */

interface ArticleApi {

    fun publishLive(articleId: Int, content: String, ballKind: Int, matchId: Int, matchTitle: String, handicap: Float, recommend: Int, homeScore: Int, guestScore: Int): Single<QyPublishLiveResult>

    fun deleteArticle(articleId: Int): Single<ApiResponse<String>>

    /**
     * 付费帖
     */
    fun payArticle(articleId: Int): Single<ApiResponse<String>>

    /**
     * The hours value is sent with the article id, and the result is a protobuf PayResult rather
     * than the ApiResponse wrapper that deleteArticle and payArticle return.
     */
    fun spreadArticle(articleId: Int, hours: Int): Single<PayResultOuterClass.PayResult>


    fun getArticleDetail(articleId: Int): Single<QyArticleDetail>


}
