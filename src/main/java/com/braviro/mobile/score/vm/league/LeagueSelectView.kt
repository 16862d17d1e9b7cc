/*
 * Contract for a league selection screen with the same selection, count, source and confirm
 * operations as LeagueSelectPage. It adds list-state control, all, pinned and recent group lists,
 * and tab switching by a LeagueType value. restoreSelection takes the known leagues, the chosen
 * ids and whether top leagues are included, and refresh lets the caller reload.
 */
package com.braviro.mobile.score.vm.league

import com.braviro.mobile.score.vm.select.LeagueViewModelFactory as LeagueSelectFactory
import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ViewModelContract
import com.braviro.mobile.score.common2.LeagueType as LeagueSelectType
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.model.select.LeagueIndexBean
import io.reactivex.disposables.Disposable

interface LeagueSelectView : ViewModelContract, LeagueSelectFactory, Navigator, MessageSource, Disposable, ListStateController {
    fun restoreSelection(leagueList: ArrayList<League>, chosenList: ArrayList<String>, isContainsTop: Boolean)
    fun getAllGroups(): LiveData<MutableList<LeagueIndexBean>>
    fun getPinnedGroups(): LiveData<MutableList<LeagueIndexBean>>
    fun getRecentGroups(): LiveData<MutableList<LeagueIndexBean>>
    fun selectTopLeagues()
    /**
     * Unlike LeagueSelectViewModel, where topOnly only follows setSportType, this contract lets
     * callers set the flag directly.
     */
    fun setTopOnly(isForTop: Boolean)
    fun getTopOnly(): LiveData<Boolean>
    fun selectAll()
    fun selectNone()
    fun getSelectedNames(): ArrayList<String>
    fun getSelectedLeagues(): ArrayList<League>
    fun setSportType(leagueType: Int)
    fun setSource(fromPage: Roles.PageType, fromDate: String)
    fun getDefaultGroups(): LiveData<MutableList<LeagueIndexBean>>
    fun getSelectedCount(): LiveData<Int>
    fun refresh()
    fun confirm()
    fun selectLeagueType(leagueType: LeagueSelectType)
    fun getFootballGroups(): LiveData<MutableList<LeagueIndexBean>>
}
