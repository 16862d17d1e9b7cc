/*
 * Three period types with codes 1 to 3; no type uses 0.
 */
package com.braviro.mobile.score.model.base

/**
 * @describe 赛事节类型
 */
sealed class PeriodType constructor(val code: Int) {

    object FirstPeriod : PeriodType(1)

    object SecondPeriod : PeriodType(2)

    object ThirdPeriod : PeriodType(3)

}
