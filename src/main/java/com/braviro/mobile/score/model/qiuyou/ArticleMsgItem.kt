/*
 * Holds one post-push row of a recycler list, with author, group, text and unread count, and
 * orders rows by time, newest first.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.BaseGroupInfo
import com.braviro.mobile.score.model.base.BaseUserInfo
import java.util.Date

/**
 * 帖子push列表项
 */

open class ArticleMsgItem(
        var articleId: Int = 0,
        var user: BaseUserInfo = BaseUserInfo(),
        var group: BaseGroupInfo = BaseGroupInfo(),
        var content: String = "",
        var time: Date?,
        var unreadCount: Int = 0,
        itemType: Int = ArticleItemType.GroupItemType.value
) : BaseRecyclerItem(itemType), Comparable<ArticleMsgItem>{

    /**
     * Descending by timestamp: this at 2000 ms and other at 1000 gives -1, so this sorts first; a
     * null time counts as 0 and sorts last.
     */
    override fun compareTo(other: ArticleMsgItem): Int {
        val otherTime = other.time?.time ?: 0L
        val thisTime = time?.time ?: 0L
        return if (otherTime < thisTime) -1 else if (otherTime == thisTime) 0 else 1
    }
}
