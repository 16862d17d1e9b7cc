/*
 * Reads the Qy football and basketball match models: one helper picks the match id by sport, and
 * the other copies a football match into the Zq_Match shape as a one-element list.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.BallKind
import gggd.rpd.topped.stdgge.util.DateUtil

/**
 * Returns 0 when the kind is neither football nor basketball, or when that sport's match or its
 * baseMatch is null; the other sport's match is ignored.
 */
fun getMatchId(ballKind : Int, fbMatch : QyFootballMatch?, bbMatch : QyBasketballMatch?): Int {
    var matchId = 0
    if (ballKind == BallKind.BallKindFootball.value) {
        matchId = fbMatch?.baseMatch?.id ?: 0
    } else if (ballKind == BallKind.BasketballKind.value) {
        matchId = bbMatch?.baseMatch?.id ?: 0
    }
    return matchId
}

/**
 * Being an extension on a nullable receiver, it can be called on null, and then returns an empty
 * list.
 */
fun QyFootballMatch?.toZqMatches(): List<Zq_Match> {
    val zqMatchArr = ArrayList<Zq_Match>()
    if (this == null) {
        return emptyList()
    }
    val baseMatch = this.baseMatch
    val zqMatch = Zq_Match(baseMatch.id.toString())
    zqMatch.matchState = baseMatch.matchState
    // Both time texts are formatted from millisecond values with the default pattern; startTime
    // comes from the match itself, not from baseMatch.
    zqMatch.matchTime = DateUtil.formatMillis(baseMatch.matchTime, DateUtil.DEFAULT_PATTERN)
    zqMatch.leagueId = baseMatch.leagueId.toString()
    zqMatch.leagueName = baseMatch.leagueName
    zqMatch.leagueAbbr = baseMatch.leagueName
    zqMatch.startTimeText = DateUtil.formatMillis(startTime, DateUtil.DEFAULT_PATTERN)
    val homeTeamInfo = homeTeam.baseInfo
    zqMatch.homeName = homeTeamInfo.name
    // Scores, half scores and card counts are converted to strings, because the Zq_Match fields
    // they fill hold text.
    zqMatch.homeScore = homeTeamInfo.score.toString()
    zqMatch.homeHalf = homeTeamInfo.halfScore.toString()
    val guestTeamInfo = guestTeam.baseInfo
    zqMatch.awayName = guestTeamInfo.name
    zqMatch.awayScore = guestTeamInfo.score.toString()
    zqMatch.guestHalfScore = guestTeamInfo.halfScore.toString()
    zqMatch.homeRed = homeTeam.redCard.toString()
    zqMatch.homeYellow = homeTeam.yellowCard.toString()
    zqMatch.guestRed = guestTeam.redCard.toString()
    zqMatch.guestYellow = guestTeam.yellowCard.toString()
    zqMatchArr.add(zqMatch)
    return zqMatchArr
}
