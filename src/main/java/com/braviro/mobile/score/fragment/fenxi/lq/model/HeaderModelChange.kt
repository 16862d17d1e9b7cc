/*
 * Immutable data class holding a header's follow and tab flags, time, league id, status and
 * scores, with value equality and copy().
 */
package com.braviro.mobile.score.fragment.fenxi.lq.model

/**
 * Full and half scores are Strings, but the five numbered scores per side are Ints, so they need
 * no parsing.
 */
data class HeaderModelChange(
    val isFollowed: Boolean,
    val isAirLiveTab: Boolean,
    val time: String,
    val leagueId: String,
    val status: Int,
    val homeScore: String,
    val homeHalf: String,
    val guestScore: String,
    val guestHalf: String,
    val updateType: Int,
    val updateFlag: Int,
    val homeScore1: Int,
    val homeScore2: Int,
    val homeScore3: Int,
    val homeScore4: Int,
    val homeScore5: Int,
    val guestScore1: Int,
    val guestScore2: Int,
    val guestScore3: Int,
    val guestScore4: Int,
    val guestScore5: Int
)
