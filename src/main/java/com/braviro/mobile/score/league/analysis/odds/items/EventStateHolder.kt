/*
 * Wraps a fixed MatchEvent as a MatchEventSource and exposes it through LiveData.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.MatchEvent as EventItem

class EventStateHolder(val state: EventItem) : MatchEventSource {

    /**
     * Each read builds a new LiveData that already holds state.
     */
    override val liveItem: LiveData<EventItem> get() = MutableLiveData<EventItem>().apply { value = state }
}
