/*
 * Builds a multipart form for a topic comment, with text fields and optional image files, and
 * sends its parts through a lazily created MultipartUploadApi service. Errors are routed through
 * HttpErrorSingleFunc.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.network.api.qiuba.MultipartUploadApi
import com.braviro.mobile.score.model.qiuba.ViewMode as CommentTypes
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import io.reactivex.Single

internal class CommentSubmitter : CommentSender {

    private val apiLazy = lazy {
        RetrofitProvider.dataService.create(MultipartUploadApi::class.java)
    }
    private val dataApi by apiLazy


    override fun sendComment(topicId: Int, content: String, commentType: Int, commentId: Int, fileList: List<File>): Single<PromptOuterClass.Prompt> {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("themeid", topicId.toString())
                .addFormDataPart("text", content)
                .addFormDataPart("commenttype", commentType.toString())
        // commentid is sent only for the ViewModeTwo and ViewModeThree types, so for any other
        // type the commentId argument is ignored.
        if (commentType == CommentTypes.ViewModeTwo.value || commentType == CommentTypes.ViewModeThree.value) {
            builder.addFormDataPart("commentid", commentId.toString())
        }
        // Each file part is named by its list position. For example, three files become file0,
        // file1 and file2, and an empty list adds no file parts.
        fileList.forEachIndexed { index, file ->
            builder.addFormDataPart("file$index", file.name, RequestBody.create(MediaType.parse("image/*"), file))
        }
        // Only the list of parts is passed on, not the built body.
        return dataApi.uploadMultipart(builder.build().parts()).onErrorResumeNext(HttpErrorSingleFunc())
    }
}
