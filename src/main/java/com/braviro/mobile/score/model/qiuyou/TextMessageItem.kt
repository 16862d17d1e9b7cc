/*
 * Text message entry that adds content and an unread flag to the base message fields; itemType
 * defaults to 103 and time must be passed.
 */
package com.braviro.mobile.score.model.qiuyou

import java.util.Date

open class TextMessageItem(messageId: Long = 0,
                           var content: String = "",
                           time: Date?,
                           var isUnread: Boolean = false,
                           isSelected: Boolean = false,
                           itemType: Int = 103) : BaseMessageItem(messageId, time, isSelected, itemType)
