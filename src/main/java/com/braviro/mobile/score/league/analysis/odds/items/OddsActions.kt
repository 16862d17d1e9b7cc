package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsGroup

/**
 * Callbacks for a LiveOddsGroup; liveItem carries the group being observed.
 */
interface OddsActions : BaseViewModel {
    val liveItem: LiveData<LiveOddsGroup>

    fun onBack()

    fun onRetry()

    fun onMore()

    fun onDismiss()

    fun onAllSelected()
}
