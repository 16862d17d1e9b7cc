package com.braviro.mobile.score.model.base.odds

/**
 * The odds kind a route to the odds detail carries as its preference (the analysis tab's "sb_odds"
 * click sends [Preference]).
 */
sealed class OddsKind(val value: Int) {
    object Preference : OddsKind(0) {
        fun defaultValue(): Int = value
    }
}
