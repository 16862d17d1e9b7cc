/*
 * Filters the matches in a protobuf response down to one league and turns them into basketball
 * match models. The league is fixed when the parser is built, and the league name passed to each
 * call is copied into every match. Each call reuses the single `matches` list and hands back that
 * same instance, so a list from an earlier call changes on the next call.
 */
package com.braviro.mobile.score.rrorg.egggg

import com.google.protobuf.InvalidProtocolBufferException
import com.braviro.mobile.score.model.qiuyou.QyBaseMatch
import com.braviro.mobile.score.model.qiuyou.QyBaseTeamInfo
import com.braviro.mobile.score.model.qiuyou.QyBasketballMatch
import com.braviro.mobile.score.model.qiuyou.QyBasketballTeamInfo
import com.braviro.mobile.score.model.qiuyou.QyHandicap
import com.braviro.mobile.score.protobuf.base.QtResponseProto
import com.braviro.mobile.score.protobuf.qiuyou.QyBasketballPlayMatches
import com.braviro.mobile.score.rrorg.LoginState

/**
 * "com.braviro.mobile.score.rrorg.egggg"
 * Desc: 篮球比赛信息数据解析
 */
class BasketballMatchParser(private var leagueId: Int) : LoginState() {
    val matches: MutableList<QyBasketballMatch> = ArrayList()

    fun parseMatches(resultData: ByteArray?, leagueName: String): List<QyBasketballMatch> {
        // Clearing first means a null or unparsable input returns an empty list, not the previous
        // results.
        matches.clear()

        // Status stays -1 when the input is null or the outer response cannot be parsed; it only
        // takes the response's value once that parse succeeds.
        status = -1
        if (resultData == null) return matches

        try {
            val responseProto = QtResponseProto.parseFrom(resultData)
            status = responseProto.status
            message = responseProto.message

            // If the payload fails to parse, status and message already hold the response's values
            // while the list stays empty.
            val footballProto = QyBasketballPlayMatches.parseFrom(responseProto.payload)
            footballProto.matchesList.forEach { match ->
                if (leagueId == match.leagueId){
                    val homeTeam = match.homeTeam
                    val awayTeam = match.awayTeam
                    matches.add(QyBasketballMatch(
                            QyBaseMatch(match.id, match.matchState, match.matchTime, match.leagueId, leagueName),
                            match.remainTime,
                            QyBasketballTeamInfo(QyBaseTeamInfo(homeTeam.id, homeTeam.name, homeTeam.score, homeTeam.halfScore)),
                            QyBasketballTeamInfo(QyBaseTeamInfo(awayTeam.id, awayTeam.name, awayTeam.score, awayTeam.halfScore)),
                            QyHandicap(match.letGoalHandicap, match.ouHandicap),
                            match.isAnimationLive))
                }
            }
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
        }

        return matches
    }

}
