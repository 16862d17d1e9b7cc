/*
 * Holds one guess on a match's handicap line, keeping the line and its outcomes as strings.
 */
package com.braviro.mobile.score.model.base

import gggd.rpd.topped.stdgge.util.NumberUtil
import com.braviro.mobile.score.model.base.odds.HandicapKind

data class BaseGuessModel(
    val ballKind: Int,
    val matchId: Int,
    val handicapKind: HandicapKind,
    val userGuessKind: GuessResult,
    val up: String,
    val goal: String, //盘口【亚盘、大小盘】
    val down: String,
    val draw: String,
    val goalDesc: String,
    val guessResult: Int
) {

    /**
     * Compares goal to "0" only after NumberUtil.removeTrailingZeros, so the check depends on that
     * normalised form rather than the raw string.
     */
    fun isGoalZero() = NumberUtil.removeTrailingZeros(goal) == "0"
}
