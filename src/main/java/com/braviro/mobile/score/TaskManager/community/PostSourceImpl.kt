/*
 * Builds a multipart form for a new post from its text fields and image files, then uploads it
 * through ImageUploadService on the text Retrofit service. The service receives the list of form
 * parts, not the built body.
 */
package com.braviro.mobile.score.TaskManager.community

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.epro.api.community.ImageUploadService
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import io.reactivex.Single

class PostSourceImpl : PostSource {
    private val imageUploadService: ImageUploadService =
            RetrofitProvider.txtService.create(ImageUploadService::class.java)

    override fun publishPost(groupId: Int, ballKind: Int, matchId: Int, matchTitle: String, title: String, freeContent: String, payContent: String, coin: Int, handicap: Float, recommend: Int, homeScore: Int, guestScore: Int, fileList: List<File>): Single<ApiResponse<String>> {

        // Thirteen text fields are always added, so build() always has parts to work with. Numbers
        // are sent in their toString form; for example, a handicap of 0.5f becomes "0.5".
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("groupid", groupId.toString())
                .addFormDataPart("subballkind", ballKind.toString())
                .addFormDataPart("sid", matchId.toString())
                .addFormDataPart("matchtitle", matchTitle)
                .addFormDataPart("title", title)
                .addFormDataPart("info", freeContent)
                .addFormDataPart("info2", payContent)
                .addFormDataPart("money", coin.toString())
                .addFormDataPart("goal", handicap.toString())
                .addFormDataPart("buy", recommend.toString())
                .addFormDataPart("hscore", homeScore.toString())
                .addFormDataPart("gscore", guestScore.toString())

        // Each file gets a part named by its list position, so two files produce file0 and file1,
        // and an empty list adds no file parts.
        for ((i, file) in fileList.withIndex()) {
            builder.addFormDataPart("file$i", file.name,
                    RequestBody.create(MediaType.parse("image/*"), file))
        }

        // parts() returns the parts in the order they were added: the text fields first, then the
        // files.
        val parts = builder.build().parts()
        return imageUploadService.uploadImages(parts).onErrorResumeNext(SingleErrorHandler())
    }

}
