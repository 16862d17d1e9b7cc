/*
 * Connects a league list to one of three LiveData league groups on a LeagueSelectPage, chosen by
 * leagueType. Assigning viewModel hands the page to the adapter and moves leagueObserver from the
 * old page's group to the new page's group.
 */
package com.braviro.mobile.score.view.holder.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.braviro.mobile.score.common2.MatchCategory as LeagueType
import com.braviro.mobile.score.model.select.LeagueIndexBean
import com.braviro.mobile.score.vm.league.LeagueSelectPage
import kotlin.properties.Delegates

class LeagueListHolder(
        inflater: LayoutInflater,
        root: ViewGroup?,
        owner: LifecycleOwner,
        private val leagueType: Int
) : IndexedListHolder(inflater, root, owner) {

    /**
     * Assigning the same page again does nothing. Otherwise the adapter gets the new page, and the
     * observer is detached from the old page before it is attached to the new one, so one page at
     * most feeds this list.
     */
    var viewModel: LeagueSelectPage? by Delegates.observable<LeagueSelectPage?>(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            adapter.viewModel = newValue
            oldValue?.stopObserving()
            newValue?.observeLeague()
        }
    }

    private fun LeagueSelectPage.observeLeague() =
            leaguesFor(leagueType).observe(lifecycleOwner, leagueObserver)

    private fun LeagueSelectPage.stopObserving() =
            leaguesFor(leagueType).removeObserver(leagueObserver)

    /**
     * The NBA type reads basketball groups and the JINGCAI type reads football groups. Any other
     * value falls back to the default groups, and both observing and stopping resolve the group
     * through this same mapping.
     */
    private fun LeagueSelectPage.leaguesFor(type: Int): LiveData<MutableList<LeagueIndexBean>> = when {
        type == LeagueType.NBA.value -> getBasketballGroups()
        type == LeagueType.JINGCAI.value -> getFootballGroups()
        else -> getDefaultGroups()
    }

}
