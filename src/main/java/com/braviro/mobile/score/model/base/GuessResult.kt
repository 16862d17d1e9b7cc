package com.braviro.mobile.score.model.base

/**
 * @describe 盘赛果
 */
sealed class GuessResult constructor(val code: Int) {
    /**
     * Code 0. parseGuess falls back to this when the result field will not parse.
     */
    object VoidResult : GuessResult(0)

    /**
     * 赛果赢
     */
    object WinResult : GuessResult(1)

    /**
     * 赛果走水
     */
    object DrawResult : GuessResult(2)

    /**
     * 赛果输
     */
    object LoseResult : GuessResult(3)

    /**
     * 赛果赢一半
     */
    object HalfWinResult : GuessResult(4)

    object BigResult : GuessResult(5)

    /**
     * 赛果输一半
     */
    object HalfLoseResult : GuessResult(6)

    object UnknownResult : GuessResult(7)

    // The draw and the "small" pick of a guess, as the match blocks mark them; toGuessResult gives
    // neither (no file of the tree names their codes).
    object TieResult : GuessResult(8)

    object SmallResult : GuessResult(9)

}
