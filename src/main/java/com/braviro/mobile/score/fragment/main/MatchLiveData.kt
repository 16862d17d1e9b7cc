package com.braviro.mobile.score.fragment.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.other.ScoreUpdate

class MatchLiveData(match: Lq_Match) : MatchUpdateSource {
    private val matchData = MutableLiveData<MatchSummary>()

    private val matchChange = MutableLiveData<MatchScoreInfo>()


    /**
     * Both values are set up front, so observers get data as soon as they subscribe.
     */
    init {
        matchData.value = MatchSummary(match.leagueName, match.homeTeam, match.guestTeam)

        matchChange.value = MatchScoreInfo(match.leagueId, match.matchTime, match.status, match.score_h, match.score_g)
    }

    /**
     * League id is kept. Only time, status and both scores are replaced.
     */
    override fun applyUpdate(update: ScoreUpdate?) {
        // A null update, or an unset current value, changes nothing.
        matchChange.value?.also {
            if (update != null) {
                matchChange.value = it.copy(matchTime = update.matchTime, status = update.status, homeScore = update.score_h, guestScore = update.score_g)
            }
        }
    }

    override fun getMatch(): LiveData<MatchSummary> {
        return matchData
    }

    override fun getMatchChange(): LiveData<MatchScoreInfo> {
        return matchChange
    }
}
