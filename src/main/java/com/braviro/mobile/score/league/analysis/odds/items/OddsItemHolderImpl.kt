/*
 * Binds one PercentStatsItem row as a StateSource; every liveState() call returns a new LiveData
 * holding the model, set synchronously on the calling thread.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.PercentStatsItem

class OddsItemHolderImpl(val model: PercentStatsItem) : StateSource {

    override fun liveState(): LiveData<PercentStatsItem>
        {
            val data = MutableLiveData<PercentStatsItem>()
            data.value = model
            return data
        }
}
