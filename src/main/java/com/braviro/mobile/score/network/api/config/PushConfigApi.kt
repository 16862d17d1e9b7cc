/*
 * Sends prompt and push settings to the server. The prompt call passes its two integers as query
 * parameters on a fixed user-center URL, and the setting call posts a request body the caller has
 * already built.
 */
package com.braviro.mobile.score.network.api.config

import com.google.gson.JsonObject
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.base.PromptOuterClass

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Single

interface PushConfigApi {

    /**
     * The leading slash resolves this from the host root, and id and set are appended after the
     * fixed kind query.
     */
    @POST("/UserCenter.aspx?kind=21")
    fun postUserCenterPrompt(
        @Query("id") did: Int,
        @Query("set") isShow: Int
    ): Single<PromptOuterClass.Prompt>

    @POST("api/PushConfig/Setting")
    fun postPushConfigSetting(
        @Body body: RequestBody
    ): Single<ApiResponse<JsonObject>>
}
