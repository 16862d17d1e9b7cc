package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.model.analysis.odds.items.PlayerItem

/**
 * Each read returns a new LiveData set to model; no later updates follow.
 */
class PlayerViewModel ( val model: PlayerItem): PlayerView {
    override val data: LiveData<PlayerItem>
        get() {
            val data = MutableLiveData<PlayerItem>()
            data.value = model
            return data
        }
}
