/*
 * Wraps one OddsItem for a market row and forwards the other OddsListViewModel members to the
 * shared view model; select clears that item's odds and reposts a rebuilt list.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.delegate.match.football.live.FbLiveViewModel as OddsViewModel
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.OddsItem

class MarketItemDelegate(val item: OddsItem, private val viewModel: OddsViewModel) : MarketView, OddsListViewModel by viewModel {

    override fun select() {
        item.also {
            viewModel.dataManager.eventHolder.clearOdds(it.oddsId)
            viewModel.oddsLiveData.postValue(viewModel.dataManager.buildItemList())
        }
    }

    /**
     * Each read builds a new LiveData, and assigning value this way must happen on the main
     * thread.
     */
    override val data: LiveData<OddsItem> get() = MutableLiveData<OddsItem>().apply { value = item }
}
