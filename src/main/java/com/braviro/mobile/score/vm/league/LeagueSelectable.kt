/*
 * The smallest of these selection contracts: one current group list instead of per-tab lists. It
 * offers loading, seeding from known leagues and chosen ids, select-all, selected ids, leagues and
 * count, refresh and confirm. It also creates group view models, navigates, shows messages and can
 * be disposed.
 */
package com.braviro.mobile.score.vm.league

import com.braviro.mobile.score.vm.select.LeagueViewModelFactory as LeagueSelectFactory
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ViewModelContract
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.model.select.LeagueIndexBean
import io.reactivex.disposables.Disposable

interface LeagueSelectable : ViewModelContract, LeagueSelectFactory, Navigator, MessageSource, Disposable {
    fun loadLeagues()
    fun setLeagues(leagueList: ArrayList<League>, chosenList: ArrayList<String>)
    fun getCurrentGroups(): LiveData<MutableList<LeagueIndexBean>>
    fun selectAll()
    fun getSelectedNames(): ArrayList<String>
    fun getSelectedLeagues(): ArrayList<League>
    fun getSelectedCount(): LiveData<Int>
    fun refresh()
    fun confirm()
}
