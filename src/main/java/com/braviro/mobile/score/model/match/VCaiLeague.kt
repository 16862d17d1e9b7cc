/*
 * Immutable value tying a league's id and name to a ball kind.
 */
package com.braviro.mobile.score.model.match

data class VCaiLeague(
        val leagueId: Int,
        val ballKindId: Int,
        val leagueName: String)
