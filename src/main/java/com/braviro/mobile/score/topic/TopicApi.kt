package com.braviro.mobile.score.topic

import com.braviro.mobile.score.entity.FloatPostEntity
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.protobuf.qiuba.ThemeCommentList
import com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo
import io.reactivex.Single as gg
import io.reactivex.Completable as gpe_2

interface TopicApi {

    val topicTypes: gg<List<FloatPostEntity>>
    val unreadCount: gg<Int>

    /**
     * String? lets the payload inside ApiResponse be null.
     */
    fun getTopicStatus(topicId: Int): gg<ApiResponse<String?>>
    fun getPost(postId: Int): gg<FloatPostEntity>
    /**
     * getPostState and sendBatch return a nullable gpe_2 directly, not a gg.
     */
    fun getPostState(postId: Int): gpe_2?
    fun removeTopic(topicId: Int): gg<PromptOuterClass.Prompt>

    fun getTopicInfo(topicId: Int): gg<ApiResponse<String?>>

    fun getTopicLink(topicId: Int): gg<ApiResponse<String?>>
    fun updateTopicFlags(topicId: Int, setTop: Int, highLight: Int, closeComment: Int): gg<ApiResponse<String?>>
    fun pinTopic(topicId: Int): gg<ApiResponse<String?>>
    fun muteTopic(topicId: Int, hours: Int): gg<ApiResponse<String?>>

    fun reportTopic(topicId: Int): gg<PromptOuterClass.Prompt?>
    fun getTopicDetail(topicId: Int): gg<ThemeDetailInfo>

    fun getTopicComments(topicId: Int, showType: Int, sortType: Int, nextPageFlag: String?): gg<ThemeCommentList>

    fun likeComment(commentId: Int): gg<PromptOuterClass.Prompt?>

    fun deleteComment(commentId: Int): gg<PromptOuterClass.Prompt?>

    /**
     * Being vararg, this also accepts no posts at all.
     */
    fun sendBatch(vararg floatPosts: FloatPostEntity): gpe_2?

}
