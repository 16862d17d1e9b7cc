/*
 * Converts an integer code into a GuessResult singleton by comparing it against each result's code
 * in turn.
 */
package com.braviro.mobile.score.model.base

/**
 * 数值转结果类型
 */
fun toGuessResult(value: Int): GuessResult {
    // Branches are tried top to bottom, so if two results shared a code the earlier one wins; an
    // unmatched number yields VoidResult, not UnknownResult.
    return when (value) {
        GuessResult.WinResult.code -> GuessResult.WinResult
        GuessResult.DrawResult.code -> GuessResult.DrawResult
        GuessResult.LoseResult.code -> GuessResult.LoseResult
        GuessResult.HalfWinResult.code -> GuessResult.HalfWinResult
        GuessResult.BigResult.code -> GuessResult.BigResult
        GuessResult.HalfLoseResult.code -> GuessResult.HalfLoseResult
        GuessResult.UnknownResult.code -> GuessResult.UnknownResult
        else -> GuessResult.VoidResult
    }
}
