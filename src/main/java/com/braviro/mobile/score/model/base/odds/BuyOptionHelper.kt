package com.braviro.mobile.score.model.base.odds

/**
 * The pick sent as "buy" with a published topic's match: the outcome the poster chose for the kind.
 * No file says what the handicap call's flag changes, so both calls give the chosen outcome.
 */
object BuyOptionHelper {
    fun getBuyOption(outcome: Outcome?, kind: HandicapKind?): Outcome = requireNotNull(outcome) { "no pick for $kind" }

    fun getHandicapBuyOption(outcome: Outcome?, kind: HandicapKind?, reverse: Boolean): Outcome = getBuyOption(outcome, kind)
}
