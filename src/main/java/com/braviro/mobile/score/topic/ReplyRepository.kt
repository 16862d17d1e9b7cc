/*
 * Contract for loading MyCommentReplyList pages, selected by a nullable nextPageFlag.
 */
package com.braviro.mobile.score.topic

import com.braviro.mobile.score.protobuf.qiuba.MyCommentReplyList
import io.reactivex.Single

interface ReplyRepository {

    fun getReplyList(nextPageFlag: String?): Single<MyCommentReplyList>

}
