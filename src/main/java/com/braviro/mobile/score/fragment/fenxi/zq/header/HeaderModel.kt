/*
 * Holds a match header's follow state, tab flag, match and start times, status, and full- and
 * half-time scores kept as strings.
 */
package com.braviro.mobile.score.fragment.fenxi.zq.header

data class HeaderModel(
        val isFollowed: Boolean,
        val isAirLiveTab: Boolean,
        val matchTime: String,
        val startTime: String,
        val status: Int,
        val homeScore: String,
        val homeHalf: String,
        val guestScore: String,
        val guestHalf: String
) {
    override fun toString(): String {
        // The printed name is HeaderModelChange, not the class name, so logs show that label.
        return "HeaderModelChange(isFollowed=$isFollowed, isAirLiveTab=$isAirLiveTab, matchTime=$matchTime, startTime=$startTime, status=$status, homeScore=$homeScore, homeHalf=$homeHalf, guestScore=$guestScore, guestHalf=$guestHalf)"
    }
}
