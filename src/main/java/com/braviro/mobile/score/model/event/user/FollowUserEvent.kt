package com.braviro.mobile.score.model.event.user

import com.braviro.mobile.score.model.base.FollowType

/**
 * 关注/取消关注某个用户
 * @param isFollow 是否关注
 * @param followKind 关注类型
 */
data class FollowUserEvent(var userId: Int, var isFollow: Boolean, var followKind: Int = FollowType.FollowTypeZero.value)
