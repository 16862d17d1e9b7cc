/*
 * A message row with id, text and unread flag; time must be passed, and the type defaults to
 * TopItemType (3).
 */
package com.braviro.mobile.score.model.qiuyou

import java.util.Date

open class MessageItem(
    var messageId: Long = 0,
    var content: String = "",
    var isUnread: Boolean = false,
    time: Date?,
    isStick: Boolean = false,
    itemType: Int = ArticleItemType.TopItemType.value,
) : SortableArticleItem(time, isStick, itemType)
