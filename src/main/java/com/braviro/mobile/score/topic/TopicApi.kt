package com.braviro.mobile.score.topic

import com.braviro.mobile.score.entity.FloatPostEntity
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.protobuf.qiuba.ThemeCommentList
import com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo
import io.reactivex.Single as gg
import io.reactivex.Completable as gpe_2

interface TopicApi {

    /**
     * The floating post stored for this topic, if any; getTopicTypes lists them all.
     */
    fun loadFloatPost(postId: Int): gg<FloatPostEntity>
    fun getTopicTypes(): gg<List<FloatPostEntity>>
    fun countFolatPost(): gg<Int>
    /**
     * deleteFloatPost and insertFloatPost return a nullable gpe_2 directly, not a gg.
     */
    fun deleteFloatPost(postId: Int): gpe_2?
    /**
     * Being vararg, this also accepts no posts at all.
     */
    fun insertFloatPost(vararg floatPosts: FloatPostEntity): gpe_2?

    fun loadTopicDetail(topicId: Int): gg<ThemeDetailInfo>

    fun getTopicComments(topicId: Int, showType: Int, sortType: Int, nextPageFlag: String?): gg<ThemeCommentList>

    fun praiseTopic(topicId: Int): gg<ApiResponse<String>>
    fun settingTopic(topicId: Int, setTop: Int, highLight: Int, closeComment: Int): gg<ApiResponse<String>>
    /**
     * Pays to read a paid topic; the payload is the reader's coin balance afterwards.
     */
    fun checkTopic(topicId: Int): gg<ApiResponse<String>>
    fun spreadTopic(topicId: Int, hours: Int): gg<ApiResponse<String>>
    fun loadSpreadContent(topicId: Int): gg<ApiResponse<String>>
    fun deleteTopic(topicId: Int): gg<ApiResponse<String>>

    fun recordShareCount(topicId: Int): gg<PromptOuterClass.Prompt>
    fun checkForComment(topicId: Int): gg<PromptOuterClass.Prompt>

    fun praiseComment(commentId: Int): gg<PromptOuterClass.Prompt>

    fun deleteComment(commentId: Int): gg<PromptOuterClass.Prompt>

}
