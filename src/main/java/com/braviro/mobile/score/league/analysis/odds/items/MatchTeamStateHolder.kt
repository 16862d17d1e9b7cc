/*
 * Wraps a fixed MatchTeamItem as a MatchLiveSource and exposes it through LiveData.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.MatchTeamItem

class MatchTeamStateHolder(val state: MatchTeamItem) : MatchLiveSource {

    /**
     * Each read builds a new LiveData that already holds state.
     */
    override val liveItem: LiveData<MatchTeamItem> get() = MutableLiveData<MatchTeamItem>().apply { value = state }
}
