/*
 * Retrofit calls that change user center settings and state. Seven of them answer with a Prompt
 * protobuf, and the introduction and pub setting calls return ApiResponse<String>. Most send their
 * values as URL query parameters, but the push settings call posts a JSON body and the pub setting
 * call posts form fields.
 */
package com.braviro.mobile.score.epro.api.user

import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.base.PromptOuterClass.Prompt

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Single

interface PromptApi {

    //恢复粉丝数量提醒
    @POST("usercenter.aspx?kind=8")
    fun resetPrompt(@Query("userid") userId: Int):
            Single<Prompt>

    /**
     * The query key is spelled userId here, unlike the userid key of the kind=8 and kind=7 calls,
     * and stick goes out as the set parameter.
     */
    @POST("usercenter.aspx?kind=16")
    fun setPromptSticky(@Query("userId")userId: Int,
                        @Query("set")stick: Int):
            Single<Prompt>

    //删除粉丝消息
    @POST("usercenter.aspx?kind=7")
    fun deletePrompt(@Query("userid") userId: Int):
            Single<Prompt>

    /**
     * Targets a message kind rather than a user, so msgkind is the only query value added.
     */
    @POST("usercenter.aspx?kind=25")
    fun markPromptRead(@Query("msgkind") kind: Int):
            Single<Prompt>

    /**
     * The caller builds pushJsonBody, and this header labels it as UTF-8 JSON for the kind=11
     * post.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("usercenter.aspx?kind=11")
    fun updatePushSettings(@Body pushJsonBody: RequestBody):
            Single<Prompt>

    //更新简介
    @POST("UserDone.aspx?kind=24")
    fun postIntroduction(@Query("introduce")desc: String):
            Single<ApiResponse<String>>

    /**
     * This is a form-encoded post that carries pid and uid in the body. The leading slash makes
     * Retrofit resolve the path from the host root instead of under the base URL path.
     */
    @FormUrlEncoded
    @POST("/ballpub/pubseting.aspx?qt=2&st=8")
    fun updatePubSetting(@Field("pid") pubId: Int,
                         @Field("uid") userId: Int):
            Single<ApiResponse<String>>

    /**
     * follow and followFrom are sent as the set and followfrom query values, next to userId.
     */
    @POST("usercenter.aspx?kind=10")
    fun setFollowState(@Query("userId") userId: Int,
                       @Query("set") follow: Int,
                       @Query("followfrom") followFrom: Int):
            Single<Prompt>

    /**
     * A plain GET that passes set as a query value and returns a Prompt.
     */
    @GET("usercenter.aspx?kind=9")
    fun getPromptSettings(@Query("set") set: Int):
            Single<Prompt>

}
