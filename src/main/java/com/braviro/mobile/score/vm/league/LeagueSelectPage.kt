/*
 * Contract for a league filter page with basketball, football and default tabs, each offering its
 * groups as LiveData, while the selection helpers act on the active tab. It also creates group
 * view models, navigates, shows messages and can be disposed. In LeagueSelectViewModel, setSource
 * and setSportType come first, then setLeagues or loadLeagues fills the tab, and confirm returns
 * the chosen ids.
 */
package com.braviro.mobile.score.vm.league

import com.braviro.mobile.score.vm.select.LeagueViewModelFactory as LeagueSelectFactory
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ViewModelContract
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.model.select.LeagueIndexBean
import io.reactivex.disposables.Disposable

interface LeagueSelectPage : ViewModelContract, LeagueSelectFactory, Navigator, MessageSource, Disposable {
    fun deselectAll()
    fun selectAll()
    fun selectAllTop()
    fun getBasketballGroups(): LiveData<MutableList<LeagueIndexBean>>
    fun getFootballGroups(): LiveData<MutableList<LeagueIndexBean>>
    fun selectBasketball()
    fun selectFootball()
    fun getSelectedNames(): ArrayList<String>
    fun getSelectedLeagues(): ArrayList<League>
    /**
     * LeagueSelectViewModel treats every value other than the NBA and JINGCAI tab values as the
     * default tab.
     */
    fun setSportType(leagueType: Int)
    fun setSource(fromPage: Roles.PageType, fromDate: String)
    fun getDefaultGroups(): LiveData<MutableList<LeagueIndexBean>>
    fun loadLeagues()
    fun setLeagues(leagueList: ArrayList<League>, chosenList: ArrayList<String>)
    fun getSelectedCount(): LiveData<Int>
    fun selectTopLeagues()
    fun confirm()
    fun getTopOnly(): LiveData<Boolean>
    fun isHomePage(): LiveData<Boolean>
}
