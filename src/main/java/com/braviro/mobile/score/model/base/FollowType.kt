/*
 * Singleton follow types numbered 0 to 6 in value; SourceType.toFollow produces only
 * FollowTypeZero through FollowTypeFour of them.
 */
package com.braviro.mobile.score.model.base

/**
 * 跟随类型
 */
sealed class FollowType(val value: Int) {

    object FollowTypeZero : FollowType(0)

    object FollowTypeOne : FollowType(1)

    object FollowTypeTwo : FollowType(2)

    object FollowTypeThree : FollowType(3)

    object FollowTypeFour : FollowType(4)

    object FollowTypeFive : FollowType(5)

    object FollowTypeSix : FollowType(6)
}
