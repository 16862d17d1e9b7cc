package com.braviro.mobile.score.model.event

/**
 * Title:有数数据未读事件
 */
data class HasQyDbUnreadEvent(var hasUnread: Boolean)
