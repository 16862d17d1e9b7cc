/*
 * Only two nested objects exist, and each carries a fixed Int value.
 */
package com.braviro.mobile.score.model.qiuba

sealed class ValueType private constructor(val value: Int) {
    object ValueTypeZero : ValueType(0)
    object ValueTypeOne: ValueType(1)
}
