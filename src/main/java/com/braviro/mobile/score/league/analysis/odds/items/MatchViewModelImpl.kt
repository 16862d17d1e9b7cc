/*
 * Backs one odds row by holding an OddsValue and, when clicked, navigating to match detail through
 * the delegated OddsListViewModel.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.mobile.score.model.base.odds.change.OddsChangeType
import com.braviro.mobile.score.model.match.live.item.OddsValue
import com.braviro.mobile.score.rrod.Route

/**
 * 比赛的ViewModel
 */
class MatchViewModelImpl(val state: OddsValue, private val delegate: OddsListViewModel) : MatchViewModel, OddsListViewModel by delegate {

    /**
     * Each call returns a new LiveData whose value is state.
     */
    override fun liveState(): LiveData<OddsValue> = MutableLiveData<OddsValue>().apply { value = state }

    override fun onMatchClick() {
        // The value is the non-null state, so this block runs on every click.
        liveState().value?.let {
            // A LIVE change type opens MatchDetail with 1, and any other type opens it with 0.
            if (OddsChangeType.LIVE == it.oddsChangeType) {
                navigate(Route.MatchDetail(match, 1))
             } else {
                navigate(Route.MatchDetail(match, 0))
            }
        }
    }
}
