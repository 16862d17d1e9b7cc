/*
 * Binds a LeagueSelectable to the inherited indexed list. Changing the model gives it to the
 * adapter and moves the shared leagueObserver from the old model's current groups to the new
 * one's.
 */
package com.braviro.mobile.score.view.holder.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.vm.league.LeagueSelectable
import kotlin.properties.Delegates

// 国家列表 ，右边字母索引
class CountryHolder(
    inflater: LayoutInflater,
    root: ViewGroup?,
    owner: LifecycleOwner
): IndexedListHolder(inflater, root, owner) {

    /**
     * Assigning an equal model does nothing, so the observer is never registered twice on the same
     * LiveData.
     */
    var viewModel: LeagueSelectable? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            adapter.viewModel = new
            old?.let { removeViewModelObservers(it) }
            new?.let { observeViewModel(it) }
        }
    }

    private fun observeViewModel(vm: LeagueSelectable){
        vm.getCurrentGroups().observe(lifecycleOwner, leagueObserver)
    }

    private fun removeViewModelObservers(vm: LeagueSelectable){
        vm.getCurrentGroups().removeObserver(leagueObserver)
    }

}
