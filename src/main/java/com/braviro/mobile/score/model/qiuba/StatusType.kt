package com.braviro.mobile.score.model.qiuba

/**
 * Values are 0 to 5 plus -1. Map raw ints by matching value, since there is no ordinal.
 */
sealed class StatusType(val value: Int) {
    object StatusTypeZero : StatusType(0)
    object StatusTypeOne : StatusType(1)
    object StatusTypeTwo : StatusType(2)
    object StatusTypeThree : StatusType(3)
    object StatusTypeFour : StatusType(4)
    object StatusTypeFive : StatusType(5)
    object StatusTypeMinusOne : StatusType(-1)
}
