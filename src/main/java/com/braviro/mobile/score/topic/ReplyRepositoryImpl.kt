package com.braviro.mobile.score.topic

import com.braviro.mobile.score.common.UrlRequestUtil
import com.braviro.mobile.score.network.api.qiuba.MyCommentReplyApi as ReplyApi
import com.braviro.mobile.score.http.retrofit.RetrofitBuilder
import com.braviro.mobile.score.protobuf.qiuba.MyCommentReplyList
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single as gg

class ReplyRepositoryImpl : ReplyRepository {

    /**
     * Built once, on first use, against the text service.
     */
    private val replyApi by lazy {
        RetrofitBuilder.getTxtService().createService(ReplyApi::class.java)
    }

    override fun getReplyList(nextPageFlag: String?): gg<MyCommentReplyList> {
        // A null nextPageFlag is handed to keyValueToMap as is; that helper decides the query
        // parameters it yields.
        return replyApi.fetchMyCommentReplies(UrlRequestUtil.keyValueToMap(nextPageFlag)).onErrorResumeNext(HttpErrorSingleFunc())
    }

}
