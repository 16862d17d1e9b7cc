/*
 * Converts between guess-kind and ball-kind numbers: guess value 3 pairs with basketball (2), and
 * every other input falls back to GuessKindOne or football.
 */
package com.braviro.mobile.score.model.base

/**
 * int 转竞猜方式
 */
fun toGuessKind(value: Int): GuessKind {
    return when (value) {
        GuessKind.GuessKindThree.value -> GuessKind.GuessKindThree
        else -> GuessKind.GuessKindOne
    }
}

/**
 * 竞猜方式值转球的种类
 */
fun toBallKind(guessKindValue: Int): BallKind {
    return when (guessKindValue) {
        GuessKind.GuessKindThree.value -> BallKind.BasketballKind
        else -> BallKind.BallKindFootball
    }
}

/**
 * 球的种类值转竞猜方式
 */
fun ballKindToGuessKind(ballKindValue: Int): GuessKind {
    return when (ballKindValue) {
        BallKind.BasketballKind.value -> GuessKind.GuessKindThree
        else -> GuessKind.GuessKindOne
    }
}

/**
 * 球的种类值转竞猜方式值
 */
fun ballKindToGuessKindValue(ballKindValue: Int): Int {
    // Goes through ballKindToGuessKind, so 2 gives 3 and any other number, esports' 6 included,
    // gives 1.
    return ballKindToGuessKind(ballKindValue).value
}
