/*
 * Seven singleton source types numbered 0 to 6; toSourceType turns a number back into one, and
 * toFollow narrows them to follow types.
 */
package com.braviro.mobile.score.model.base

/**
 * 资料来源种类
 */
sealed class SourceType(val value: Int) {

    object SourceTypeZero : SourceType(0)

    object SourceTypeOne : SourceType(1)

    object SourceTypeTwo : SourceType(2)

    object SourceTypeThree : SourceType(3)

    object SourceTypeFour : SourceType(4)

    object SourceTypeFive : SourceType(5)

    object SourceTypeSix : SourceType(6)
}
