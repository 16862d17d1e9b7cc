package com.braviro.mobile.score.topic

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.protobuf.qiuba.BaInfoSet
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import io.reactivex.Single as gg
import java.io.File

class BaAdminRepository : BaAdminApi {

    /**
     * Created on first use from the data service, so building this repository makes no service.
     */
    private val dataApi by lazy {
        RetrofitProvider.dataService.create(com.braviro.mobile.score.net.api.topic.BaSettingApi::class.java)
    }

    /**
     * Publish and comment bans each take a type, start time and duration, forwarded in that order.
     */
    override fun setPunishment(qiubaId: Int,
                               publishType: Int, forbidPublishStartTime: Int, forbidPublishDuration: Int,
                               commentType: Int, forbidCommentStartTime: Int, forbidCommentDuration: Int): gg<PromptOuterClass.Prompt> {
        return dataApi.modifySetting(qiubaId, publishType, forbidPublishStartTime, forbidPublishDuration,
                commentType, forbidCommentStartTime, forbidCommentDuration)
                .onErrorResumeNext(HttpErrorSingleFunc<PromptOuterClass.Prompt>())
    }

    override fun uploadAvatar(pubId: Int, avatarFile: File): gg<PromptOuterClass.Prompt> {
        val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("pubid", pubId.toString())
                .addFormDataPart("files", avatarFile.name, RequestBody.create(MediaType.parse("image/*"), avatarFile))
                .build()
        // Only the parts list is sent; OkHttp reads the file when the body is written, so the file
        // must still exist then.
        return dataApi.modifyAvatar(requestBody.parts())
                .onErrorResumeNext(HttpErrorSingleFunc<PromptOuterClass.Prompt>())
    }

    override fun getSettingInfo(qiubaId: Int): gg<BaInfoSet> {
        return dataApi.getSettingInfo(qiubaId)
                .onErrorResumeNext(HttpErrorSingleFunc<BaInfoSet>())
    }
}
