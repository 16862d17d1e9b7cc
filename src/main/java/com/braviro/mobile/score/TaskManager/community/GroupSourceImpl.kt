package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.epro.api.community.CommunityActionService
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single as gg

/**
 * Every method passes its arguments unchanged to CommunityActionService and wraps the result the
 * same way; no checks are made here.
 */
class GroupSourceImpl : GroupMessageApi {

    private val api = RetrofitProvider.dataClassicService.create(CommunityActionService::class.java)

    override fun rewardMember(groupId: Int, userId: Int, coin: Int): gg<ApiResponse<String>> {
        return api.rewardUserInGroup(groupId, userId, coin).onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun replyJoinApply(groupId: Int, applyReason: String, msgId: Int): gg<ApiResponse<String>> {
        return api.applyJoinGroup(groupId, applyReason, msgId).onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun clearArticle(articleId: Int): gg<ApiResponse<String>> {
        return api.praiseArticle(articleId).onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * msgId is a Long here, while replyJoinApply takes an Int msgId, so ids cannot move between
     * them without a conversion.
     */
    override fun handleMsg(msgId: Long, action: Int): gg<ApiResponse<String>> {
        return api.dealVerifyMsg(msgId, action).onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun markAllRead(): gg<ApiResponse<String>> {
        return api.getVerifyMsg().onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun clearAllMsgs(): gg<ApiResponse<String>> {
        return api.hasImageFunc().onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun setArticleGroup(articleId: Int, stick: Int): gg<ApiResponse<String>> {
        return api.setArticleGroup(articleId, stick).onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun applyForAnalysis(groupId: Int, userId: Int, msgId: Long): gg<ApiResponse<String>> {
        return api.applyForAnalysis(groupId, userId, msgId).onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * msgIds is one string holding all ids; its format is set by the caller.
     */
    override fun deleteMsgs(msgIds: String): gg<ApiResponse<String>> {
        return api.deleteVerifyMsg(msgIds).onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun exitGroup(groupId: Int, type: Int): gg<ApiResponse<String>> {
        return api.exitGroup(groupId, type).onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun getCorrelative(ballkind: Int, scheduleId: Int): gg<ApiResponse<String>> {
        return api.getCorrelative(ballkind, scheduleId).onErrorResumeNext(HttpErrorSingleFunc())
    }
}
