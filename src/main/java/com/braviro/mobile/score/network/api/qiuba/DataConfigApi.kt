/*
 * Declares a multipart upload that answers with a Prompt and a data configuration fetch whose
 * payload is a raw String in Response2.
 */
package com.braviro.mobile.score.network.api.qiuba

import com.braviro.mobile.score.network.model.Response2
import com.braviro.mobile.score.protobuf.base.PromptOuterClass

import okhttp3.MultipartBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import io.reactivex.Single

/**
 *api : 数据配置相关
 */
interface DataConfigApi {

    /**
     * Posts every part of partList as one multipart body to kind 7.
     */
    @Multipart
    @POST("ballpub/newinterface.aspx?kind=7")
    fun uploadPrompt(@Part partList: List<MultipartBody.Part>): Single<PromptOuterClass.Prompt>

    /**
     * Takes no arguments, so every call requests the same URL with its fixed query values.
     */
    @GET("dataconfig.aspx?kind=27&subversion=2&androidNetworkCache=1800")
    fun fetchDataConfig(): Single<Response2<String>>
}
