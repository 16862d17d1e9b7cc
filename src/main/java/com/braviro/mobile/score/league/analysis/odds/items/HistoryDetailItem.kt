/*
 * Adapts one SameOddsMatchItem to HistoryDetailPageViewModel for a single row. Members it does not
 * override are delegated to the OddsListViewModel passed in, so several rows can use one list view
 * model.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.SameOddsMatchItem

// List-level behaviour is forwarded to the shared odds list view model.
class HistoryDetailItem constructor(
    private val m: SameOddsMatchItem,
    private val fbLiveVMS: OddsListViewModel
) : HistoryDetailPageViewModel,
    OddsListViewModel by fbLiveVMS {

    fun getModel(): SameOddsMatchItem = m
    override fun onMatchClick() {
        postMessage("点击了历史详细Item")
    }
    /**
     * Each call builds a new LiveData that already holds m, so every observer sees the same fixed
     * item.
     */
    override fun getItem(): LiveData<SameOddsMatchItem> = MutableLiveData<SameOddsMatchItem>().apply {
        value = m
    }
}
