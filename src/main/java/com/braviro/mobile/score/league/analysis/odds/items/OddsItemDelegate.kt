package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.model.base.odds.OddsType.AsianOdds
import com.braviro.mobile.score.model.base.odds.OddsType.GoalOdds
import com.braviro.mobile.score.model.base.side.OddsSide.SideOne
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsItem
import com.braviro.mobile.score.model.match.live.item.OddsTrend
import com.braviro.mobile.score.rrod.Route

/**
 * Remaining OddsListViewModel members are delegated to viewModel. Only select, clear, onItemClick
 * and liveItem are overridden here.
 */
class OddsItemDelegate(val item: LiveOddsItem, private val viewModel: OddsViewModel) : TipsView, OddsListViewModel by viewModel {

    override fun select() {
        liveItem.value?.let { dispatchOddsRoute(it) }
    }

    override fun clear() {
        // Only Asian odds with a Rising trend are unfollowed. Any other item leaves the store
        // untouched.
        liveItem.value?.takeIf { it.oddsType == AsianOdds.code && it.historyStatus == OddsTrend.Rising }?.apply {
            viewModel.dataManager.oddsStore.unfollow(oddsId)
            // postValue can be called from any thread. Reposting currentOdds refreshes the list
            // after the unfollow.
            viewModel.oddsLiveData.postValue(viewModel.dataManager.currentOdds())
        }
    }

    private fun dispatchOddsRoute(oddsItem: LiveOddsItem) {
        val language: Int = viewModel.dataManager.oddsStore.settings.langType
        // Route index: SideOne goal odds 3, other SideOne 1, other side goal odds 2, otherwise 0.
        when (oddsItem.timeSectionValueCopy) {
            SideOne.code -> if (oddsItem.oddsType == GoalOdds.code) navigate(Route.OddsRoute(match, 3, language)) else navigate(Route.OddsRoute(match, 1, language))
            else -> if (oddsItem.oddsType == GoalOdds.code) navigate(Route.OddsRoute(match, 2, language)) else navigate(Route.OddsRoute(match, 0, language))
        }
    }

    override fun onItemClick() {
        liveItem.value?.apply {
            when (this.oddsType) {
                AsianOdds.code -> {
                    when (historyStatus) {
                        OddsTrend.Unchanged -> {
                            // History loads only when toggleFollow returns true. A Rising trend
                            // changes nothing but still reposts the odds.
                            if (viewModel.dataManager.oddsStore.toggleFollow(oddsId)) {
                                viewModel.loadHistoryOdds(oddsId, ScoreApplication.langType)
                            }
                        }
                        OddsTrend.Falling -> viewModel.dataManager.oddsStore.unfollow(oddsId) // 取消关注
                    }
                    viewModel.oddsLiveData.postValue(viewModel.dataManager.currentOdds())  // 重新更新数据
                }
                else -> dispatchOddsRoute(this)
            }
        }
    }

    /**
     * Each read builds a new MutableLiveData holding item, so value is never null. Setting value
     * needs the main thread, so read this there. Observers of one instance never see later
     * changes.
     */
    override val liveItem: LiveData<LiveOddsItem> get() = MutableLiveData<LiveOddsItem>().apply { value = item }
}
