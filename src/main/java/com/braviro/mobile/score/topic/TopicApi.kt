package com.braviro.mobile.score.topic

import com.braviro.mobile.score.entity.FloatPostEntity
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.protobuf.qiuba.ThemeCommentList
import com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo
import io.reactivex.Single
import io.reactivex.Completable

interface TopicApi {

    /**
     * The floating post stored for this topic, if any; getTopicTypes lists them all.
     */
    fun loadFloatPost(postId: Int): Single<FloatPostEntity>
    fun getTopicTypes(): Single<List<FloatPostEntity>>
    fun countFolatPost(): Single<Int>
    /**
     * deleteFloatPost and insertFloatPost return a nullable Completable directly, not a Single.
     */
    fun deleteFloatPost(postId: Int): Completable?
    /**
     * Being vararg, this also accepts no posts at all.
     */
    fun insertFloatPost(vararg floatPosts: FloatPostEntity): Completable?

    fun loadTopicDetail(topicId: Int): Single<ThemeDetailInfo>

    fun getTopicComments(topicId: Int, showType: Int, sortType: Int, nextPageFlag: String?): Single<ThemeCommentList>

    fun praiseTopic(topicId: Int): Single<ApiResponse<String>>
    fun settingTopic(topicId: Int, setTop: Int, highLight: Int, closeComment: Int): Single<ApiResponse<String>>
    /**
     * Pays to read a paid topic; the payload is the reader's coin balance afterwards.
     */
    fun checkTopic(topicId: Int): Single<ApiResponse<String>>
    fun spreadTopic(topicId: Int, hours: Int): Single<ApiResponse<String>>
    fun loadSpreadContent(topicId: Int): Single<ApiResponse<String>>
    fun deleteTopic(topicId: Int): Single<ApiResponse<String>>

    fun recordShareCount(topicId: Int): Single<PromptOuterClass.Prompt>
    fun checkForComment(topicId: Int): Single<PromptOuterClass.Prompt>

    fun praiseComment(commentId: Int): Single<PromptOuterClass.Prompt>

    fun deleteComment(commentId: Int): Single<PromptOuterClass.Prompt>

}
