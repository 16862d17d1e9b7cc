package com.braviro.mobile.score.model.event.member

/**
 * 重置到第一页的事件
 *
 */
object ResetToFirstPageEvent
