/*
 * A message row carrying its sender's BaseUserInfo plus unread and sending flags; time must be
 * passed, and the item type defaults to ImageItemType (2).
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.mobile.score.model.base.BaseUserInfo
import java.util.Date

open class UserMessageItem(
    var messageId: Long = 0L,
    /**
     * 用户信息
     */
    var user: BaseUserInfo = BaseUserInfo(),
    var content: String = "",
    var isUnread: Boolean = false,
    var isSending: Boolean = false,
    time: Date?,
    isStick: Boolean = false,
    itemType: Int = ArticleItemType.ImageItemType.value,
) : SortableArticleItem(time, isStick, itemType)
