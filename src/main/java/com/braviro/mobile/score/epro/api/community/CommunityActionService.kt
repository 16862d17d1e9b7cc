/*
 * Declares Retrofit endpoints for community actions on the qiufans pages. Each method builds one
 * request: the fixed query values sit in the annotated path, and the method's arguments are
 * appended as further query parameters. It returns an RxJava Single that emits the parsed
 * ApiResponse once or fails. No method sends a request body, so even the POST calls carry all
 * their data in the query string.
 */
package com.braviro.mobile.score.epro.api.community

import com.braviro.mobile.score.network.model.ApiResponse

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Single

/**
 * Three paths start with a slash: postGroupMessage, postScheduleTopped and postCoinTip. Retrofit
 * resolves these against the root of the base URL's host and drops any path segment the base URL
 * has, while the other paths resolve relative to the base URL. Values such as set, role or vip
 * that are written into a path are sent on every call, in addition to the arguments.
 */
interface CommunityActionService {

    /**
     * 获取过关统计
     */
    @GET("qiufans/info.aspx?kind=7")
    fun fetchForumBoard(): Single<ApiResponse<String>>

    /**
     * 获取榜单
     */
    @GET("qiufans/info.aspx?kind=27")
    fun fetchForumRanking(): Single<ApiResponse<String>>

    /**
     * 设置/取消置顶文章
     */
    @POST("qiufans/done.aspx?kind=51")
    fun postArticleStick(
        @Query("id") articleId: Int,
        @Query("set") stick: Int
    ): Single<ApiResponse<String>>
    /**
     * 删除群/关注、取消关注群
     */
    @POST("/qiufans/done.aspx?kind=30&set=1&role=4")
    fun postGroupMessage(
        @Query("groupid") groupId: Int,
        @Query("userid") userId: Int,
        @Query("msgid") msgId: Long
    ): Single<ApiResponse<String>>
    /**
     * 获取个人团队信息
     */
    @GET("qiufans/done.aspx?kind=5")
    fun fetchGroupInfo(
        @Query("groupid") groupId: Int,
        @Query("set") type: Int
    ): Single<ApiResponse<String>>

    /**
     * 群控设置
     */
    @POST("/qiufans/info.aspx?kind=35&set=1&role=4")
    fun postScheduleTopped(
        @Query("ballkind") ballkind: Int,
        @Query("sid") scheduleId: Int
    ): Single<ApiResponse<String>>
    /**
     * 批量消息设置
     */
    @POST("qiufans/done.aspx?kind=23&set=3&subversion=1")
    fun postMessageBatch(
        @Query("msgid") msgIds: String
    ): Single<ApiResponse<String>>
    /**
     * 申请
     */
    @GET("qiufans/done.aspx?kind=4&subversion=1&vip=1")
    fun submitApplication(
        @Query("groupid") groupId: Int,
        @Query("info") applyReason: String,
        @Query("msgid") msgId: Int
    ): Single<ApiResponse<String>>

    /**
     * 打赏
     */
    @POST("/qiufans/done.aspx?kind=61")
    fun postCoinTip(
        @Query("groupid") groupId: Int,
        @Query("userid") userId: Int,
        @Query("coin") coin: Int
    ): Single<ApiResponse<String>>

    /**
     * 更新申请的状态
     */
    @POST("qiufans/done.aspx?kind=23&subversion=1&vip=1")
    fun postMessageAction(
        @Query("msgid") msgId: Long,
        @Query("set") action: Int
    ): Single<ApiResponse<String>>

    /**
     * 圈子文章点赞
     * @param articleId int 文章id
     */
    @POST("qiufans/done.aspx?kind=59")
    fun postArticleReport(
        @Query("id") articleId: Int
    ): Single<ApiResponse<String>>
}
