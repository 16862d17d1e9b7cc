/*
 * Binds one TeamStatsItem row as TeamRecordView; every data read builds a new LiveData holding the
 * model, so read it on the main thread.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.TeamStatsItem as TeamRecord

class TeamRecordViewModel( val model: TeamRecord): TeamRecordView {
    override val data: LiveData<TeamRecord>
        get() {
            val data = MutableLiveData<TeamRecord>()
            data.value = model
            return data
        }
}
