/*
 * A view-model contract that adds one observable MatchEvent, liveItem, to BaseViewModel.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.MatchEvent

interface MatchEventSource : BaseViewModel {
    val liveItem: LiveData<MatchEvent>
}
