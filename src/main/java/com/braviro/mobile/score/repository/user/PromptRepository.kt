/*
 * Wraps PromptApi calls for user actions and prompt settings, and each method hands errors to
 * HttpErrorSingleFunc before returning the Single. Two lazily created proxies share one interface.
 * Methods returning ApiResponse<String> go through txtApi, and every Prompt-returning method goes
 * through api. Boolean flags are turned into 1 or 0 before they are sent.
 */
package com.braviro.mobile.score.repository.user

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.epro.api.user.PromptApi
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.base.PromptOuterClass.Prompt
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import okhttp3.MediaType
import okhttp3.RequestBody
import io.reactivex.Single

class PromptRepository : PromptSource {

    /**
     * txtApi uses RetrofitProvider.dataClassicService and api uses RetrofitProvider.dataService; moving a call between
     * them changes which builder serves it.
     */
    private val txtApi by lazy { RetrofitProvider.dataClassicService.create(PromptApi::class.java) }

    /**
     * Built on first use and reused by every Prompt-returning method.
     */
    private val api by lazy { RetrofitProvider.dataService.create(PromptApi::class.java) }

    /**
     * inviteUser is served by resetPrompt, with the user id passed unchanged.
     */
    override fun inviteUser(userId: Int): Single<Prompt> {
        return api.resetPrompt(userId)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun stickUser(userId: Int, stick: Int): Single<Prompt> {
        return api.setPromptSticky(userId, stick)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }

    /**
     * praiseUser is served by deletePrompt.
     */
    override fun praiseUser(userId: Int): Single<Prompt> {
        return api.deletePrompt(userId)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun oneKeyRead(kind: Int): Single<Prompt> {
        return api.markPromptRead(kind)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun settingAccept(accept: Boolean): Single<Prompt> {
        // true is sent as 1 and false as 0.
        return api.getPromptSettings(if (accept) 1 else 0)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun updatePushSettingAll(pushJsonString: String): Single<Prompt> {
        // The string is sent as an application/json body without being parsed or checked here, and
        // OkHttp encodes it as UTF-8 because the media type names no charset.
        return api.updatePushSettings(RequestBody.create(MediaType.parse("application/json"), pushJsonString))
                .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun modifyDesc(desc: String): Single<ApiResponse<String>> {
        return txtApi.postIntroduction(desc)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun beAnalyst(pubId: Int, userId: Int): Single<ApiResponse<String>> {
        return txtApi.updatePubSetting(pubId, userId)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun followUser(userId: Int, follow: Boolean, followFrom: Int): Single<Prompt> {
        // follow becomes 1 or 0, and followFrom is passed through unchanged.
        return api.setFollowState(userId, if (follow) 1 else 0, followFrom)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }
}
