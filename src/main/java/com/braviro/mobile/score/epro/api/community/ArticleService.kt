package com.braviro.mobile.score.epro.api.community

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.base.PayResultOuterClass
import com.braviro.mobile.score.protobuf.qiuyou.QyArticleDetail
import com.braviro.mobile.score.protobuf.qiuyou.QyPublishLiveResult

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Single

/**
 * Return types differ per call: detail, live and promotion decode protobuf messages, while follow
 * and favorite use ApiResponse. Every publishLive field travels URL-encoded in the query string,
 * including content. handicap goes through Float.toString, so 1f is sent as 1.0 and 0.5f as 0.5.
 */
interface ArticleService {
    /**
     * 获取文章详情
     * @param articleId int 文章id
     */
    @GET("qiufans/info.aspx?kind=36")
    fun fetchArticleDetail(@Query("id") articleId: Int): Single<QyArticleDetail>

    /**
     * 用户关注(文章后面的关注)
     * @param articleId int 文章id
     */
    @POST("qiufans/done.aspx?kind=38")
    fun postArticleFollow(
        @Query("id") articleId: Int
    ): Single<ApiResponse<String>>

    /**
     * 用户收藏(文章后面的收藏)
     * @param articleId int 文章id
     */
    @POST("qiufans/done.aspx?kind=47")
    fun postArticleFavorite(
        @Query("id") articleId: Int
    ): Single<ApiResponse<String>>

    /**
     * 发布Live(分析文章的实况)
     * @param articleId int 文章id
     * @param content String 文章内容
     * @param ballKind Int 球类
     * @param matchId Int 比赛id
     * @param matchTitle String 比赛名
     * @param handicap Float 让球
     * @param recommend Int 推荐
     * @param homeScore Int 主队得分
     * @param guestScore Int 客队得分
     */
    @POST("qiufans/done.aspx?kind=65")
    fun publishLive(
        @Query("id") articleId: Int,
        @Query("info") content: String,
        @Query("subballkind") ballKind: Int,
        @Query("sid") matchId: Int,
        @Query("matchtitle") matchTitle: String,
        @Query("goal") handicap: Float,
        @Query("buy") recommend: Int,
        @Query("hscore") homeScore: Int,
        @Query("gscore") guestScore: Int
    ): Single<QyPublishLiveResult>

    /**
     * 宣传(文章推广)，简称 Promotion
     * @param articleId int 文章id
     * @param hours int 推广小时数
     */
    @POST("qiufans/done.aspx?kind=66")
    fun postArticlePromotion(
        @Query("id") articleId: Int,
        @Query("hours") hours: Int
    ): Single<PayResultOuterClass.PayResult>

}
