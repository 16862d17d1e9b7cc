package com.braviro.mobile.score.model.event.member

/**
 * 更新某个成员的事件
 */
object MemberUpdatedEvent
