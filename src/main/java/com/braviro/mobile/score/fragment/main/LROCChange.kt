/*
 * Carries one score update for the header: time, status and scores.
 */
package com.braviro.mobile.score.fragment.main

data class LROCChange(
        val leagueId: String,
        val matchTime: String,
        val status: Int,
        val homeScore: String,
        val guestScore: String
)
