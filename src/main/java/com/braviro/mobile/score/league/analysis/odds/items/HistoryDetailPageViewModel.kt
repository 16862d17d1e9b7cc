/*
 * Defines one history-detail row: its match item as LiveData, a click handler, and base view-model
 * and navigation members.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.SameOddsMatchItem

interface HistoryDetailPageViewModel : BaseViewModel, Navigator {
    fun getItem(): LiveData<SameOddsMatchItem>
    fun onMatchClick()
}
