/*
 * Converts a QyBasketballMatch into a list holding one Lq_Match, copying its base match, team and
 * handicap data; a null input gives an empty list.
 */
package com.braviro.mobile.score.model.qiuyou

import com.braviro.mobile.score.model.Lq_Match
import gggd.rpd.topped.stdgge.util.DateUtil

fun toLqMatches(protoMatch: QyBasketballMatch?): List<Lq_Match> {
    if (null == protoMatch) {
        return listOf()
    }
    val match = Lq_Match(protoMatch.baseMatch.matchId.toString())
    protoMatch.baseMatch.apply {
        match.state = state
        // The match time is reformatted by DateUtil into DEFAULT_PATTERN rather than copied as it
        // arrives.
        match.matchTime = DateUtil.reformatCompactToLocal(matchTime, DateUtil.DEFAULT_PATTERN)
        match.stage = stage.toString()
        match.leagueShortName = leagueShortName
        match.leagueName = leagueShortName
    }
    match.leftTime = protoMatch.remainTime
    protoMatch.homeTeamInfo.baseInfo.apply {
        match.homeTeam = name
        // Scores, half scores, the stage and both handicap lines are stored as strings through
        // toString.
        match.homeScore = score.toString()
        match.homeHalfScore = halfScore.toString()
    }
    protoMatch.guestTeamInfo.baseInfo.apply {
        match.guestTeam = name
        match.guestScore = score.toString()
        match.guestHalfScore = halfScore.toString()
    }
    match.handicapLine = protoMatch.handicap.line.toString()
    match.overUnderLine = protoMatch.handicap.overUnder.toString()
    return arrayListOf(match)
}
