/*
 * Shows a league list, using the inherited indexed list. The list comes from one of four group
 * LiveData on LeagueSelectView, chosen by the leagueType fixed at construction. When the model is
 * replaced, the shared leagueObserver is detached from the old model's chosen LiveData and
 * attached to the new model's, and the adapter gets the new model.
 */
package com.braviro.mobile.score.view.holder.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.braviro.mobile.score.vm.league.LeagueSelectView
import com.braviro.mobile.score.common2.LeagueType as LotteryType
import com.braviro.mobile.score.model.select.LeagueIndexBean
import kotlin.properties.Delegates

// 联赛列表，按类型取数据，右边字母索引
class FbLeagueHolder(
    inflater: LayoutInflater,
    root: ViewGroup?,
    owner: LifecycleOwner,
    private val leagueType: Int
): IndexedListHolder(inflater, root, owner) {

    var viewModel: LeagueSelectView? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            adapter.viewModel = new////指定ViewModel
            old?.let { removeViewModelObservers(it) }
            new?.let { observeViewModel(it) }
        }
    }

    private fun observeViewModel(vm: LeagueSelectView){
        leagueLiveData(vm, leagueType).observe(lifecycleOwner, leagueObserver)
    }

    private fun removeViewModelObservers(vm: LeagueSelectView){
        leagueLiveData(vm, leagueType).removeObserver(leagueObserver)
    }

    /**
     * Observe and remove both use this mapping, so they reach the same getter. Any value other
     * than ZUCAI, JINGCAI or DANCHANGE falls back to the default groups.
     */
    private fun leagueLiveData(vm: LeagueSelectView, leagueType: Int): LiveData<MutableList<LeagueIndexBean>> {
        return when(leagueType){
            LotteryType.ZUCAI.value -> vm.getPinnedGroups()
            LotteryType.JINGCAI.value -> vm.getFootballGroups()
            LotteryType.DANCHANGE.value -> vm.getAllGroups()
            else -> vm.getDefaultGroups()
        }
    }
}
