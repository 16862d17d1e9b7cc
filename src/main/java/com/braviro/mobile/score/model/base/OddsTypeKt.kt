package com.braviro.mobile.score.model.base

/**
 * 数值转结果类型
 */
fun toGuessResult(value: Int): GuessResult {
    // Any value that matches none of the seven listed results becomes VoidResult, not
    // UnknownResult.
    return when (value) {
        GuessResult.WinResult.value -> GuessResult.WinResult
        GuessResult.DrawResult.value -> GuessResult.DrawResult
        GuessResult.LoseResult.value -> GuessResult.LoseResult
        GuessResult.HalfWinResult.value -> GuessResult.HalfWinResult
        GuessResult.BigResult.value -> GuessResult.BigResult
        GuessResult.HalfLoseResult.value -> GuessResult.HalfLoseResult
        GuessResult.UnknownResult.value -> GuessResult.UnknownResult
        else -> GuessResult.VoidResult
    }
}
