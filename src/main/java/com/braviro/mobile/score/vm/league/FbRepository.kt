package com.braviro.mobile.score.vm.league

import com.braviro.mobile.score.vm.select.LeagueViewModel
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.mobile.score.common2.LeagueType
import com.braviro.mobile.score.common2.LeagueType.ALL
import com.braviro.mobile.score.common2.LeagueType.ALL_Top
import com.braviro.mobile.score.common2.LeagueType.COUNTRY
import com.braviro.mobile.score.common2.LeagueType.DANCHANGE
import com.braviro.mobile.score.common2.LeagueType.JINGCAI
import com.braviro.mobile.score.common2.LeagueType.ZUCAI
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.common2.Roles.PageType.赛果
import com.braviro.mobile.score.common2.Roles.PageType.赛程
import com.braviro.mobile.score.common2.Roles.PageType.赛程赛果
import com.braviro.mobile.score.common2.Roles.PageType.首页比分
import com.braviro.mobile.score.TaskManager.schedule.ScheduleSource
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.MessageSourceImpl
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.model.base.Sport as Sports
import com.braviro.mobile.score.model.select.LeagueIndexBean
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.protobuf.schedule.football.FbDateLeagues
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.module.leaguefilter.LeagueListBuilder
import com.braviro.mobile.score.module.leaguefilter.LeagueSelectionUtils

import gggd.rpd.topped.stdgge.util.LogUtil as Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FbRepository
(
  private val language: Int,
  private val repository: ScheduleSource,
  private val compositeDisposable: CompositeDisposable = CompositeDisposable(),
) : LeagueSelectView, Navigator, MessageSource, Disposable, ListStateController {
  private var loaded = false
  private var containsTop = false
  private val routeHub = RouteEventHub()
  private val messageHub = MessageSourceImpl()
  private val eventHub = ScoreEventHub()
  private var pageType = 首页比分
  private var fromDate = ""
  private var sportType = ALL_Top.value
  private val defaultData = MutableLiveData<MutableList<LeagueIndexBean>>()
  private val pinnedData = MutableLiveData<MutableList<LeagueIndexBean>>()
  private val jingcaiData = MutableLiveData<MutableList<LeagueIndexBean>>()
  private val allData = MutableLiveData<MutableList<LeagueIndexBean>>()
  private val recentData = MutableLiveData<MutableList<LeagueIndexBean>>()
  private val selectedCountData = MutableLiveData<Int>()
  private val selectAllVisibleData = MutableLiveData<Boolean>()
  private var chosenList = ArrayList<String>()

  private fun applyDateLeagues(response: ApiResponse<FbDateLeagues>) {
    val leagueGroups = response.payload.leaguesInKindList.takeIf { it.size >= 4 }
    if (leagueGroups != null) {
      defaultData.value = LeagueListBuilder.leagueGroupsFromKind(leagueGroups[0], ALL.value)
      pinnedData.value = LeagueListBuilder.leagueGroupsFromKind(leagueGroups[1], ZUCAI.value)
      jingcaiData.value = LeagueListBuilder.leagueGroupsFromKind(leagueGroups[2], JINGCAI.value)
      allData.value = LeagueListBuilder.leagueGroupsFromKind(leagueGroups[3], DANCHANGE.value)
    }
  }

  private fun currentGroups() = when (sportType) {
      ZUCAI.value ->  pinnedData.value
      JINGCAI.value ->  jingcaiData.value
      DANCHANGE.value ->  allData.value
      else ->  defaultData.value
  } ?: emptyList()

  private fun applyLeagueStrings(response: String) {
    // Sections are separated by "$$"
    val leagues = response.split(Regex("\\$\\$")).takeIf { it.size >= 5 }
    if (leagues != null) {
      defaultData.value = LeagueListBuilder.parseLeagueGroupsSwapped(leagues[0], ALL.value)
      pinnedData.value = LeagueListBuilder.parseLeagueGroupsSwapped(leagues[1], ZUCAI.value)
      jingcaiData.value = LeagueListBuilder.parseLeagueGroupsSwapped(leagues[2], JINGCAI.value)
      allData.value = LeagueListBuilder.parseLeagueGroupsSwapped(leagues[3], DANCHANGE.value)
      recentData.value = LeagueListBuilder.parseLeagueGroups(leagues[4], COUNTRY.value)
    }
  }

  private fun updateLists() {
    selectedCountData.value = LeagueSelectionUtils.getChosenMatchCount(currentGroups())
    when (sportType) {
      ZUCAI.value -> pinnedData.value = getPinnedGroups().value
      JINGCAI.value -> jingcaiData.value = getFootballGroups().value
      DANCHANGE.value -> allData.value = getAllGroups().value
      else -> defaultData.value = getDefaultGroups().value
    }
  }

  private fun applyOrReload() = if (loaded) {
    LeagueSelectionUtils.chooseAllLeague(currentGroups(), true)
    updateLists()
  } else {
    setTopOnly(false)
  }

  override fun restoreSelection(leagueList: ArrayList<League>, chosenList: ArrayList<String>, isContainsTop: Boolean) {
    this.chosenList = chosenList
    this.containsTop = isContainsTop
    if (sportType == ALL_Top.value) {
      Logger.debugWithTag("TagDebug", "20211014 setInitData ALL_Top loadData")
      setTopOnly(true)
    } else {
      val groups = LeagueListBuilder.applyChosenAndGroup(leagueList, chosenList, sportType, isContainsTop)
      when (sportType) {
        ZUCAI.value ->   pinnedData.value = groups
        JINGCAI.value ->   jingcaiData.value = groups
        DANCHANGE.value ->     allData.value = groups
        else -> defaultData.value = groups
      }
      selectedCountData.value = LeagueSelectionUtils.getChosenMatchCount(currentGroups())
    }
  }

  override fun getPinnedGroups() = pinnedData

  override fun getRecentGroups() = recentData

  override fun getAllGroups() = allData

  override fun getDefaultGroups() = defaultData

  override fun createLeagueViewModel(leagueGroup: LeagueIndexBean): LeagueViewModel = GroupViewModelImpl(leagueGroup)

  override fun selectTopLeagues() {
    LeagueSelectionUtils.chooseTopLeague(currentGroups())
    updateLists()
  }

  override fun setTopOnly(topOnly: Boolean) {
    // Result and schedule pages load the leagues of the chosen date
    val observer = if (pageType == 赛果 || pageType == 赛程 || pageType == 赛程赛果) {
      repository.getDateLeagues(language, fromDate)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            applyDateLeagues(it)
            selectedCountData.value = LeagueSelectionUtils.getChosenMatchCount(currentGroups())
            loaded = true
          }, { showMessage(it.message) }
        )
    } else {
      repository.getZqItemSelect(language)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            applyLeagueStrings(it)
            currentGroups().let { list ->
              when (topOnly) {
                true -> {
                  if (containsTop.not()) {
                    list.forEach { group ->
                      group.leagues
                        .forEach { lg ->
                          lg.selected = chosenList.contains(lg.leagueId)
                        }
                    }
                  } else {
                    LeagueSelectionUtils.chooseTopLeague(list)
                  }
                }
                false -> LeagueSelectionUtils.chooseAllLeague(list, true)
              }
              selectedCountData.value = LeagueSelectionUtils.getChosenMatchCount(list)
            }
            loaded = true
          }, { showMessage(it.message) }
        )
    }
    compositeDisposable.add(observer)
  }

  override fun selectAll() {
    LeagueSelectionUtils.chooseAllLeague(currentGroups(), true)
    updateLists()
  }

  override fun selectNone() {
    LeagueSelectionUtils.chooseAllLeague(currentGroups(), false)
    updateLists()
  }

  override fun getTopOnly() = selectAllVisibleData

  override fun getSelectedCount() = selectedCountData

  fun allLeagueIds() = arrayListOf<String>()
    .also { list ->
      currentGroups().forEach { group ->
        group.leagues.map { it.leagueId }
          .let { list.addAll(it) }
      }
    }

  fun topLeagueIds() = arrayListOf<String>()
    .also { list ->
      currentGroups().forEach { group ->
        group.leagues.filter { it.isTop }
          .map { it.leagueId }
          .let { list.addAll(it) }
      }
    }

  override fun getSelectedNames() = LeagueSelectionUtils.getChosenLeagueIdList(currentGroups())

  override fun getSelectedLeagues() = ArrayList<League>()
    .also { list ->
      currentGroups().forEach { list.addAll(it.leagues) }
    }

  fun allSelected() = currentGroups().all { it.leagues.all { i -> i.selected } }

  override fun confirm() {
    val chosenList = getSelectedNames()
    val allSelected = allSelected()
    if (chosenList.isEmpty()) {
      showMessage("至少要选择一个赛事")
      return
    }
    val topSelected = if (LeagueType.isAllMatch(sportType)) {
      val topList = this.topLeagueIds()
      sportType = (if (topList == chosenList || topList.containsAll(chosenList)) {
        ALL_Top.value
      } else {
        ALL.value
      })
      chosenList.containsAll(topList)
    } else false
    if (pageType == 首页比分) {
      SystemSettings.putStringForClient("2021111601", chosenList.toString(), Sports.FootballSport.value)
    }
    val bundle = Bundle().apply {
      putInt("Key_League_Type", sportType)
      putStringArrayList("Key_Selected_League", if (allSelected) ArrayList() else chosenList)
      putBoolean("Key_Contains_Top", topSelected)
    }
    val intent = Intent()
    intent.putExtras(bundle)
    navigate(Route.ResultRoute(intent))
  }

  override fun setRefreshEnabled(enable: Boolean) {
    eventHub. setRefreshEnabled(enable)
  }

  override val refreshEnabled get() = eventHub.refreshEnabled

  override fun setLoadState(status: LoadState) {
    eventHub.setLoadState(status)
  }

  override val loadState get() = eventHub.loadState

  override fun setEmptyVisible(enable: Boolean) {
    eventHub.setEmptyVisible(enable)
  }

  override val emptyVisible get() = eventHub.emptyVisible

  override fun setLoadMoreEnabled(enable: Boolean) {
    eventHub.setLoadMoreEnabled(enable)
  }

  override val loadMoreEnabled get() = eventHub.loadMoreEnabled

  override fun selectLeagueType(leagueType: LeagueType) {
    if ((sportType == ALL_Top.value && leagueType == ALL) || sportType == leagueType.value) return
    else setSportType(leagueType.value)
    applyOrReload()
  }

  override fun setSource(fromPage: Roles.PageType, fromDate: String) {
    pageType = fromPage
    this.fromDate = fromDate
  }

  override fun setSportType(leagueType: Int) {
    this.sportType = leagueType
    Logger.debugWithTag("TagDebug", "20211014 SelectFbLeagueVMSImpl setLeagueType mLeagueType:$sportType")
    selectAllVisibleData.value = LeagueType.isAllMatch(sportType)
  }

  override fun navigate(routeEvent: Route) {
    routeHub.navigate(routeEvent)
  }

  override fun getRouteEvent() = routeHub.getRouteEvent()

  override val messages get() = messageHub.messages

  override fun showMessage(message: CharSequence?) {
    messageHub.showMessage(message)
  }

  override fun clearMessage() {
    messageHub.clearMessage()
  }

  override fun refresh() {
    LeagueSelectionUtils.chooseOpposite(currentGroups())
    updateLists()
  }

  override fun dispose() {
    compositeDisposable.dispose()
  }

  override fun isDisposed() = compositeDisposable.isDisposed

  override fun getFootballGroups() = jingcaiData

  private inner class GroupViewModelImpl(val leagueGroup: LeagueIndexBean) : LeagueViewModel {
    override fun getLeagues(): LiveData<List<League>> = MutableLiveData<List<League>>().apply { value = leagueGroup.leagues }

    override fun createLeagueDetail(league: League): LeagueRow = LeagueRowImpl(league)
  }

  private inner class LeagueRowImpl(val league: League) : LeagueRow {
    override fun getLeague() = MutableLiveData<League>().apply { value = league }

    override fun toggleSelected() {
      league.selected = !league.selected
      updateLists()
    }
  }
}
