/*
 * Holds the league and team names the header shows for a match.
 */
package com.braviro.mobile.score.fragment.main

data class LROCMatch(
        val league: String,
        val homeTeam: String,
        val guestTeam: String
)
