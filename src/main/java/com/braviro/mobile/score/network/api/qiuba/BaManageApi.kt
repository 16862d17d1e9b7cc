/*
 * Declares the ba management calls: reading a ba's settings, uploading multipart content and
 * saving publish and comment permissions. All three use newinterface.aspx with different fixed
 * kind values and answer with an RxJava Single.
 */
package com.braviro.mobile.score.network.api.qiuba

import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.protobuf.qiuba.BaInfoSet

import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

import io.reactivex.Single

/**
 * 球吧管理相关
 */
interface BaManageApi {
    /**
     * Reads the BaInfoSet for the ba whose id is sent as pubid.
     */
    @GET("ballpub/newinterface.aspx?kind=18")
    fun fetchBaInfoSet(@Query("pubid") qiubaId: Int): Single<BaInfoSet>

    /**
     * Sends the parts of partList in list order as one multipart POST body, and the server replies
     * with a Prompt.
     */
    @POST("ballpub/newinterface.aspx?kind=19")
    @Multipart
    fun uploadBaMultipart(@Part partList: List<MultipartBody.Part>): Single<PromptOuterClass.Prompt>

    /**
     * Mixes locations: pubid travels in the URL query while the six permission values are
     * form-encoded in the body under the short field names shown, so only those names, not the
     * Kotlin parameter names, reach the server.
     */
    @FormUrlEncoded
    @POST("ballpub/newinterface.aspx?kind=20")
    fun setBaPermissions(@Query("pubid") qiubaId: Int,
                         @Field("speak") publishType: Int,
                         @Field("stheme") forbidPublishStartTime: Int,
                         @Field("etheme") forbidPublishDuration: Int,
                         @Field("comment") commentType: Int,
                         @Field("scomment") forbidCommentStartTime: Int,
                         @Field("ecomment") forbidCommentDuration: Int): Single<PromptOuterClass.Prompt>

}
