/*
 * Maps guess kinds and plain integers to source types.
 */
package com.braviro.mobile.score.model.base

/**
 * 竞猜方式转资料来源类型
 */
fun GuessKind.toModule(): SourceType {
    // GuessKindThree gives SourceTypeFive and the other kinds give SourceTypeFour; passed on
    // through toFollow, both end as FollowTypeFour.
    return if (this == GuessKind.GuessKindThree) SourceType.SourceTypeFive else SourceType.SourceTypeFour
}

/**
 * int 转 资料来源类型
 */
fun toSourceType(value: Int): SourceType {
    // Values 1 to 6 select the matching object; 0, negatives and anything above 6 become
    // SourceTypeZero.
    return when (value) {
        SourceType.SourceTypeOne.value -> SourceType.SourceTypeOne
        SourceType.SourceTypeTwo.value -> SourceType.SourceTypeTwo
        SourceType.SourceTypeThree.value -> SourceType.SourceTypeThree
        SourceType.SourceTypeFour.value -> SourceType.SourceTypeFour
        SourceType.SourceTypeFive.value -> SourceType.SourceTypeFive
        SourceType.SourceTypeSix.value -> SourceType.SourceTypeSix
        else -> SourceType.SourceTypeZero
    }
}
