/*
 * Implements TopicApi by splitting calls between two ThemeApi proxies and DbManager, which stores
 * float posts locally. The proxies are built lazily, one from RetrofitProvider.dataService and one
 * from RetrofitProvider.txtService. Topic detail, comments and share prompts go through dataApi,
 * and the other network calls go through dataTxtApi. The only state held is the two lazily created
 * proxies, which every call shares.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.common.UrlUtils
import com.braviro.mobile.score.database.manager.DbManager
import com.braviro.mobile.score.entity.FloatPostEntity
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.network.api.qiuba.ThemeApi
import com.braviro.mobile.score.protobuf.base.PromptOuterClass.Prompt
import com.braviro.mobile.score.protobuf.qiuba.ThemeCommentList
import com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single
import io.reactivex.Completable

class TopicRepositoryImpl2 : TopicApi {

    /**
     * This holder is created on the first read of dataApi, and the same proxy is reused by every
     * later call.
     */
    private val dataApiHolder by lazy {
        RetrofitProvider.dataService.create(ThemeApi::class.java)
    }

    private val dataTxtApiHolder by lazy {
        RetrofitProvider.txtService.create(ThemeApi::class.java)
    }

    /**
     * Every network call here is followed by onErrorResumeNext(HttpErrorSingleFunc()); the DbManager calls
     * are not.
     */
    override fun loadTopicDetail(topicId: Int): Single<ThemeDetailInfo> {
        return dataApi.fetchThemeDetail(topicId)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * The nullable Completable from DbManager.findPost is returned unchanged, so callers must
     * allow for null.
     */
    override fun deleteFloatPost(postId: Int): Completable? {
        return DbManager.findPost(postId)
    }

    /**
     * The list comes straight from DbManager, with no error mapping attached.
     */
    override fun getTopicTypes(): Single<List<FloatPostEntity>> {
        return DbManager.getAllPosts()
    }

    override fun praiseTopic(topicId: Int): Single<ApiResponse<String>> {
        return dataTxtApi.markThemeDone(topicId)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * The three option flags are forwarded unchanged and in the same order as the parameters.
     */
    override fun settingTopic(topicId: Int, setTop: Int, highLight: Int, closeComment: Int): Single<ApiResponse<String>> {
        return dataTxtApi.setThemeOptions(topicId, setTop, highLight, closeComment)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * nextPageFlag goes through UrlUtils.parseParams and is sent as a map, not as a single
     * string.
     */
    override fun getTopicComments(topicId: Int, showType: Int, sortType: Int, nextPageFlag: String?): Single<ThemeCommentList> {
        // The three values before nextPageFlag are passed through as given.
        return dataApi.fetchThemeComments(topicId, showType, sortType, UrlUtils.parseParams(nextPageFlag))
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * Lookup errors from DbManager reach the subscriber without going through HttpErrorSingleFunc.
     */
    override fun loadFloatPost(postId: Int): Single<FloatPostEntity> {
        return DbManager.getPostById(postId)
    }

    override fun checkTopic(topicId: Int): Single<ApiResponse<String>> {
        return dataTxtApi.markThemeUserDone(topicId)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * hours is forwarded unchanged to setThemeForbidHours.
     */
    override fun spreadTopic(topicId: Int, hours: Int): Single<ApiResponse<String>> {
        return dataTxtApi.setThemeForbidHours(topicId, hours)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun loadSpreadContent(topicId: Int): Single<ApiResponse<String>> {
        return dataTxtApi.startThemeForbid(topicId)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * The spread operator passes each entity as its own argument, so a call with no posts forwards
     * an empty array.
     */
    override fun insertFloatPost(vararg posts: FloatPostEntity): Completable? {
        return DbManager.upsertPosts(*posts)
    }

    /**
     * The count Single comes directly from DbManager.getPostCount.
     */
    override fun countFolatPost(): Single<Int> {
        return DbManager.getPostCount()
    }

    override fun recordShareCount(topicId: Int): Single<Prompt> {
        return dataApi.fetchThemePrompt(topicId)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun checkForComment(topicId: Int): Single<Prompt> {
        return dataTxtApi.createThemePrompt(topicId)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun praiseComment(commentId: Int): Single<Prompt> {
        return dataTxtApi.replyCommentPrompt(commentId)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun deleteComment(commentId: Int): Single<Prompt> {
        return dataTxtApi.removeCommentPrompt(commentId)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun deleteTopic(topicId: Int): Single<ApiResponse<String>> {
        return dataTxtApi.topTheme(topicId)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * These getters return the lazy holders, so the first read of either property triggers its
     * Retrofit create call.
     */
    private val dataApi: ThemeApi
        get() = dataApiHolder

    private val dataTxtApi: ThemeApi
        get() = dataTxtApiHolder


}
