package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.mobile.score.model.match.live.item.EventItem

class EventStateHolder(val state: EventItem) : EventSource {

    /**
     * Each call returns a new LiveData preset to the constructor's event.
     */
    override fun liveState(): LiveData<EventItem> = MutableLiveData<EventItem>().apply { value = state }
}
