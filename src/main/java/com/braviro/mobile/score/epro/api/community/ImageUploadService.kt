/*
 * Declares a multipart Retrofit POST that uploads every part in the given list as a separate
 * multipart section. Each part must carry its own form name.
 */
package com.braviro.mobile.score.epro.api.community

import com.braviro.mobile.score.network.model.ApiResponse

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import io.reactivex.Single

interface ImageUploadService {

    @Multipart
    @POST("qiufans/done.aspx?kind=35&vip=1")
    fun uploadImages(@Part partList: List<MultipartBody.Part>): Single<ApiResponse<String>>
}
