/*
 * Builds up comment replies across pages. A refresh empties the list first and stores the current
 * time, in seconds, under "qiuba_msg_time". A later page is appended to the existing list.
 * nextPageFlag is always replaced by the value from the latest response.
 */
package com.braviro.mobile.score.manager.qiuba

import com.braviro.mobile.score.model.base.NextPage

import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.protobuf.qiuba.MyCommentReply
import com.braviro.mobile.score.protobuf.qiuba.MyCommentReplyList

class MyCommentReplyManager {
    val replies by lazy { ArrayList<MyCommentReply>() }
    var nextPageFlag: NextPage = NextPage()

    fun loadReplies(data: MyCommentReplyList, isRefresh: Boolean) {
        if (isRefresh) {
            replies.clear()
            SystemSettings.putLong("qiuba_msg_time", System.currentTimeMillis() / 1000)
        }
        replies.addAll(data.replyListList)
        val nextPageFlagValue = data.nextPageFlag
        nextPageFlag = NextPage(nextPageFlagValue.value)
    }
}
