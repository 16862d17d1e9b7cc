/*
 * Row contract that exposes one TeamStatsItem (imported as TeamRecord) as LiveData.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ItemViewModel
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.TeamStatsItem as TeamRecord

interface TeamRecordView: ItemViewModel {
    val data: LiveData<TeamRecord>
}
