/*
 * Decodes the in-play list in two stages. The outer envelope supplies the status and message, and
 * its payload is decoded as the match list. That list is filtered to the league given at
 * construction and mapped into the chooser's match models, each stamped with the caller's league
 * name. Callers keep a reference to dataList, so it must be refilled rather than replaced.
 */
package com.braviro.mobile.score.parser.qiuyou

import com.google.protobuf.InvalidProtocolBufferException
import com.braviro.mobile.score.model.qiuyou.QyBaseMatch
import com.braviro.mobile.score.model.qiuyou.QyBaseTeamInfo
import com.braviro.mobile.score.model.qiuyou.QyFootballMatch
import com.braviro.mobile.score.model.qiuyou.QyFootballTeamInfo
import com.braviro.mobile.score.model.qiuyou.QyHandicap
import com.braviro.mobile.score.protobuf.base.QtResponseProto
import com.braviro.mobile.score.protobuf.qiuyou.QyFootballPlayMatches
import com.braviro.mobile.score.rrorg.LoginState

/**
 * The football matches of one league from the circles' in-play list (QiuyouInPlayMatches: a response
 * envelope whose payload is QyFootballPlayMatches), for the match chooser. dataList is the list the
 * chooser's adapter shows; parse() refills it in place.
 */
class FootballMatchParser(private val leagueId: Int) : LoginState() {
    val dataList: MutableList<QyFootballMatch> = ArrayList()

    fun parse(resultData: ByteArray?, leagueName: String) {
        // Clearing first means that null input or a failed decode leaves an empty list, not the
        // previous matches.
        dataList.clear()
        // -1 marks failure until the envelope is read, so null input reports failure.
        status = -1
        if (resultData == null) return
        try {
            val response = QtResponseProto.parseFrom(resultData)
            status = response.status
            message = response.message
            // If the payload fails to decode here, no match is added yet, and the envelope's
            // message stays while status goes back to -1.
            QyFootballPlayMatches.parseFrom(response.payload).matchesList
                .filter { it.leagueId == leagueId }
                .forEach { match ->
                    dataList.add(QyFootballMatch(
                        QyBaseMatch(match.id, match.matchState, match.matchTime, match.leagueId, leagueName),
                        match.startTime,
                        team(match.homeTeam),
                        team(match.awayTeam),
                        QyHandicap(match.letGoalHandicap, match.ouHandicap),
                        match.isAnimationLive))
                }
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            status = -1
        }
    }

    /**
     * Both sides are mapped the same way: id, name, full-time and half-time scores, then yellow
     * and red cards.
     */
    private fun team(info: QyFootballPlayMatches.TeamInfo) = QyFootballTeamInfo(
        QyBaseTeamInfo(info.id, info.name, info.score, info.halfScore), info.yellowCard, info.redCard)
}
