/*
 * Implements GroupMessageApi by forwarding each group, message and article action to exactly one
 * CommunityActionService call. The service proxy is built from
 * RetrofitProvider.dataClassicService. Each returned Single passes through HttpErrorSingleFunc
 * with onErrorResumeNext, so an upstream error is swapped for the Single that function returns. No
 * state is kept besides the proxy, and calls may be made in any order. Every result is an
 * ApiResponse<String> that is handed back unparsed, so the caller decodes the payload.
 */
package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.epro.api.community.CommunityActionService
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

class GroupSourceImpl : GroupMessageApi {

    /**
     * Created eagerly when the object is constructed, so each GroupSourceImpl instance holds its
     * own proxy.
     */
    private val api = RetrofitProvider.dataClassicService.create(CommunityActionService::class.java)

    override fun rewardMember(groupId: Int, userId: Int, coin: Int): Single<ApiResponse<String>> {
        return api.postCoinTip(groupId, userId, coin).onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * The arguments keep their order, so applyReason is sent as the second argument and msgId as
     * the third.
     */
    override fun replyJoinApply(groupId: Int, applyReason: String, msgId: Int): Single<ApiResponse<String>> {
        return api.submitApplication(groupId, applyReason, msgId).onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun clearArticle(articleId: Int): Single<ApiResponse<String>> {
        return api.postArticleReport(articleId).onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun handleMsg(msgId: Long, action: Int): Single<ApiResponse<String>> {
        return api.postMessageAction(msgId, action).onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun markAllRead(): Single<ApiResponse<String>> {
        return api.fetchForumBoard().onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun clearAllMsgs(): Single<ApiResponse<String>> {
        return api.fetchForumRanking().onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun stickArticle(articleId: Int, stick: Int): Single<ApiResponse<String>> {
        return api.postArticleStick(articleId, stick).onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * msgId is a Long here but an Int in replyJoinApply, so callers cannot pass one id type to
     * both.
     */
    override fun kickMember(groupId: Int, userId: Int, msgId: Long): Single<ApiResponse<String>> {
        return api.postGroupMessage(groupId, userId, msgId).onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * msgIds is passed as one String without splitting or checking, so the caller must build
     * whatever list format the endpoint expects.
     */
    override fun deleteMsgs(msgIds: String): Single<ApiResponse<String>> {
        return api.postMessageBatch(msgIds).onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun getMsgList(groupId: Int, type: Int): Single<ApiResponse<String>> {
        return api.fetchGroupInfo(groupId, type).onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * ballkind and scheduleId are forwarded in that order with no mapping between kinds.
     */
    override fun setTopMatch(ballkind: Int, scheduleId: Int): Single<ApiResponse<String>> {
        return api.postScheduleTopped(ballkind, scheduleId).onErrorResumeNext(HttpErrorSingleFunc())
    }
}
