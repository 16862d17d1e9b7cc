package com.braviro.mobile.score.model.event

/**
 * Title:用户个性描述改变事件
 */
data class UserDescChangeEvent(val userId: Int, val desc: String)
