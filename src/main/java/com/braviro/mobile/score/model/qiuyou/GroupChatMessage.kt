/*
 * Holds the state of one group chat entry in a list, covering unread, sending, mention and mute
 * flags and the user's role.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.mobile.score.model.base.BaseGroupInfo
import java.util.Date

/**
 * time, isStick and itemType are not stored here but passed to SortableArticleItem; itemType
 * defaults to the title row type.
 */
open class GroupChatMessage(
        var messageId : Long = 0,
        var group: BaseGroupInfo = BaseGroupInfo(),
        var content: String = "",
        var isUnread : Boolean = false, //未读消息
        var unreadCount: Int = 0, //未读计数
        var isSending : Boolean = false, //发送中
        var atYouMsgId : Long = 0, //at 你的消息 id
        var articleMsgId : Long = 0, //帖子push消息 id
        var role: Int = 0, //群内用户角色
        var isForbidChat: Boolean = false, //是否禁言
        var isLocked : Boolean = false, //未加入私密群
        time: Date?,
        isStick: Boolean = false,
        itemType: Int = ArticleItemType.TitleItemType.value

): SortableArticleItem(time, isStick, itemType) {
}
