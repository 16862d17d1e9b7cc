/*
 * Adapts one LiveOddsItem to TipsView on top of the shared live view model. select opens an odds
 * route chosen from the item's time section and type. clear drops the odds of a YAPEI item with a
 * Rising trend and reposts the rebuilt list. update branches by type: for YAPEI items it may load
 * history or clear odds depending on the trend, then always reposts the list, while other types
 * route exactly as select does.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common2.OddsType
import com.braviro.mobile.score.delegate.match.football.live.FbLiveViewModel as OddsViewModel
import com.braviro.mobile.score.model.base.match.TimeSection.SideOne
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.OddsTrend
import com.braviro.mobile.score.rrod.Route

/**
 * Remaining OddsListViewModel members are delegated to viewModel. Only select, clear, update
 * and data are overridden here.
 */
class OddsItemDelegate(val item: LiveOddsItem, private val viewModel: OddsViewModel) : TipsView, OddsListViewModel by viewModel {

    /**
     * data always holds item, so this branch always dispatches.
     */
    override fun select() {
        data.value?.let { dispatchOddsRoute(it) }
    }

    override fun clear() {
        data.value?.takeIf { it.oddsType == OddsType.YAPEI.value && it.historyStatus == OddsTrend.Rising }?.apply {
            viewModel.dataManager.eventHolder.clearOdds(oddsId)
            viewModel.oddsLiveData.postValue(viewModel.dataManager.buildItemList())
        }
    }

    private fun dispatchOddsRoute(oddsItem: LiveOddsItem) {
        val language: Int = ScoreApplication.langType
        when (oddsItem.timeSectionValue) {
            // The second argument encodes section and type: SideOne with DAXIAO gives 3, SideOne
            // otherwise 1, any other section with DAXIAO 2, and otherwise 0.
            SideOne.code -> if (oddsItem.oddsType == OddsType.DAXIAO.value) navigate(Route.OddsRoute(match, 3, language)) else navigate(Route.OddsRoute(match, 1, language))
            else -> if (oddsItem.oddsType == OddsType.DAXIAO.value) navigate(Route.OddsRoute(match, 2, language)) else navigate(Route.OddsRoute(match, 0, language))
        }
    }

    override fun update() {
        data.value?.apply {
            when (this.oddsType) {
                OddsType.YAPEI.value -> {
                    when (historyStatus) {
                        OddsTrend.Unchanged -> {
                            // History loads only when isOddsShown returns true. A Rising trend
                            // changes nothing but still reposts the odds.
                            if (viewModel.dataManager.eventHolder.isOddsShown(oddsId)) {
                                viewModel.loadHistoryOdds(oddsId, ScoreApplication.langType)
                            }
                        }
                        // A Falling trend clears the item's odds before the repost below.
                        OddsTrend.Falling -> viewModel.dataManager.eventHolder.clearOdds(oddsId) // 取消关注
                        OddsTrend.Rising -> {}
                    }
                    // Runs after every YAPEI trend branch, so observers receive a list rebuilt
                    // from the event holder's current state.
                    viewModel.oddsLiveData.postValue(viewModel.dataManager.buildItemList())  // 重新更新数据
                }
                else -> dispatchOddsRoute(this)
            }
        }
    }

    /**
     * Each read creates a new LiveData, and assigning value this way must happen on the main
     * thread.
     */
    override val data: LiveData<LiveOddsItem> get() = MutableLiveData<LiveOddsItem>().apply { value = item }
}
