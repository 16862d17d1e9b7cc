/*
 * Holds what a match title bar reads: the follow state, flags for which sections to show, league
 * and season details, and the two team names.
 */
package com.braviro.mobile.score.fragment.fenxi.zq.header

data class TitleModel(
        val isFollowed: Boolean,//已关注
        val isAirLiveTab: Boolean,

        val status: Int,
        val matchId: String,
        val isShowV: Boolean,
        val isShowYP: Boolean,
        val isShowDB: Boolean,
        val isShowQB: Boolean,
        val canFollow: Boolean,
        val isShowScout: Boolean,
        val isShowMember: Boolean,
        val isShowQY: Boolean,
        val leagueKind: Int,
        val league: String,
        val leagueId: String,
        val seasonList: String,
        val leagueName: String,
        val roundGrouping: String,
        val homeTeam: String,
        val guestTeam: String
) {
    /**
     * Written by hand, it lists every constructor property in declaration order, so a new property
     * only shows up in logs once it is added here too.
     */
    override fun toString(): String {
        return "TitleModel(isFollowed=$isFollowed, isAirLiveTab=$isAirLiveTab, status=$status, matchId=$matchId, isShowV=$isShowV, " + "isShowYP=$isShowYP, isShowDB=$isShowDB, isShowQB=$isShowQB, canFollow=$canFollow, isShowScout=$isShowScout, isShowMember=$isShowMember, isShowQY=$isShowQY, leagueKind=$leagueKind, league=$league, leagueId=$leagueId, seasonList=$seasonList, leagueName=$leagueName, roundGrouping=$roundGrouping, homeTeam=$homeTeam, guestTeam=$guestTeam)"
    }
}
