/*
 * Group notice entry that adds sender, title, content, group id, unread flag, category and state
 * to the base message fields; time has no default and must be passed.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.mobile.score.model.base.BaseUserInfo

import java.util.Date

/**
 * itemType defaults to 102 and msgType to CategoryOne's value 1; sorting and selection come from
 * BaseMessageItem.
 */
open class GroupNotice(messageId: Long = 0,
                       var userInfo: BaseUserInfo = BaseUserInfo(),
                       var title: String = "",
                       var content: String = "",
                       time: Date?,
                       var groupId: Int = 0,
                       var isUnread: Boolean = false,
                       var msgType: Int = Category.CategoryOne.value,
                       var state: Int = 0,
                       isSelected: Boolean = false,
                       itemType: Int = 102) : BaseMessageItem(messageId, time, isSelected, itemType)
