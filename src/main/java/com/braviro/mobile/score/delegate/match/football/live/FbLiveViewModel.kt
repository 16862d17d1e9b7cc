/*
 * Drives the football live page of one match. setMatch must run first, since it sets the lateinit
 * match and creates the MatchDetailData that every other method reads and rebuilds. refreshOdds
 * loads the whole data once and posts it to list along with a load state. showOdds starts a timed
 * poll whose changes go to oddsLiveData (also exposed as tips) and to favorites, and
 * loadHistoryOdds and onLeaguesLoaded update the same data and post again. The poll subscription
 * is kept apart from the others, so clearOdds can stop it alone while dispose stops both.
 */
package com.braviro.mobile.score.delegate.match.football.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.adapter.ListItem
import com.braviro.mobile.score.TaskManager.api.live.football.FbLiveSource
import com.braviro.mobile.score.common.ScoreItem
import com.braviro.mobile.score.common2.OddsType
import com.braviro.mobile.score.interfaces.LeaguesCallback
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.league.analysis.odds.items.BetModelHolder
import com.braviro.mobile.score.league.analysis.odds.items.EventStateHolder
import com.braviro.mobile.score.league.analysis.odds.items.FavoriteItemHolder
import com.braviro.mobile.score.league.analysis.odds.items.HistoryDetailItem
import com.braviro.mobile.score.league.analysis.odds.items.ItemDetailViewModel
import com.braviro.mobile.score.league.analysis.odds.items.MarketItemDelegate
import com.braviro.mobile.score.league.analysis.odds.items.MatchTeamStateHolder
import com.braviro.mobile.score.league.analysis.odds.items.OddsChangeViewModel
import com.braviro.mobile.score.league.analysis.odds.items.OddsItemDelegate
import com.braviro.mobile.score.league.analysis.odds.items.OddsItemHolderImpl
import com.braviro.mobile.score.league.analysis.odds.items.OddsListViewModel
import com.braviro.mobile.score.league.analysis.odds.items.PlayerViewModel
import com.braviro.mobile.score.league.analysis.odds.items.TeamPairViewModel
import com.braviro.mobile.score.league.analysis.odds.items.TeamRecordViewModel
import com.braviro.mobile.score.league.analysis.odds.items.VideoLinkViewModel
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.TitleDescItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.FbLiveCornerOddsItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LatelyRecord
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LinkList
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsGroup
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.MatchEvent
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.MatchTeamItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.OddsItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.PercentStatsItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.PlayerPair
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.SameOddsMatchItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.TeamPair
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.TeamStatsItem
import com.braviro.mobile.score.model.promotion.PromotionItem
import com.braviro.mobile.score.module.detail.football.live.MatchDetailData
import com.braviro.mobile.score.odds.api.OddsApi
import com.braviro.mobile.score.odds.api.OddsRepository
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import gggd.rpd.topped.stdgge.util.NumberUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The football in-play live data of one match (FbLiveFragment): the whole list comes from
 * [FbLiveSource] and is built by [MatchDetailData]; while the page shows, the live handicap and
 * over/under changes of the chosen company are polled from [OddsRepository] and the changed rows
 * are handed on. The rows' view models (the create* factories) act on [dataManager] and post the
 * rebuilt list through [oddsLiveData].
 */
class FbLiveViewModel(
    private val source: FbLiveSource,
    private val repository: OddsRepository,
    private val disposables: CompositeDisposable = CompositeDisposable()
) : OddsListViewModel, LeaguesCallback,
    PromptTipsHandler by PromptTipsSource(),
    ListStateController by ScoreEventHub(),
    Navigator by RouteEventHub(),
    Disposable by disposables,
    OddsApi by repository {

    /**
     * Reading match, or anything that uses it, before setMatch throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentMatch: Zq_Match

    override val match: Zq_Match get() = currentMatch

    /**
     * Also lateinit and set only by setMatch, so every load, poll and row action needs setMatch to
     * have run first.
     */
    lateinit var dataManager: MatchDetailData

    /** The rebuilt list after a row's action or an odds change: shown through a diff. */
    val oddsLiveData = MutableLiveData<List<ListItem>>()

    /**
     * The same object as oddsLiveData, so observers of tips receive every rebuilt list that polls
     * and history loads post.
     */
    override val tips: LiveData<List<ListItem>> get() = oddsLiveData

    /** The whole list after a load. */
    override val list = MutableLiveData<List<ListItem>>()

    /** Rows whose odds changed in place. */
    override val favorites = MutableLiveData<List<ListItem>>()

    /**
     * The poll's filter reads this flag on each tick. While it is false, ticks are skipped but the
     * interval keeps running, so setting it back to true resumes polling on the next tick without
     * a restart.
     */
    private var autoRefresh = true
    /**
     * Held outside disposables so clearOdds can stop the poll on its own; dispose calls clearOdds
     * for that reason.
     */
    private var refreshTask: Disposable? = null

    fun isAutoRefresh() = autoRefresh

    fun setAutoRefresh(enable: Boolean) {
        autoRefresh = enable
    }

    /**
     * Each call creates a fresh MatchDetailData, so anything set on the previous one, such as
     * techItems or updated odds, is not carried over.
     */
    override fun setMatch(match: Zq_Match) {
        currentMatch = match
        dataManager = MatchDetailData(match)
    }

    /** Loads the whole live data again (pull to refresh, first show). */
    override fun refreshOdds() {
        // Fetched on the io scheduler and handled on the main thread, because the results are
        // assigned to LiveData with value.
        source.getFbLive(NumberUtil.toInt(match.matchId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ json ->
                dataManager.updateFromJson(json)
                // The list is posted before LoadSuccess, so an observer reacting to the state
                // already finds the new rows. The ArrayList copy keeps the posted value a separate
                // list from the one buildItemList returned.
                list.value = ArrayList(dataManager.buildItemList())
                setLoadState(LoadState.LoadSuccess)
            }, {
                // On failure list keeps its previous value; only the state and the error are
                // posted.
                setLoadState(LoadState.LoadFail)
                postError(it)
            })
            .addTo(disposables)
    }

    /**
     * Polls the odds and corner odds changes while the page shows; a row's own action can turn this
     * off.
     */
    override fun showOdds() {
        // Stopping any earlier poll first means calling showOdds twice still leaves only one
        // interval running.
        clearOdds()
        // The first poll fires after REFRESH_SECONDS and then every REFRESH_SECONDS (10 s). A
        // failed tick posts its error and completes empty through onErrorComplete, so one bad
        // request does not end the stream.
        refreshTask = Observable.interval(REFRESH_SECONDS, REFRESH_SECONDS, TimeUnit.SECONDS)
            .filter { autoRefresh }
            .flatMapMaybe {
                // The company id is read on every tick, so a company change takes effect at the
                // next poll. Both requests must succeed, or the whole tick is dropped.
                getZouDiOdds(dataManager.eventHolder.companyType.companyId)
                    .zipWith(getCornerOddsByMatch(NumberUtil.toInt(match.matchId)), BiFunction { odds: String, corner: String -> odds to corner })
                    .toMaybe()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { postError(it) }
                    .onErrorComplete()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (odds, corner) ->
                val oddsChanged = dataManager.eventHolder.updateOdds(dataManager.eventHolder.companyType, odds)
                // Both updates are computed before they are combined with ||, so the corner odds
                // are applied even when the handicap odds already changed.
                val cornerChanged = dataManager.eventHolder.updateCornerOdds(corner)
                if (oddsChanged || cornerChanged) {
                    // A change in either kind posts the full rebuilt list to oddsLiveData and the
                    // changed rows alone to favorites.
                    oddsLiveData.value = ArrayList(dataManager.buildItemList())
                    favorites.value = dataManager.eventHolder.takeChangedItems()
                }
            }, { postError(it) })
    }

    /** Stops the polling when the page leaves the screen. */
    override fun clearOdds() {
        // Does nothing when no poll is running, because of the safe call.
        refreshTask?.dispose()
        refreshTask = null
    }

    override fun loadHistoryOdds(oddsId: Int, language: Int) {
        // Added to disposables, so dispose ends a pending history request.
        getHistoryOdds(oddsId, language)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ history ->
                if (dataManager.eventHolder.updateOddsHistory(oddsId, history)) {
                    // The list is rebuilt and posted only when updateOddsHistory reports that the
                    // row's history changed.
                    oddsLiveData.value = ArrayList(dataManager.buildItemList())
                }
            }, { postError(it) })
            .addTo(disposables)
    }

    /** The promotion rows that go between the groups: the whole list again, as a load shows it. */
    override fun onLeaguesLoaded(leagues: List<PromotionItem>?) {
        // A null argument becomes an empty list, which clears techItems. Each promotion is wrapped
        // in a ScoreItem as its matchModel.
        dataManager.techItems = leagues.orEmpty().map { ScoreItem().apply { matchModel = it } }
        // Posted to list rather than oddsLiveData, so observers receive it the way they receive a
        // full load.
        list.value = ArrayList(dataManager.buildItemList())
    }

    override fun dispose() {
        // Needed before disposables.dispose, because the poll is not held in disposables.
        clearOdds()
        disposables.dispose()
    }

    /**
     * Row factories called while the list is built: each wraps one item in its row model.
     * ItemDetailViewModel, HistoryDetailItem, VideoLinkViewModel, OddsItemDelegate and
     * MarketItemDelegate also receive this view model.
     */
    override fun createMatchItem(itemModel: MatchEvent) = EventStateHolder(itemModel)

    override fun createOddsItem(itemModel: LiveOddsGroup) = ItemDetailViewModel(itemModel, this)

    override fun createTipItem(itemModel: MatchTeamItem) = MatchTeamStateHolder(itemModel)

    override fun createEventItem(itemModel: PlayerPair) = PlayerViewModel(itemModel)

    override fun createBetItem(itemModel: LatelyRecord) = FavoriteItemHolder(itemModel)

    override fun createHeaderItem(itemModel: TitleDescItem) = BetModelHolder(itemModel)

    override fun createLeagueItem(itemModel: PercentStatsItem) = OddsItemHolderImpl(itemModel)

    override fun createHistoryItem(itemModel: SameOddsMatchItem) = HistoryDetailItem(itemModel, this)

    override fun createOddsListView(itemModel: LinkList) = VideoLinkViewModel(itemModel, this)

    override fun createLiveOddsItem(itemModel: LiveOddsItem) = OddsItemDelegate(itemModel, this)

    override fun createDataItem(itemModel: OddsItem) = MarketItemDelegate(itemModel, this)

    override fun createSummaryItem(itemModel: TeamPair) = TeamPairViewModel(itemModel)

    override fun createTeamRecordItem(itemModel: TeamStatsItem) = TeamRecordViewModel(itemModel)

    override fun createStatsItem(itemModel: FbLiveCornerOddsItem): OddsChangeViewModel = object : OddsChangeViewModel {
        // Each call returns a new MutableLiveData holding the item as it was when the row was
        // created; this code never updates it afterwards.
        override fun getItem(): LiveData<FbLiveCornerOddsItem> = MutableLiveData(itemModel)

        // the match's corner page on the row's tab: 角球让球 (0), or 总角球数 (1) for the over/under row
        override fun onMatchClick() = navigate(Route.ZqDataTypeRoute(match, if (itemModel.oddsType == OddsType.DAXIAO.value) 1 else 0))
    }

    companion object {
        /** Seconds between two polls of the odds changes. */
        const val REFRESH_SECONDS = 10L
    }
}
