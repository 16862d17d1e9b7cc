/*
 * Drives a league filter screen. It loads all matches from the repository into a MatchFilterStore
 * and exposes three LiveData values: the load state, the selected ball-kind tab and that kind's
 * leagues. It also keeps a list of chosen league IDs. Changing tabs swaps the league list, and
 * submitting joins the chosen IDs and navigates with the selected kind. Navigation, tips and
 * disposal are delegated, and disposing the view model disposes cd along with every load
 * subscription added to it.
 */
package com.braviro.mobile.score.league.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.R
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.rrod.ioMainObservable
import com.braviro.mobile.score.rrorg.dpotepro.MatchFilterStore
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.main.vcai.SpreadDetailView
import com.braviro.mobile.score.model.match.VCaiBallKind as BallKind
import com.braviro.mobile.score.model.match.VCaiLeague as LeagueModel
import com.braviro.mobile.score.network.model.ApiResponse as Response
import com.braviro.mobile.score.protobuf.vcai.VCaiFilterAllMatch
import com.braviro.mobile.score.repository.viewpoint.FilterSource
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class LeagueFilterViewModel(private val repository: FilterSource, private val cd : CompositeDisposable = CompositeDisposable()) :
    SpreadDetailView, PromptTipsHandler by PromptTipsSource(), Navigator by RouteEventHub(),
    Disposable by cd {

    /**
     * 当前页面状态 0：加载中 1：请求成功 2：请求失败 3: 当前数据为空
     */
    private val loadState = MutableLiveData<Int>()

    // 当前选中的球种下标，-1 表示未选中
    private val selectedIndex = MutableLiveData<Int>()

    private val matchesLiveData = MutableLiveData<List<LeagueModel>>()

    /**
     * Holds the parsed response; matchKinds and the per-kind league lists are read from here after
     * each load.
     */
    private val dataSource = MatchFilterStore()

    /**
     * Each add site skips IDs already present, so the list holds no duplicates, and its insertion
     * order is the order of IDs in the submitted string.
     */
    private val selectedIds = mutableListOf<Int>() // 联赛列表中被选中的ID

    init {
        loadState.value = 0
        // Posted rather than set, so the -1 reaches the value later, while loadState is set at
        // once.
        selectedIndex.postValue(-1)
    }

    /**
     * Posts the index even when it is out of range; the league list is replaced only when the
     * index names an existing kind, so -1 leaves the previous list in place.
     */
    private fun updateSelectedIndex(index: Int) {
        selectedIndex.postValue(index)
        dataSource.matchKinds.getOrNull(index)?.let {
            val matchesForKind = dataSource.filterClassesByKind(it.ballKindId)
            matchesLiveData.postValue(matchesForKind)
        }
    }

    override fun selectTab(selectTab: Int) {
        // Compared with the current value, which stays null until the -1 posted in init is
        // applied.
        if (selectTab == selectedIndex.value) {
            // ignore the same selection
            return
        }
        updateSelectedIndex(selectTab)
    }

    override fun getOddsLiveData(): LiveData<Int> {
        return selectedIndex
    }

    override fun getItems(): List<BallKind> = dataSource.matchKinds

    override fun getLeagueMatches(): LiveData<List<LeagueModel>> = matchesLiveData

    override fun onBack() {
        // Each call starts a new request without cancelling an earlier one; every result writes to
        // the same store and LiveData.
        loadState.postValue(0)

        val filterDisposable = repository.getAllMatches().compose(ioMainObservable())
            .subscribe(Consumer<Response<VCaiFilterAllMatch>> { result ->
                dataSource.loadFromProto(result.payload)

                // An empty kind list sets state 3 and leaves the tab and league list as they were.
                if (dataSource.matchKinds.isEmpty()) {
                    loadState.postValue(3)
                } else {
                    // 默认选中球种
                    val selectionIndex = dataSource.findDefaultKindIndex()
                    // The default tab and its leagues are posted before state 1 is posted.
                    updateSelectedIndex(selectionIndex)
                    loadState.postValue(1)
                }

            }, Consumer<Throwable> {
                // A failure keeps whatever store contents and selection a previous load left.
                loadState.postValue(2)
                showError(it)
            })

        // Adding to cd means disposing the view model also disposes this request.
        filterDisposable.addTo(cd)
    }

    override fun showSpreadDetail(leagueId: Int) {
        // Adds the ID at most once; a repeat call changes nothing.
        if (leagueId !in selectedIds) {
            selectedIds.add(leagueId)
        }
    }

    /**
     * Rebuilds the list from the leagues currently shown, so every visible league ends up chosen;
     * if no league list has been posted yet the list stays empty.
     */
    override fun clearSelection() {
        selectedIds.clear()
        getLeagueMatches().value?.forEach {
            if (it.leagueId !in selectedIds)
                selectedIds.add(it.leagueId)
        }
    }

    /**
     * Removes the ID if present; an unknown ID is ignored.
     */
    override fun selectItem(leagueId: Int) {
        selectedIds.remove(leagueId)
    }

    override fun clearAllSelection() {
        selectedIds.clear()
    }

    override fun submitSelection() {
        // An empty choice shows a tip and does not navigate.
        if (selectedIds.isEmpty()) {
            showTip(R.string.leagueAtLeastOneMatch)
            return
        }

        // Example: IDs 3 and 7 build "3,7,", and the substring below drops the last comma, giving
        // "3,7".
        val filterIds = StringBuilder()
        for (id in selectedIds) {
            filterIds.append(id).append(',')
        }

        // Navigation happens only when the selected index names an existing kind; with -1 or no
        // value yet, nothing happens.
        selectedIndex.value?.let {
            dataSource.matchKinds.getOrNull(it)?.let { kind ->
                navigate(Route.MatchSelection(kind.ballKindId, filterIds.substring(0, filterIds.length - 1)))
            }
        }

    }

    /** The contract's load and retry: the league list again (onBack, as the panel's message calls it). */
    override fun refreshData() = onBack()

    /**
     * Retry reloads exactly as onBack does, including resetting the state to 0.
     */
    override fun onRetry() = onBack()

    /**
     * Returns the mutable instance itself, so callers can also write the state.
     */
    override fun getLoadingLiveData(): MutableLiveData<Int>{
        return loadState
    }
}
