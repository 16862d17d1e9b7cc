/*
 * Three singleton guess kinds numbered 1 to 3, whose toString maps them to the codes YP, GP and
 * LP, falling back to YP.
 */
package com.braviro.mobile.score.model.base

/**
 * 竞猜方式
 */
sealed class GuessKind(val value: Int) {

    object GuessKindOne : GuessKind(1)

    object GuessKindTwo : GuessKind(2)

    object GuessKindThree : GuessKind(3)

    override fun toString(): String {
        return when (value) {
            1 -> "YP"
            2 -> "GP"
            3 -> "LP"
            else -> "YP"
        }
    }
}
