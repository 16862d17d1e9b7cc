/*
 * Holds one theme-comment row with its praise preview and replies, which callers change in place
 * as users praise or replies are removed.
 */
package com.braviro.mobile.score.model.qiuba

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.protobuf.qiuba.Author
import com.braviro.mobile.score.protobuf.qiuba.ThemeComment

class ThemeCommentItem(
    val comment: ThemeComment,
    val praiseList: ArrayList<Author>,
    var praiseCount: Int,
    val replyList: ArrayList<ThemeComment.ReplyCommentInfo>,
    var showMore: Boolean
) : BaseRecyclerItem(SortType.SortTypeFive.value) {

    fun addPraise(userId: Int, userName: String) {
        // The preview only grows while it holds fewer than three entries; praiseCount rises on
        // every call.
        if (praiseList.size < 3)
            praiseList.add(Author.newBuilder().setUserId(userId).setUserName(userName).build())
        praiseCount += 1
    }

    fun removeReply(reply: ThemeComment.ReplyCommentInfo) {
        replyList.remove(reply)
    }
}
