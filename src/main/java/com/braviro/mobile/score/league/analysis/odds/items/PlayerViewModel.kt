/*
 * Binds one PlayerPair row as PlayerEventViewModel; every getItem() call returns a new LiveData
 * already set to the model.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.PlayerPair as PlayerItem

class PlayerViewModel ( val model: PlayerItem): PlayerEventViewModel {
    override fun getItem(): LiveData<PlayerItem>
        {
            val data = MutableLiveData<PlayerItem>()
            data.value = model
            return data
        }
}
