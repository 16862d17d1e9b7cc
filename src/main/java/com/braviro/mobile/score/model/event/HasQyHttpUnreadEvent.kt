package com.braviro.mobile.score.model.event

/**
 * Same shape as HasQyDbUnreadEvent, yet a distinct type; they never compare equal.
 */
data class HasQyHttpUnreadEvent(var hasUnread: Boolean)
