/*
 * Immutable value for one match row: ids, league, time, teams, discussion count and handicap.
 */
package com.braviro.mobile.score.model.match

data class VCaiIndexMatchModel(
        val matchId: Int,
        val ballType: Int,
        val leagueName: String,
        val matchTime: String,
        val teamHost: String,
        val teamGuest: String,
        val hotDiscuss: Int,
        val handicap: String)
