/*
 * Holds the league and ball-kind choices for a match filter, which loadFromProto rebuilds from a
 * VCaiFilterAllMatch message. Both lists are public and mutable. The two query methods only read
 * them, so they see whatever the last load or outside edit left.
 */
package com.braviro.mobile.score.rrorg.dpotepro

import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.match.VCaiLeague as LeagueModel
import com.braviro.mobile.score.model.match.VCaiBallKind as MatchKindModel
import com.braviro.mobile.score.protobuf.vcai.VCaiFilterAllMatch

class MatchFilterStore {

    var matchClasses: ArrayList<LeagueModel> = ArrayList()
    var matchKinds: ArrayList<MatchKindModel> = ArrayList()

    /**
     * Returns a new list of the leagues whose ballKindId matches, in stored order, or an empty
     * list when none match.
     */
    fun filterClassesByKind(ballKind: Int): List<LeagueModel> {
        val result: MutableList<LeagueModel> = ArrayList()
        matchClasses.forEach { leagueModel ->
            if (leagueModel.ballKindId == ballKind) {
                result.add(leagueModel)
            }
        }
        return result
    }

    /**
     * Picks the first football entry; without one it falls back to 0, or to -1 when there are no
     * kinds. For example, with football at positions 1 and 2 the result is 1.
     */
    fun findDefaultKindIndex(): Int {
        var i = 0
        while (i < matchKinds.size) {
            // 找第一个足球的index
            if (matchKinds.get(i).ballKindId == BallKind.BallKindFootball.value) {
                return i
            }
            i++
        }
        return if (matchKinds.isEmpty()) {
            -1
        } else 0
    }

    /**
     * Both lists are cleared first, so a reload replaces the old entries rather than appending to
     * them.
     */
    fun loadFromProto(filterInfo: VCaiFilterAllMatch) {
        matchClasses.clear()
        matchKinds.clear()
        // 解析联赛
        for (levelInfo in filterInfo.matchClassList) {
            val id = levelInfo.id
            val ballKind = levelInfo.kind
            val title = levelInfo.className
            matchClasses.add(LeagueModel(id, ballKind, title))
        }
        // 解析matchKind
        for (kindInfo in filterInfo.matchKindList) {
            val id = kindInfo.id
            val title = kindInfo.name
            matchKinds.add(MatchKindModel(id, title))
        }
    }
}
