/*
 * Implements PromptApi over two PushConfigApi instances. The JSON settings update goes through
 * pcfJsonCategoryService and the show flag goes through dataService. Both are created lazily, and
 * both calls route errors to SingleErrorHandler.
 */
package com.braviro.mobile.score.remote.setting

import com.google.gson.JsonObject
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.config.PushConfigApi
import com.braviro.mobile.score.network.model.ApiResponse as ApiResult
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import gggd.rpd.topped.stdgge.util.NumberUtil
import okhttp3.MediaType
import okhttp3.RequestBody
import io.reactivex.Single

class PromptApiImpl : PromptApi {

    private val pcfJsonApi: PushConfigApi by lazy {
        RetrofitProvider.pcfJsonCategoryService.create(PushConfigApi::class.java)
    }

    private val dataApi: PushConfigApi by lazy {
        RetrofitProvider.dataService.create(PushConfigApi::class.java)
    }

    override fun updateSetting(json: JsonObject): Single<ApiResult<JsonObject>> {
        // Serializes the JsonObject with toString and sends the text as an application/json body.
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        return pcfJsonApi.postPushConfigSetting(body).onErrorResumeNext(SingleErrorHandler())
    }

    /**
     * The flag is sent as 1 for true and 0 for false, together with the parsed did.
     */
    override fun setShowTuiGuang(did: String, isShow: Boolean): Single<PromptOuterClass.Prompt> {
        // did goes out as a number (0 when it isn't one).
        return dataApi.postUserCenterPrompt(NumberUtil.parseInt(did), if (isShow) 1 else 0)
            .onErrorResumeNext(SingleErrorHandler())
    }

}
