/*
 * Implements TopicRepository over two lazily created DataConfigApi proxies, one from txtService
 * for loadCoinConfig and one from dataService for publishTopic. publishTopic builds an OkHttp
 * multipart form and passes its parts to uploadPrompt. Both calls map errors through
 * HttpErrorSingleFunc.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.network.api.qiuba.DataConfigApi
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import io.reactivex.Single
import java.io.File

class TopicRepositoryImpl : TopicRepository {

    private val dataTxtApiLazy by lazy {
        RetrofitProvider.txtService.create(DataConfigApi::class.java)
    }

    private val dataApiLazy by lazy {
        RetrofitProvider.dataService.create(DataConfigApi::class.java)
    }

    /**
     * A coin of zero or below counts as free. With coin 0, text is freeContent, opentext is empty
     * and payContent is dropped. With coin 5, text is payContent and opentext is freeContent.
     */
    override fun publishTopic(pubId: Int, title: String, freeContent: String, payContent: String, coin: Int, matchInfo: String, fileList: List<File>, syncIds: String): Single<PromptOuterClass.Prompt> {
        // For paid topics the paid part goes in "text" and the free part in "opentext"
        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("pubid", pubId.toString())
            .addFormDataPart("title", title)
            .addFormDataPart("text", if (coin <= 0) freeContent else payContent)
            .addFormDataPart("opentext", if (coin <= 0) "" else freeContent)
            .addFormDataPart("coins", coin.toString())
            .addFormDataPart("matchinfo", matchInfo)
            .apply {
                // syncpubid is sent only when coin is above zero; for free topics syncIds is
                // ignored.
                if (coin > 0) {
                    addFormDataPart("syncpubid", syncIds)
                }
            }
            .apply {
                fileList.forEachIndexed { index, file ->
                    addFormDataPart("file$index", file.name, RequestBody.create(MediaType.parse("image/*"), file))
                }
            }
            .build()
            .let {
                // The built body is not sent itself; only its list of parts goes to uploadPrompt.
                dataApiLazy.uploadPrompt(it.parts())
            }
            .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun loadCoinConfig(): Single<ApiResponse<String>> {
        return dataTxtApiLazy.fetchDataConfig().onErrorResumeNext(HttpErrorSingleFunc())
    }

}
