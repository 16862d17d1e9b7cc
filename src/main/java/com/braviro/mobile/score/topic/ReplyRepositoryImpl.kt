/*
 * Implements ReplyRepository with a txtService proxy that is created lazily. UrlUtils.parseParams
 * converts nextPageFlag into request parameters for fetchMyCommentReplies, and errors are mapped
 * through HttpErrorSingleFunc.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.common.UrlUtils
import com.braviro.mobile.score.network.api.qiuba.MyCommentReplyApi as ReplyApi
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.protobuf.qiuba.MyCommentReplyList
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

class ReplyRepositoryImpl : ReplyRepository {

    private val replyApi by lazy {
        RetrofitProvider.txtService.create(ReplyApi::class.java)
    }

    override fun getReplyList(nextPageFlag: String?): Single<MyCommentReplyList> {
        return replyApi.fetchMyCommentReplies(UrlUtils.parseParams(nextPageFlag)).onErrorResumeNext(HttpErrorSingleFunc())
    }

}
