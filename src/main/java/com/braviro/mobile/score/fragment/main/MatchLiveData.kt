/*
 * Wraps one Lq_Match as two LiveData streams for LROCViewModelSource. match holds the league short
 * name and both teams, and is set once. matchChange holds league id, time, state and scores, and
 * applyUpdate replaces it with an updated copy.
 */
package com.braviro.mobile.score.fragment.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.other.ScoreUpdate
import gggd.rpd.topped.stdgge.util.NumberUtil

class MatchLiveData(match: Lq_Match) : LROCViewModelSource {
    private val matchData = MutableLiveData<LROCMatch>()

    private val changeData = MutableLiveData<LROCChange>()


    init {
        matchData.value = LROCMatch(match.leagueShortName, match.homeTeam, match.guestTeam)

        changeData.value = LROCChange(match.leagueId, match.matchTime, match.matchState, match.homeScore, match.guestScore)
    }

    override fun applyUpdate(update: ScoreUpdate?) {
        // A null update changes nothing, and a non-numeric statusCode becomes status 0. Because it
        // assigns value, this must run on the main thread.
        changeData.value?.also {
            if (update != null) {
                changeData.value = it.copy(matchTime = update.matchTime, status = NumberUtil.parseIntOrZero(update.statusCode), homeScore = update.homeScore, guestScore = update.awayScore)
            }
        }
    }

    override val match: LiveData<LROCMatch>
        get() = matchData

    override val matchChange: LiveData<LROCChange>
        get() = changeData
}
