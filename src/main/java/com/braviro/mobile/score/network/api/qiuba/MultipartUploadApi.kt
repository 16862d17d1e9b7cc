/*
 * Declares a single multipart upload to kind 9 of newinterface.aspx that answers with a Prompt.
 */
package com.braviro.mobile.score.network.api.qiuba

import com.braviro.mobile.score.protobuf.base.PromptOuterClass

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import io.reactivex.Single

interface MultipartUploadApi {
    /**
     * Parts are sent in the order of partList, so callers build each part before calling.
     */
    @Multipart
    @POST("ballpub/newinterface.aspx?kind=9")
    fun uploadMultipart(@Part partList: List<MultipartBody.Part>): Single<PromptOuterClass.Prompt>
}
