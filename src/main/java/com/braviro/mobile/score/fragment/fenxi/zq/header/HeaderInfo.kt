package com.braviro.mobile.score.fragment.fenxi.zq.header

/**
 * desc : 足球赛事头部实体类
 */
data class HeaderInfo(
     val  status :Int,
     val  matchId :String,
     val  homeID :String,
     val  homeIcon :String,
     val  homeTeam :String,
     val  homeRank :String,
     val  guestID :String,
     val  guestIcon :String,
     val  guestTeam :String,
     val  guestRank :String,
     val  league :String,
     val  matchTime :String,
     val  weather :String,
     val  leagueKind : Int,
     val  leagueId :String,
     val  seasonList :String,
     val  leagueName :String,
     val  roundGrouping :String,
     val  hasVCai : Boolean,
     val  hasYP : Boolean,
     val  hasDB : Boolean,
     val  hasQB : Boolean,
     val  canFollow : Boolean,
     val  hasAnimate : Boolean,
     val  hasScout : Boolean,
     val  hasAirLive : Boolean,
     val  hasHDLive : Boolean,
     val  hasMember : Boolean,
     val  hasQY : Boolean,
     val  addTime :String

) {
    /** The league name leads to the league page when the header names the league. */
    fun isLeagueClickable(): Boolean = leagueId.isNotEmpty()
}

/** The header view model's name for the header record. */
typealias HeaderState = HeaderInfo
