package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single

/**
 * Every call returns an ApiResponse with a String body, so callers parse the payload themselves.
 */
interface GroupMessageApi {

    fun replyJoinApply(groupId: Int, applyReason: String, msgId: Int): Single<ApiResponse<String>>

    /**
     * 奖励 转圈圈之类的
     */
    fun rewardMember(groupId: Int, userId: Int, coin: Int): Single<ApiResponse<String>>

    fun clearArticle(articleId: Int): Single<ApiResponse<String>>

    /**
     * Message ids are Long here and in kickMember, but Int in replyJoinApply.
     */
    fun handleMsg(msgId: Long, action: Int): Single<ApiResponse<String>>

    fun markAllRead(): Single<ApiResponse<String>>

    fun clearAllMsgs(): Single<ApiResponse<String>>

    fun stickArticle(articleId: Int, stick: Int): Single<ApiResponse<String>>

    fun kickMember(groupId: Int, userId: Int, msgId: Long): Single<ApiResponse<String>>

    fun getMsgList(groupId: Int, type: Int): Single<ApiResponse<String>>

    fun setTopMatch(ballkind: Int, scheduleId: Int): Single<ApiResponse<String>>

    /**
     * msgIds is a single String, so several ids must be joined into one value by the caller.
     */
    fun deleteMsgs(msgIds: String): Single<ApiResponse<String>>

    /**
     * Whether the circle's article form may carry images (the payload's second item, "1" = yes).
     * No file of the tree names its address, so it fails and the form keeps its default.
     */
    fun imageCheck(): Single<ApiResponse<String>> = Single.error(UnsupportedOperationException("image check: no address known"))
}
