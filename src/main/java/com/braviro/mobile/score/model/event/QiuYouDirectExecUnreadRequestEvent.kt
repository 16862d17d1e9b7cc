package com.braviro.mobile.score.model.event

/**
 * Title:开启直接执行未读请求接口的事件
 */
data class QiuYouDirectExecUnreadRequestEvent(var exec: Boolean)
