/*
 * Contract for one league row, which exposes its League as LiveData and flips its selection.
 */
package com.braviro.mobile.score.vm.league

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ViewModelContract
import com.braviro.mobile.score.model.League

interface LeagueRow : ViewModelContract {
    fun getLeague(): LiveData<League>
    fun toggleSelected()
}
