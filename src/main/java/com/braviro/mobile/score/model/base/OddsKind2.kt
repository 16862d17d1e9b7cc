/*
 * Four odds kinds whose codes run 0 to 3 in declaration order.
 */
package com.braviro.mobile.score.model.base

/**
 * @describe 新赔率类型
 */
sealed class OddsKind2 constructor(val code: Int) {
    object OddsA : OddsKind2(0)
    object OddsB : OddsKind2(1)
    object OddsC : OddsKind2(2)
    object OddsD : OddsKind2(3)
}
