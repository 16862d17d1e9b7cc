/*
 * Implements GroupSettingApi by forwarding both toggles to GroupOpenService endpoints on the text
 * Retrofit service, with errors routed through SingleErrorHandler.
 */
package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.epro.api.community.GroupOpenService as GroupSettingService
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import io.reactivex.Single

class GroupSettingRepository : GroupSettingApi {

    /**
     * The import aliases GroupOpenService as GroupSettingService, and the proxy is created once
     * when the repository is constructed rather than on each call.
     */
    private val groupSettingService: GroupSettingService =
        RetrofitProvider.txtService.create(GroupSettingService::class.java)

    override fun setArticleMsg(groupId: Int, open: Int): Single<ApiResponse<String>> {
        return groupSettingService.setGroupOpen(groupId, open).onErrorResumeNext(SingleErrorHandler())
    }

    override fun setAtMsgTips(groupId: Int, open: Int): Single<ApiResponse<String>> {
        return groupSettingService.setGroupOpenStatus(groupId, open).onErrorResumeNext(SingleErrorHandler())
    }
}
