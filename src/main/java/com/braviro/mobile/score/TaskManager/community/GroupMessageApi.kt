package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single as gg

/**
 * Every call returns an ApiResponse with a String body, so callers parse the payload themselves.
 */
interface GroupMessageApi {

    fun replyJoinApply(groupId: Int, applyReason: String, msgId: Int): gg<ApiResponse<String>>

    /**
     * 奖励 转圈圈之类的
     */
    fun rewardMember(groupId: Int, userId: Int, coin: Int): gg<ApiResponse<String>>

    fun clearArticle(articleId: Int): gg<ApiResponse<String>>

    /**
     * Message ids are Long here and in kickMember, but Int in replyJoinApply.
     */
    fun handleMsg(msgId: Long, action: Int): gg<ApiResponse<String>>

    fun markAllRead(): gg<ApiResponse<String>>

    fun clearAllMsgs(): gg<ApiResponse<String>>

    fun stickArticle(articleId: Int, stick: Int): gg<ApiResponse<String>>

    fun kickMember(groupId: Int, userId: Int, msgId: Long): gg<ApiResponse<String>>

    fun getMsgList(groupId: Int, type: Int): gg<ApiResponse<String>>

    fun setTopMatch(ballkind: Int, scheduleId: Int): gg<ApiResponse<String>>

    /**
     * msgIds is a single String, so several ids must be joined into one value by the caller.
     */
    fun deleteMsgs(msgIds: String): gg<ApiResponse<String>>

    /**
     * Whether the circle's article form may carry images (the payload's second item, "1" = yes).
     * No file of the tree names its address, so it fails and the form keeps its default.
     */
    fun imageCheck(): gg<ApiResponse<String>> = gg.error(UnsupportedOperationException("image check: no address known"))
}
