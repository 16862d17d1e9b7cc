/*
 * Narrows a source type to a follow type, keeping the numbers 1 to 3 and merging 4, 5 and 6 into
 * one.
 */
package com.braviro.mobile.score.model.base

/**
 * 资料来源种类转跟随类型
 */
fun SourceType.toFollow(): FollowType {
    return when (this) {
        SourceType.SourceTypeOne -> FollowType.FollowTypeOne
        SourceType.SourceTypeTwo -> FollowType.FollowTypeTwo
        SourceType.SourceTypeThree -> FollowType.FollowTypeThree
        // Example: SourceTypeSix (6) becomes FollowTypeFour (4); the else branch catches
        // SourceTypeZero.
        SourceType.SourceTypeFour, SourceType.SourceTypeFive, SourceType.SourceTypeSix -> FollowType.FollowTypeFour
        else -> FollowType.FollowTypeZero
    }
}
