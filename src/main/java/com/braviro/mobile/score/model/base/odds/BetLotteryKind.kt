package com.braviro.mobile.score.model.base.odds

/**
 * Which rows of a lottery (1X2) guess a match shows: the plain one, the handicapped one, or both
 * (the topic detail's and the tips' match blocks choose it from the guesses' goals).
 */
sealed class BetLotteryKind {
    object LeftChoice : BetLotteryKind()

    object RightChoice : BetLotteryKind()

    object BothChoices : BetLotteryKind()
}
