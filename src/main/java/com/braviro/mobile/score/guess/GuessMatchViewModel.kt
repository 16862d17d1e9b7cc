/*
 * Keeps a sorted match list for the UI, with ad rows mixed in, and reloads it from a remote
 * provider on a repeating timer. refresh() fetches on an IO thread, gives the payload to
 * MatchDataManager to parse, and then updateMatchList() removes ad rows, sorts, puts ads back and
 * posts the list through LiveData. Messages, load state and navigation are delegated to helper
 * objects. All subscriptions share one CompositeDisposable, so disposing the view model stops
 * pending loads and the timer. Score updates and pinning change the store's list and then go
 * through the same rebuild path.
 */
package com.braviro.mobile.score.guess

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.MessageViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.rrorg.MatchDataManager
import com.braviro.mobile.score.rrorg.MatchManager as MatchStore
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.GuessKind
import com.braviro.mobile.score.model.other.AdItemInfo
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.guess.remote.LanguageProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class GuessMatchViewModel(
    private val repository: LanguageProvider,
    private val alertViewModel: MessageViewModel = MessageViewModel(),
    private val refreshViewModel: ScoreEventHub = ScoreEventHub(),
    private val cd: CompositeDisposable = CompositeDisposable()
) : ZqMatchListView,
    MessageSource by alertViewModel,
    ListStateController by refreshViewModel,
    Navigator by RouteEventHub(),
    Disposable by cd {

    /**
     * The lambda reads guessRecorder only on first access, after construction, so the store can be
     * declared before guessRecorder.
     */
    private val manager: Lazy<MatchStore> = lazy { guessRecorder.getMatchManager() }
    private val guessRecorder = MatchDataManager()
    private val listLiveData: MutableLiveData<List<Zq_Match>> = MutableLiveData()
    /**
     * Holds the current timer so that a new timer replaces the old one instead of adding to it.
     */
    private var refreshDisposable: Disposable? = null

    private fun updateMatchList() {
        val source = manager.value.guessZqMatches
        // A null or empty list posts nothing, so observers keep the previous value.
        if (source.isNullOrEmpty()) return
        filterAndSortMatchList()
        listLiveData.postValue(manager.value.guessZqMatches)
    }

    /**
     * Position is index * 3 + 3 + insertCount; with every URL set, ads land at 3, 7 and 11, which
     * gives one ad after every three matches. A position past the end is clamped to the end. An ad
     * with an empty URL is skipped and leaves a wider gap before the next ad.
     */
    private fun insertAdItems() {
        val adItems = AdItemInfo.loadAds(36)
        var matchCount = manager.value.guessZqMatches.size
        var insertCount = 0
        adItems.forEachIndexed { index, adItemInfo ->
            var position = index * 3 + 3 + insertCount
            if (matchCount < position)
                position = matchCount
            if (adItemInfo.url != "") {
                manager.value.guessZqMatches.add(position, Zq_Match(adItemInfo))
                insertCount++
                matchCount++
            }
        }
    }

    /**
     * Walks backwards so that each removal does not shift indices not yet visited.
     */
    private fun deleteAdItems() {
        val list = manager.value.guessZqMatches
        var index = list.size
        while (--index >= 0) {
            if (list[index].itemType == 1)
                list.removeAt(index)
        }
    }

    /**
     * The order matters: ad rows are removed first, so the sort sees only matches and repeated
     * rebuilds do not pile up ads. Ads are inserted last, so their positions count from the sorted
     * order.
     */
    private fun filterAndSortMatchList() {
        deleteAdItems()
        manager.value.guessZqMatches.sort()
        insertAdItems()
    }

    private fun startAutoRefresh() {
        // CompositeDisposable.remove also disposes the old timer, so only one timer is ever live.
        refreshDisposable?.let { cd.remove(it) }
        // The first tick comes after 300 seconds, not at once. Each finished load restarts the
        // timer, so the wait is measured from the last load.
        val ref = Observable
            .interval(300, TimeUnit.SECONDS)
            .subscribe { refresh() }
        refreshDisposable = ref.addTo(cd)
    }

    override fun refresh() {
        val load = repository.getLanguage(ScoreApplication.langType)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ resp ->
                guessRecorder.parseGuessResult(resp.payload, guessKind)
                val list = manager.value.guessZqMatches
                if (list.isNotEmpty())
                    // Only a non-empty list is merged into the shared diagnostics.
                    AppState.diagnostics.mergeFootballMatches(list, 1)
                updateMatchList()
                alertViewModel.showMessage(resp.message)
                refreshViewModel.setLoadState(LoadState.LoadSuccess)
                // The timer is re-armed on both success and failure, so one failed request does
                // not stop future refreshes.
                startAutoRefresh()
            }, { e ->
                alertViewModel.showMessage(e.message)
                refreshViewModel.setLoadState(LoadState.LoadFail)
                startAutoRefresh()
            })
        cd.add(load)
    }

    override fun getMatchList(): LiveData<List<Zq_Match>> {
        return listLiveData
    }

    override fun clearMessage() {
        alertViewModel.clearMessage()
    }

    /**
     * A fixed kind, passed to the parser on every refresh.
     */
    override val guessKind: Int get() = GuessKind.GuessKindOne.value

    override fun updateScores(changes: List<ScoreUpdate>?) {
        manager.value.applyZqScoreUpdates(changes)
        updateMatchList()
    }

    override fun loadMatches() {
        // Passing null applies no changes and only rebuilds and posts the current list.
        manager.value.applyZqScoreUpdates(null)
        updateMatchList()
    }
    
    override fun setMatchTop(matchId: Int, setTop: Boolean) {
        if (setTop)
            CommonUtils.setTopMatch(matchId.toString(), "2017072101")
        else
            CommonUtils.clearTopMatch(matchId.toString(), "2017072101")
        // Rebuilds so that observers get a fresh post after the pin changes.
        updateMatchList()
    }

}
