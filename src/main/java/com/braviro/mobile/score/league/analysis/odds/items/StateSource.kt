/*
 * Declares a BaseViewModel contract that exposes a PercentStatsItem through LiveData.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData

import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.PercentStatsItem

interface StateSource : BaseViewModel {

    fun liveState(): LiveData<PercentStatsItem>
}
