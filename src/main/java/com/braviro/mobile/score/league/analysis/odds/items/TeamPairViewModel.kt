/*
 * Binds one TeamPair row; every read of data creates a new LiveData set synchronously to that
 * model.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.TeamPair

class TeamPairViewModel( val model: TeamPair) : TeamPairView{

    override val data: LiveData<TeamPair>
        get() {
            val data = MutableLiveData<TeamPair>()
            data.value = model
            return data
        }


}
