/*
 * Declares the calls for a single theme: reading its detail, prompts and paged comments, and
 * posting moderation or user actions. Calls on newinterface.aspx return protobuf messages
 * directly, while those on pubseting.aspx and userdone.aspx return Response2 with a String
 * payload. The theme id goes out as themeid, tid or id depending on the endpoint, so each
 * annotation's query name must be kept as written.
 */
package com.braviro.mobile.score.network.api.qiuba

import com.braviro.mobile.score.network.model.Response2
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.protobuf.qiuba.ThemeCommentList
import com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

import io.reactivex.Single

/**
 * note: 话题相关接口
 */
interface ThemeApi {

    // 获取话题prompt数据
    @POST("ballpub/newinterface.aspx?kind=13")
    fun fetchThemePrompt(@Query("themeid") topicId: Int): Single<PromptOuterClass.Prompt>

    // 设置话题相关标记（置顶、高亮、关闭评论）
    @POST("ballpub/pubseting.aspx?qt=3&wonderful=-1")
    fun setThemeOptions(@Query("tid") topicId: Int,
                        @Query("top") setTop: Int,
                        @Query("highlight") highLight: Int,
                        @Query("close") closeComment: Int): Single<Response2<String>>

    /**
     * Posts to userdone.aspx with qt=17 and type=1 fixed, sending the theme id as id rather than
     * tid or themeid.
     */
    @POST("ballpub/userdone.aspx?qt=17&type=1")
    fun markThemeDone(@Query("id") topicId: Int): Single<Response2<String>>

    /**
     * Shares kind=12 with removeCommentPrompt, and only settype=1 versus settype=2 tells the
     * server which call is meant.
     */
    @POST("ballpub/newinterface.aspx?kind=12&settype=1")
    fun replyCommentPrompt(@Query("commentid") commentId: Int): Single<PromptOuterClass.Prompt>

    // 获取话题评论列表
    @GET("ballpub/newinterface.aspx?kind=10")
    fun fetchThemeComments(@Query("themeid") topicId: Int,
                           @Query("querytype") showType: Int,
                           @Query("ordertype") sortType: Int,
                           @QueryMap nextPageMap: Map<String, String>): Single<ThemeCommentList>

    /**
     * Returns a Prompt for the theme, and kind=11 is what separates it from the kind=13
     * fetchThemePrompt call.
     */
    @POST("ballpub/newinterface.aspx?kind=11")
    fun createThemePrompt(@Query("themeid") topicId: Int): Single<PromptOuterClass.Prompt>

    // 获取话题详情
    @GET("ballpub/newinterface.aspx?kind=8&subversion=1")
    fun fetchThemeDetail(@Query("themeid") topicId: Int): Single<ThemeDetailInfo>

    /**
     * Same endpoint as replyCommentPrompt but with settype=2.
     */
    @POST("ballpub/newinterface.aspx?kind=12&settype=2")
    fun removeCommentPrompt(@Query("commentid") commentId: Int): Single<PromptOuterClass.Prompt>

    /**
     * The qt=23 call with step=2 fixed, carrying the number of hours for the theme.
     */
    @POST("ballpub/userdone.aspx?qt=23&step=2")
    fun setThemeForbidHours(@Query("themeid") topicId: Int,
                            @Query("hours") hours: Int): Single<Response2<String>>

    /**
     * The qt=23 call with step=1, sending only the theme id, and the step value alone separates it
     * from setThemeForbidHours.
     */
    @POST("ballpub/userdone.aspx?qt=23&step=1")
    fun startThemeForbid(@Query("themeid") topicId: Int): Single<Response2<String>>

    /**
     * Posts qt=5 to userdone.aspx with the id as tid, while topTheme also uses qt=5 but on
     * pubseting.aspx.
     */
    @POST("ballpub/userdone.aspx?qt=5")
    fun markThemeUserDone(@Query("tid") topicId: Int): Single<Response2<String>>

    /**
     * Posts qt=5 to pubseting.aspx, the same page that setThemeOptions reaches with qt=3 and
     * explicit flags.
     */
    @POST("ballpub/pubseting.aspx?qt=5")
    fun topTheme(@Query("tid") topicId: Int): Single<Response2<String>>
}
