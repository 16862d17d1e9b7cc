package com.braviro.mobile.score.vm.league

import com.braviro.mobile.score.vm.select.LeagueViewModel
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.mobile.score.interfaces.MessageSourceImpl
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.model.select.LeagueIndexBean
import com.braviro.mobile.score.TaskManager.schedule.ScheduleSource
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.module.leaguefilter.LeagueListBuilder
import com.braviro.mobile.score.module.leaguefilter.LeagueSelectionUtils
import com.braviro.mobile.score.common2.LeagueType as MatchScope

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LeagueSelectViewModel2(
    private val language: Int,
    private val repository: ScheduleSource,
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : LeagueSelectable, Navigator by RouteEventHub(), MessageSource by MessageSourceImpl(), Disposable by compositeDisposable {

    private val currentGroups = MutableLiveData<MutableList<LeagueIndexBean>>()
    private val groupList: List<LeagueIndexBean> get() = currentGroups.value ?: emptyList()
    private var chosenLeagueIds = arrayListOf<String>()
    private val matchCountInt = MutableLiveData<Int>()
    override fun getCurrentGroups(): LiveData<MutableList<LeagueIndexBean>> = currentGroups
    override fun getSelectedCount(): LiveData<Int> = matchCountInt

    override fun createLeagueViewModel(leagueGroup: LeagueIndexBean): LeagueViewModel {
        return GroupItem(leagueGroup)
    }

    override fun getSelectedNames(): ArrayList<String> = LeagueSelectionUtils.getChosenLeagueIdList(groupList)

    // 是否全选
    fun isEveryLeagueChecked(): Boolean {
        return groupList.all { group -> group.leagues.all { it.selected } }
    }

    override fun getSelectedLeagues(): ArrayList<League> {
        return groupList.flatMapTo(arrayListOf()) { group -> group.leagues.filter { it.selected } }
    }

    override fun loadLeagues() {
        compositeDisposable.add(repository.getZqItemSelect(language)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                parseGroups(res)
                if (chosenLeagueIds.isEmpty()) {
                    LeagueSelectionUtils.chooseAllLeague(groupList, true)
                } else {
                    currentGroups.value = LeagueListBuilder.applyChosenAndGroup(groupList.flatMapTo(arrayListOf()) { it.leagues }, chosenLeagueIds, MatchScope.COUNTRY.value, false)
                }
                matchCountInt.value = LeagueSelectionUtils.getChosenMatchCount(groupList)
            }, { e ->
                showMessage(e.message)
            }))
    }

    private fun parseGroups(res: String) {
        val arr = res.split("\\$\\$".toRegex()).toTypedArray()
        if (arr.size < 5) {
            return
        }
        currentGroups.value = LeagueListBuilder.parseLeagueGroups(arr[4], MatchScope.COUNTRY.value)
    }

    override fun setLeagues(leagueList: ArrayList<League>, chosenList: ArrayList<String>) {
        chosenLeagueIds = chosenList
        if (leagueList.isEmpty()) {
            loadLeagues()
        } else {
            val groups: ArrayList<LeagueIndexBean> =
                LeagueListBuilder.applyChosenAndGroup(leagueList, chosenList, MatchScope.COUNTRY.value, false)
            currentGroups.value = groups
            matchCountInt.value = LeagueSelectionUtils.getChosenMatchCount(groups)
        }
    }

    fun getLeagueNames(): ArrayList<String> {
        val result = arrayListOf<String>()
        for (group in groupList) {
            val list = group.leagues.map { l -> l.name }
            result += list
        }
        return result
    }

    // region 按钮事件

    override fun selectAll() {
        LeagueSelectionUtils.chooseAllLeague(groupList,true)
        refreshAfterToggle()
    }

    override fun refresh() {
        LeagueSelectionUtils.chooseOpposite(groupList)
        refreshAfterToggle()
    }

    override fun confirm() {
        val chosenIds = getSelectedNames()
        if (chosenIds.isEmpty()) {
            showMessage("至少要选择一个国家")
            return
        }
        SystemSettings.putString("2021111612", chosenIds.toString())
        val bundle = Bundle()
        // 全选了就传个空
        bundle.putStringArrayList("Key_Selected_League", if (isEveryLeagueChecked()) arrayListOf() else chosenIds)
        val intent = Intent()
        intent.putExtras(bundle)
        navigate(Route.ActivityResult(intent))
    }

    // endregion

    private fun refreshAfterToggle() {
        matchCountInt.value = LeagueSelectionUtils.getChosenMatchCount(groupList)
        currentGroups.value = getCurrentGroups().value
    }

    private inner class GroupItem(val leagueGroup: LeagueIndexBean) : LeagueViewModel {
        override fun getLeagues(): LiveData<List<League>> {
            return MutableLiveData<List<League>>().apply { value = leagueGroup.leagues }
        }

        override fun createLeagueDetail(league: League): LeagueRow {
            return LeagueItem(league)
        }
    }

    private inner class LeagueItem(val league: League) : LeagueRow {
        override fun getLeague(): LiveData<League> {
            val mydata = MutableLiveData<League>()
            mydata.value = league
            return mydata
        }

        override fun toggleSelected() {
            league.selected = !league.selected
            refreshAfterToggle()
        }
    }
}
