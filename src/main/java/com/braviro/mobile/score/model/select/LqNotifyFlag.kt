/*
 * Pairs a match ID string with a home-side flag; data-class equality compares both.
 */
package com.braviro.mobile.score.model.select

data class LqNotifyFlag(
        val matchID: String,
        val isHome: Boolean
)
