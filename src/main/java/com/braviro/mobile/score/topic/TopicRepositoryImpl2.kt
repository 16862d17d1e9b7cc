package com.braviro.mobile.score.topic

import com.braviro.mobile.score.common.UrlRequestUtil
import com.braviro.mobile.score.database.manager.DbManager
import com.braviro.mobile.score.entity.FloatPostEntity
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.network.api.qiuba.ThemeApi
import com.braviro.mobile.score.protobuf.base.PromptOuterClass.Prompt
import com.braviro.mobile.score.protobuf.qiuba.ThemeCommentList
import com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single as gg
import io.reactivex.Completable as gpe_2

/**
 * Network calls go through one of two ThemeApi instances, on dataService or txtService; post state
 * is read from and written to DbManager and never touches the network.
 */
class TopicRepositoryImpl2 : TopicRepository {

    /**
     * Built once, on first use, under the lock that lazy takes by default, so creating the
     * repository does not create the service.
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
    override fun getTopicDetail(topicId: Int): gg<ThemeDetailInfo> {
        return dataApi.loadTopicDetail(topicId)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * May return null, which callers must handle.
     */
    override fun getPostState(postId: Int): gpe_2? {
        return DbManager.findPost(postId)
    }

    override fun getTopicTypes(): gg<MutableList<FloatPostEntity>> {
        return DbManager.getAllPosts()
    }

    override fun getTopicLink(topicId: Int): gg<ApiResponse<String>> {
        return dataTxtApi.praiseTopic(topicId)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun setTopic(topicId: Int, setTop: Int, highLight: Int, closeComment: Int): gg<ApiResponse<String>> {
        return dataTxtApi.settingTopic(topicId, setTop, highLight, closeComment)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * nextPageFlag goes through UrlRequestUtil.keyValueToMap and is sent as a map, not as a single
     * string.
     */
    override fun getTopicComments(topicId: Int, showType: Int, sortType: Int, nextPageFlag: String?): gg<ThemeCommentList> {
        return dataApi.getTopicComment(topicId, showType, sortType, UrlRequestUtil.keyValueToMap(nextPageFlag))
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun getPost(postId: Int): gg<FloatPostEntity> {
        return DbManager.getPostById(postId)
    }

    override fun checkTopic(topicId: Int): gg<ApiResponse<String>> {
        return dataTxtApi.checkTopic(topicId)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun spreadTopic(topicId: Int, hours: Int): gg<ApiResponse<String>> {
        return dataTxtApi.spreadTopic(topicId, hours)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun loadSpreadContent(topicId: Int): gg<ApiResponse<String>> {
        return dataTxtApi.loadSpreadContent(topicId)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * The spread operator forwards the array unchanged, so calling with no posts passes an empty
     * batch to DbManager.
     */
    override fun sendBatch(vararg posts: FloatPostEntity): gpe_2? {
        return DbManager.upsertPosts(*posts)
    }

    override fun getUnreadCount(): gg<Int> {
        return DbManager.getPostCount()
    }

    override fun removeTopic(topicId: Int): gg<Prompt> {
        return dataApi.recordShareCount(topicId)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun reportTopic(topicId: Int): gg<Prompt> {
        return dataTxtApi.checkForComment(topicId)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun removeComment(commentId: Int): gg<Prompt> {
        return dataTxtApi.praiseComment(commentId)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun deleteComment(commentId: Int): gg<Prompt> {
        return dataTxtApi.deleteComment(commentId)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun deleteTopic(topicId: Int): gg<ApiResponse<String>> {
        return dataTxtApi.deleteTopic(topicId)
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * Reading this property forces the lazy holder, so the first network call pays for building
     * the service.
     */
    private val dataApi: ThemeApi
        get() = dataApiHolder

    private val dataTxtApi: ThemeApi
        get() = dataTxtApiHolder


}
