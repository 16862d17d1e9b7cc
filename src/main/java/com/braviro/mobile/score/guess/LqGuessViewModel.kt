/*
 * Builds the guess match list for basketball by fetching a language-dependent payload, parsing it
 * through MatchDataManager, and publishing the manager's guessLqMatches list through LiveData.
 * Before each publish, the shared list is changed in place: entries with itemType 1 are removed,
 * the rest are sorted, and ad entries are inserted. Each finished fetch reports a message and a
 * load state through the delegated MessageSource and ListStateController, then restarts a single
 * five-minute refresh timer. Score updates, pinning and loadMatches all republish through the same
 * updateMatchList path.
 */
package com.braviro.mobile.score.guess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.network.model.ApiResponse as Response
import com.braviro.mobile.score.app.AppState as AppObject
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils as CommonUtil
import com.braviro.mobile.score.interfaces.MessageViewModel as AlertViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.rrorg.MatchDataManager
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.base.GuessKind
import com.braviro.mobile.score.model.other.AdItemInfo as ADItemInfo
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.guess.remote.LanguageSource
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

/**
 * 将竞猜比赛数据整理成UI所需的列表
 */
internal class LqGuessViewModel(
    private val repository: LanguageSource,
    private val alertViewModel: AlertViewModel = AlertViewModel(),
    private val refreshViewModel: ScoreEventHub = ScoreEventHub(),
    private val cd: CompositeDisposable = CompositeDisposable())
    : LqMatchListView,
        MessageSource by alertViewModel,
        ListStateController by refreshViewModel,
        Navigator by RouteEventHub(),
        Disposable by cd {

    /**
     * Tracks the active refresh timer so that only one runs at a time.
     */
    private var timerDisposable: Disposable? = null

    private val matchManagerField = MatchDataManager()
    /**
     * Parsing is called on matchManagerField, while results are always read back through this
     * lazily obtained manager.
     */
    private val matchManager
        by lazy { matchManagerField.getMatchManager() }


    private fun updateMatchList() {
        // An empty or null list leaves the previously published value unchanged.
        if (matchManager.guessLqMatches.isNullOrEmpty()) return
        prepareMatchList()
        matchLiveData.postValue(matchManager.guessLqMatches)
    }

    private val matchLiveData = MutableLiveData<List<Lq_Match>>()
    private fun insertAds() {
        val NUM = 3
        var addNum = 0
        // Inserts one ad after every three list entries, skipping ads whose url is empty. For
        // example, with ten matches and two ads, the first goes in at index 3 and the second at
        // 2*3+1 = 7. With only two matches, both positions are clamped to the end, so the ads are
        // appended.
        val infos = ADItemInfo.loadAds(38)
        var totalNum = matchManager.guessLqMatches.size
        infos.indices
                .forEach {
                    // addNum adds the ads already inserted, so the spacing counts the original
                    // entries. A skipped ad still moves later positions forward by three.
                    var position = (it + 1) * NUM + addNum
                    // Clamping to the current size keeps add(position, …) in range.
                    if (totalNum < position) position = totalNum
                    if (infos[it].url != "") {
                        matchManager.guessLqMatches.add(position, Lq_Match(infos[it]))
                        addNum++
                        totalNum++
                    }
                }
    }

    /**
     * Order matters: headers are removed first so that sorting and ad spacing apply only to the
     * remaining entries.
     */
    private fun prepareMatchList() {
        removeSectionHeaders()
        val _match_mljs = matchManager.guessLqMatches
        _match_mljs.sort()
        insertAds()
    }

    private fun scheduleRefresh() {
        timerDisposable?.let {
            cd.remove(it)
        }

        val next = Observable
                .interval(5 * 60, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Long> {
                    override fun accept(t: Long) {
                        refresh()
                    }
                })
        timerDisposable = next.addTo(cd)
    }

    private fun removeSectionHeaders() {
        val num = matchManager.guessLqMatches.size
        // Iterating from the end means removeAt never shifts an index that has not been visited
        // yet.
        for (i in num - 1 downTo 0) {
            if (matchManager.guessLqMatches[i].itemType == 1) {
                matchManager.guessLqMatches.removeAt(i)
            }
        }
    }

    override fun refresh() {
        val loadBbMatch = repository.getLanguage(ScoreApplication.langType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Response<String>> {
                    override fun accept(response: Response<String>) {
                        // The parse result is merged into the shared diagnostics only when it is
                        // not empty, before the list is republished.
                        matchManagerField.parseGuessResult(response.payload, guessKind)
                        val result = matchManager.guessLqMatches
                        if (result.isNotEmpty()) AppObject.diagnostics.mergeBasketballMatches(
                                result, 1
                        )
                        updateMatchList()

                        alertViewModel.showMessage(response.message)
                        refreshViewModel.setLoadState(LoadState.LoadSuccess)
                        scheduleRefresh()
                    }
                }, object : Consumer<Throwable> {
                    // Failures still set LoadFail and schedule another attempt, so polling
                    // continues.
                    override fun accept(throwable: Throwable) {
                        alertViewModel.showMessage(throwable.message)
                        refreshViewModel.setLoadState(LoadState.LoadFail)
                        scheduleRefresh()
                    }
                })
        cd.add(loadBbMatch)
    }


    override val guessKind: Int
        get() = GuessKind.GuessKindThree.value

    override fun updateScores(changes: List<ScoreUpdate>?) {
        matchManager.applyLqScoreUpdates(changes)
        updateMatchList()
    }

    override fun getMatchList(): LiveData<List<Lq_Match>> {
        return matchLiveData
    }

    override fun loadMatches() {
        matchManager.applyLqScoreUpdates(null)
        updateMatchList()
    }

    /**
     * Pinning and unpinning use the same fixed key, then the list is republished.
     */
    override fun setMatchTop(matchId: Int, setTop: Boolean) {
        if (setTop) {
            CommonUtil.addTopMatch("$matchId", "2017072103")
        } else {
            CommonUtil.removeTopMatch("$matchId", "2017072103")
        }
        updateMatchList()
    }
}
