package com.braviro.mobile.score.model.event

/**
 * Title:关注事件
 */
data class FollowEvent(var isLq: Boolean, var isToFollow: Boolean, var matchID: String)
