package com.braviro.mobile.score.utils

import com.braviro.mobile.score.model.other.ScoreUpdate

/**
 * Looks up the live change of one match in a batch of changes.
 */
object ScoreUpdateUtils {
    /**
     * The change of [matchId] for the sport [ballType] (1 football, 2 basketball) in [changes], or
     * null when the batch holds none.
     */
    @JvmStatic
    fun findScoreUpdate(changes: List<ScoreUpdate>?, ballType: Int, matchId: String?): ScoreUpdate? =
        changes?.firstOrNull { it.sportType == ballType && it.matchId == matchId }
}
