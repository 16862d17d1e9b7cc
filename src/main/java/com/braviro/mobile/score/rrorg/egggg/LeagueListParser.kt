/*
 * Reads the league list out of a protobuf football-matches response into id/name pairs, keeping
 * the inherited status and message from the outer response. The list is reused across calls,
 * cleared each time, and returned as the same instance.
 */
package com.braviro.mobile.score.rrorg.egggg

import com.google.protobuf.InvalidProtocolBufferException
import com.braviro.mobile.score.model.qiuyou.NamedId
import com.braviro.mobile.score.protobuf.base.QtResponseProto
import com.braviro.mobile.score.protobuf.qiuyou.QyFootballPlayMatches
import com.braviro.mobile.score.rrorg.LoginState

open class LeagueListParser : LoginState() {
    var leagues: MutableList<NamedId> = ArrayList()
        private set

    fun parseLeagues(resultData: ByteArray?): List<NamedId> {
        leagues.clear()

        // Stays -1 when the input is null or the outer response fails to parse.
        status = -1
        if (resultData == null) return leagues

        try {
            val responseProto = QtResponseProto.parseFrom(resultData)
            status = responseProto.status
            message = responseProto.message

            val footballMatches = QyFootballPlayMatches.parseFrom(responseProto.payload)
            // Only the payload's leagues are read; its matches are ignored.
            footballMatches.leaguesList.forEach { leagues.add(NamedId(it.id, it.name)) }
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
        }

        return leagues
    }


}
