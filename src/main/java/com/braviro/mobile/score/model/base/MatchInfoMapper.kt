/*
 * Builds MatchInfo2 from either a protobuf match or a caret-separated string, and both paths pass
 * the ball kind through kindCode. The protobuf path formats the match time from its seconds with
 * DateUtil and leaves leagueColor empty. The string path copies the time and colour verbatim,
 * needs at least nine fields, and returns null when there are fewer.
 */
package com.braviro.mobile.score.model.base

import com.braviro.mobile.score.common.CommonUtils as CommonUtil
import com.braviro.mobile.score.protobuf.qiuba.ThemeDetailInfo
import gggd.rpd.topped.stdgge.util.DateUtil
import gggd.rpd.topped.stdgge.util.NumberUtil

fun ThemeDetailInfo.MatchInfo.genBaseMatchModel(): MatchInfo2 {
    return MatchInfo2(
            ballKind = this.ballKind.kindCode(),
            matchId = this.id,

            leagueName = this.sclassName,
            matchTime = DateUtil.formatTime(this.matchTime.seconds, DateUtil.DATE_FORMAT),
            homeName = this.hostName,
            guestName = this.guestName,
            leagueColor = "",
            homeScore = this.hostScore.toString(),
            guestScore = this.guestScore.toString(),
            status = this.matchState,
            statusDesc = this.stateBrief.value,
            detailUrl = this.detailUrl.value
    )
}

fun parseMatchInfo(ballKind: Int, string: String): MatchInfo2? {
    val ss = string.split("\\^".toRegex()).toTypedArray()
    return if (ss.size < 9) {
        null
    } else {
        // kindCode treats ballKind as an API code: 1, 2 or 6 become the matching internal code,
        // and anything else becomes BallKindUnknown's code.
        MatchInfo2(
                ballKind = ballKind.kindCode(),
                matchId = CommonUtil.parseIntOrZero(ss[0]),

                leagueName = ss[1],
                matchTime = ss[2],
                homeName = ss[3],
                guestName = ss[4],
                leagueColor = ss[5],
                homeScore = ss[6],
                guestScore = ss[7],
                status = NumberUtil.parseInt(ss[8])
        )
    }
}
