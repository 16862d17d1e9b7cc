/*
 * Declares two settings requests: one posts a JSON settings object, and the other sets a show flag
 * for a did value.
 */
package com.braviro.mobile.score.remote.setting

import com.google.gson.JsonObject
import com.braviro.mobile.score.network.model.ApiResponse as ApiResult
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import io.reactivex.Single

interface PromptApi {

    fun updateSetting(json: JsonObject): Single<ApiResult<JsonObject>>

    fun setShowTuiGuang(did: String, isShow: Boolean): Single<PromptOuterClass.Prompt>
}
