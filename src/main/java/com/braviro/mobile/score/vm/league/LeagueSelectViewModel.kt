/*
 * Holds league filter state for three sport tabs, each with its own cached group list in a
 * separate LiveData picked by leagueType. The host calls setSource and setSportType, then either
 * setLeagues with known leagues or loadLeagues to fetch them. Selection methods and row view
 * models change League.selected in place and call updateLiveData to recount and re-post. confirm
 * turns the selected ids into an activity result through the delegated Navigator.
 */
package com.braviro.mobile.score.vm.league

import com.braviro.mobile.score.vm.select.LeagueViewModel
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.common2.MatchCategory as LeagueTab
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.MessageSourceImpl
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.model.League
import com.braviro.mobile.score.model.base.Sport as Sports
import com.braviro.mobile.score.model.select.LeagueIndexBean
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.TaskManager.schedule.LeagueSource as LeagueRepository
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.module.leaguefilter.LeagueGroupUtils
import com.braviro.mobile.score.module.leaguefilter.LeagueSelectionUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * compositeDisposable both collects the loadLeagues subscriptions and backs the Disposable
 * delegate, so disposing this view model cancels pending loads.
 */
class LeagueSelectViewModel(
    private val language: Int,
    private val repository: LeagueRepository,
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : LeagueSelectPage,
    Navigator by RouteEventHub(),
    MessageSource by MessageSourceImpl(),
    Disposable by compositeDisposable {

    private var selectPageType = Roles.PageType.首页比分
    private var selectDate = ""
    /**
     * Starts at ALL_Top, but topOnly holds no value until setSportType runs.
     */
    private var leagueType = LeagueTab.ALL_Top.value

    private val mDefaultGroups = MutableLiveData<MutableList<LeagueIndexBean>>()
    private val mBasketBallGroups = MutableLiveData<MutableList<LeagueIndexBean>>()
    private val mFootBallGroups = MutableLiveData<MutableList<LeagueIndexBean>>()
    private val selectedCount = MutableLiveData<Int>()
    private val isHome = MutableLiveData<Boolean>()
    private val topOnly = MutableLiveData<Boolean>()

    override fun setSportType(leagueType: Int) {
        this.leagueType = leagueType
        topOnly.value = leagueType == LeagueTab.ALL_Top.value
    }

    override fun setSource(fromPage: Roles.PageType, fromDate: String) {
        selectPageType = fromPage
        selectDate = fromDate
        isHome.value = selectPageType == Roles.PageType.首页比分
    }

    override fun setLeagues(leagueList: ArrayList<League>, chosenList: ArrayList<String>) {
        // Only the LiveData for the current leagueType receives the groups; the other two tabs
        // keep what they had.
        val groups = LeagueGroupUtils.groupChosenLeagues(leagueList, chosenList, leagueType)
        when (leagueType) {
            LeagueTab.NBA.value -> mBasketBallGroups.value = groups
            LeagueTab.JINGCAI.value -> mFootBallGroups.value = groups
            else -> mDefaultGroups.value = groups
        }
        // Counted after the post so it reads the groups just stored.
        selectedCount.value = LeagueSelectionUtils.getChosenMatchCount(getCurrentGroups())
    }

    override fun selectAll() {
        LeagueSelectionUtils.chooseAllLeague(getCurrentGroups(), true)
        updateLiveData()
    }

    override fun deselectAll() {
        LeagueSelectionUtils.chooseAllLeague(getCurrentGroups(), false)
        updateLiveData()
    }

    override fun selectBasketball() {
        // Choosing the tab that is already active does nothing, so its selection stays as it is.
        if (leagueType == LeagueTab.NBA.value) return
        setSportType(LeagueTab.NBA.value)
        applyOrLoad()
    }

    override fun selectFootball() {
        if (leagueType == LeagueTab.JINGCAI.value) return
        setSportType(LeagueTab.JINGCAI.value)
        applyOrLoad()
    }

    override fun selectAllTop() {
        if (leagueType == LeagueTab.ALL_Top.value) return
        setSportType(LeagueTab.ALL_Top.value)
        applyOrLoad()
    }

    override fun selectTopLeagues() {
        LeagueSelectionUtils.chooseTopLeague(getCurrentGroups())
        updateLiveData()
    }

    override fun confirm() {
        val selectedNames = getSelectedNames()
        // With nothing selected, nothing is persisted or returned; the user only sees a message.
        if (selectedNames.isEmpty()) {
            showMessage("至少要选择一个赛事")
            return
        }
        // Only the home-page source persists the choice, in the list's toString form: ids "12" and
        // "34" are stored as "[12, 34]".
        if (selectPageType == Roles.PageType.首页比分) {
            SystemSettings.putStringForClient(
                "2021111601",
                selectedNames.toString(),
                Sports.BasketballSport.value
            )
        }
        // The caller reads the ids and the tab type back from these two extras.
        val intent = Intent().apply {
            val bundle = Bundle()
            bundle.putStringArrayList("Key_Selected_League", selectedNames)
            bundle.putInt("Key_League_Type", leagueType)
            putExtras(bundle)
        }
        navigate(Route.ActivityResult(intent))
    }

    override fun getSelectedNames(): ArrayList<String> =
        LeagueSelectionUtils.getChosenLeagueIdList(getCurrentGroups())

    override fun getSelectedLeagues(): ArrayList<League> {
        val allLeagues = arrayListOf<League>()
        // Keeps group order, then league order within each group; an unloaded tab gives an empty
        // list.
        for (group in getCurrentGroups()) {
            allLeagues.addAll(group.leagues.filter { it.selected })
        }
        return allLeagues
    }

    override fun getSelectedCount(): LiveData<Int> = selectedCount

    override fun getDefaultGroups(): LiveData<MutableList<LeagueIndexBean>> = mDefaultGroups

    override fun getBasketballGroups(): LiveData<MutableList<LeagueIndexBean>> = mBasketBallGroups

    override fun getFootballGroups(): LiveData<MutableList<LeagueIndexBean>> = mFootBallGroups

    override fun getTopOnly(): LiveData<Boolean> = topOnly

    override fun isHomePage(): LiveData<Boolean> = isHome

    override fun loadLeagues() {
        // Captured before the async call so that a tab switch during the request still files the
        // result under the tab that asked for it.
        val requestedType = leagueType
        repository.getLeagueList(language, requestedType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // The result is stored under the leagueType in effect when it was requested.
                setParsedLeagues(it, requestedType)
                // The count uses the tab current on arrival, which differs from requestedType if
                // the user switched tabs meanwhile.
                selectedCount.value = LeagueSelectionUtils.getChosenMatchCount(getCurrentGroups())
            }, Consumer {
                // Errors are only reported as a message; the tab's LiveData stays unset, so the
                // next applyOrLoad for it loads again.
                showMessage(it.message)
            })
            .run { compositeDisposable.add(this) }
    }

    // Reuses the groups already loaded for the current type, loading them only the first time.
    private fun applyOrLoad() {
        val topLiveData = when (leagueType) {
            LeagueTab.NBA.value -> mBasketBallGroups.value
            LeagueTab.JINGCAI.value -> mFootBallGroups.value
            else -> mDefaultGroups.value
        }
        // Null means this tab was never loaded. A loaded tab is not fetched again; its groups go
        // through chooseAllLeague with true and are re-posted.
        if (topLiveData == null) {
            loadLeagues()
        } else {
            LeagueSelectionUtils.chooseAllLeague(getCurrentGroups(), true)
            updateLiveData()
        }
    }

    /**
     * The parameter shadows the field, so the target LiveData follows the requested type, not the
     * current one.
     */
    private fun setParsedLeagues(leagues: String, leagueType: Int) {
        when (leagueType) {
            LeagueTab.NBA.value -> mBasketBallGroups.value =
                LeagueGroupUtils.groupsFromString(leagues, leagueType)
            LeagueTab.JINGCAI.value -> mFootBallGroups.value =
                LeagueGroupUtils.groupsFromString(leagues, leagueType)
            else -> mDefaultGroups.value =
                LeagueGroupUtils.groupsFromString(leagues, leagueType)
        }
    }

    // Recounts the selection and re-posts the current groups so observers redraw.
    private fun updateLiveData() {
        selectedCount.value = LeagueSelectionUtils.getChosenMatchCount(getCurrentGroups())
        // Assigning the same list back still notifies observers, because LiveData.setValue
        // dispatches even when the value is unchanged.
        when (leagueType) {
            LeagueTab.NBA.value -> mBasketBallGroups.value = getBasketballGroups().value
            LeagueTab.JINGCAI.value -> mFootBallGroups.value = getFootballGroups().value
            else -> mDefaultGroups.value = getDefaultGroups().value
        }
    }

    /**
     * Null means not loaded; the empty fallback lets selection and count calls run over nothing on
     * an unloaded tab.
     */
    private fun getCurrentGroups(): List<LeagueIndexBean> = when (leagueType) {
        LeagueTab.NBA.value -> mBasketBallGroups.value ?: listOf()
        LeagueTab.JINGCAI.value -> mFootBallGroups.value ?: listOf()
        else -> mDefaultGroups.value ?: listOf()
    }

    /**
     * Each call wraps the group in a fresh view model; nothing is cached.
     */
    override fun createLeagueViewModel(leagueGroup: LeagueIndexBean): LeagueViewModel =
        LeagueGroupImpl(leagueGroup)

    private inner class LeagueGroupImpl(val leagueGroup: LeagueIndexBean) : LeagueViewModel {
        // A new LiveData snapshot on each call; it is not updated later, because selection changes
        // are re-posted through the group LiveData instead.
        override fun getLeagues(): LiveData<List<League>> = MutableLiveData<List<League>>().apply {
            value = leagueGroup.leagues
        }

        override fun createLeagueDetail(league: League): LeagueRow = LeagueRowImpl(league)
    }

    private inner class LeagueRowImpl(private val league: League) : LeagueRow {
        /**
         * Flips the shared League object held in the group list, so getSelectedLeagues and the
         * count from updateLiveData see the change.
         */
        override fun toggleSelected() {
            league.selected = !league.selected
            updateLiveData()
        }

        override fun getLeague(): LiveData<League> =
            MutableLiveData<League>().apply { value = league }
    }
}
