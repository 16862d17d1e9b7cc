/*
 * Performs ba administration calls through a BaManageApi proxy: saving permission settings,
 * uploading an avatar and reading the settings. The proxy is created lazily from
 * RetrofitProvider.dataService on first use and is then shared by all three methods. Each method
 * returns the API's Single with HttpErrorSingleFunc attached through onErrorResumeNext, so
 * failures pass through that function before they reach the subscriber.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.protobuf.qiuba.BaInfoSet
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import io.reactivex.Single
import java.io.File

class BaAdminRepository : BaAdminApi {

    private val dataApi by lazy {
        RetrofitProvider.dataService.create(com.braviro.mobile.score.network.api.qiuba.BaManageApi::class.java)
    }

    override fun modifySetting(baIdDefault: Int,
                               themePublishType: Int, themeForbidPublishStart: Int, themeForbidPublishHours: Int,
                               commentPublishType: Int, commentForbidPublishStart: Int, commentForbidPublishHours: Int): Single<PromptOuterClass.Prompt> {
        // The seven arguments go positionally in their declared order: publish type, forbid start
        // and forbid hours, first for themes and then for comments. Swapping any two of these Ints
        // would still compile, so the order must match the API.
        return dataApi.setBaPermissions(baIdDefault, themePublishType, themeForbidPublishStart, themeForbidPublishHours,
                commentPublishType, commentForbidPublishStart, commentForbidPublishHours)
                .onErrorResumeNext(HttpErrorSingleFunc<PromptOuterClass.Prompt>())
    }

    override fun modifyAvatar(pubId: Int, avatarFile: File): Single<PromptOuterClass.Prompt> {
        val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("pubid", pubId.toString())
                .addFormDataPart("files", avatarFile.name, RequestBody.create(MediaType.parse("image/*"), avatarFile))
                .build()
        // Only the list of parts is forwarded, so the boundary of the body built above is not
        // used.
        return dataApi.uploadBaMultipart(requestBody.parts())
                .onErrorResumeNext(HttpErrorSingleFunc<PromptOuterClass.Prompt>())
    }

    override fun getSettingInfo(qiubaId: Int): Single<BaInfoSet> {
        return dataApi.fetchBaInfoSet(qiubaId)
                .onErrorResumeNext(HttpErrorSingleFunc<BaInfoSet>())
    }
}
