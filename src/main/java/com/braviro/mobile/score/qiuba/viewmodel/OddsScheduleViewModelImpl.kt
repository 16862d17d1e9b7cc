/*
 * Keeps the day's odds schedule for football, esports and basketball, and builds the drop-down
 * lists of games, leagues and matches from a schedule's league items. loadSchedule hands back a
 * cached schedule at once. Otherwise it fetches one, caches it under its ball kind, and passes it
 * through handleSchedule to the caller's LoadInterface. Progress is reported by posting the
 * integers 0 to 3 into the caller's LiveData. The three list builders are extensions on the
 * caller's own list: refreshGameList, then refreshLeagueList filtered by game, then
 * refreshMatchList filtered by game and league. All subscriptions are added to the shared
 * CompositeDisposable.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.other.DropDownListItem as SelectItem
import com.braviro.mobile.score.network.model.ApiResponse as ApiResult
import com.braviro.mobile.score.protobuf.common.TodayOddsSchedule
import com.braviro.mobile.score.topic.MatchOddsApi
import gggd.rpd.topped.stdgge.util.DateUtil
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class OddsScheduleViewModelImpl(private val repository: MatchOddsApi,
                                private val cd: CompositeDisposable) : OddsScheduleViewModel {
    /**
     * Built once in init with three fixed entries. Each value is the BallKind's numeric value as a
     * string and each label is its toString; getItems returns this same list.
     */
    private val items: MutableList<SelectItem> = mutableListOf()
    /**
     * True from the start of a fetch until its success or error handler runs; the one-second
     * ticker started on the first load reads it.
     */
    private var isLoading: Boolean = false
    /**
     * Per-kind caches: firstSchedule for football, secondSchedule for esports, thirdSchedule for
     * basketball. They are filled only by a successful fetch.
     */
    private var secondSchedule: TodayOddsSchedule? = null
    private var firstSchedule: TodayOddsSchedule? = null
    private var thirdSchedule: TodayOddsSchedule? = null
    /**
     * Set to false as soon as the first uncached fetch starts.
     */
    private var firstLoad = true

    init {
        items.add(SelectItem(BallKind.BallKindFootball.value.toString(), BallKind.BallKindFootball.toString()))
        items.add(SelectItem(BallKind.BasketballKind.value.toString(), BallKind.BasketballKind.toString()))
        items.add(SelectItem(BallKind.BallKindEsports.value.toString(), BallKind.BallKindEsports.toString()))
    }

    /**
     * Clears the receiver and adds a placeholder with an empty value. It then adds one entry per
     * match of each accepted league, with the scheduleId as the value and a label such as "05/31
     * 20:00 A vs B".
     */
    override fun MutableList<SelectItem>.refreshMatchList(scheduleList: List<TodayOddsSchedule.LeagueItems>, ballKind: Int,
                                                          gameName: String, leagueId: String) {
        clear()
        val s = LanguageHelper.instance.getString(R.string.choose_match)
        add(SelectItem("", s))
        if (ballKind == BallKind.BallKindEsports.value) {
            scheduleList.forEach {
                // For esports an empty gameName accepts every league and ignores leagueId.
                // gameName "" with leagueId "5" still lists all matches.
                if (gameName.isEmpty() || ((gameName == it.gameName.value) &&
                                (leagueId.isEmpty() || (leagueId == it.leagueId.toString())))) {
                    it.detailsList.forEach { detail ->
                        val time = DateUtil.formatMillis(detail.matchTime, "MM/dd HH:mm")
                        add(SelectItem(detail.scheduleId.toString(), time + " " + detail.homeTeam + " vs " + detail.awayTeam, detail))
                    }
                }
            }
        } else {
            scheduleList.forEach {
                if (leagueId.isEmpty() || (leagueId == it.leagueId.toString())) {
                    it.detailsList.forEach { detail ->
                        val time = DateUtil.formatMillis(detail.matchTime, "MM/dd HH:mm")
                        add(SelectItem(detail.scheduleId.toString(), time + " " + detail.homeTeam + " vs " + detail.awayTeam, detail))
                    }
                }
            }
        }
    }

    override fun loadSchedule(ballKind: Int, loadScheduleState: MutableLiveData<Int>, loadInterface: LoadInterface) {
        val schedule: TodayOddsSchedule? = when (ballKind) {
            BallKind.BallKindFootball.value -> firstSchedule
            BallKind.BallKindEsports.value -> secondSchedule
            BallKind.BasketballKind.value -> thirdSchedule
            else -> null
        }
        // A cached schedule skips the network entirely.
        if (schedule != null) {
            handleSchedule(schedule, loadScheduleState, loadInterface)
        } else { //无缓存
            val status = loadScheduleState.value
            // value shows a posted value only after the main thread has applied it. While it reads
            // 0, no new request is started.
            if (status != 0) {
                // The first load posts 1 and starts an endless one-second ticker. The ticker posts
                // 0 on any tick while a fetch is pending and lives until cd is disposed.
                if (firstLoad) {
                    loadScheduleState.postValue(1)
                    val disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                            .subscribe { if (isLoading) loadScheduleState.postValue(0) }
                    disposable.addTo(cd)
                } else {
                    loadScheduleState.postValue(0)
                }
                firstLoad = false
                isLoading = true
                val disposable = repository.loadTodayOdds(ballKind)
                        .compose(RxSchedulers.ioMainSingle<ApiResult<TodayOddsSchedule>>())
                        .subscribe({ result ->
                            isLoading = false
                            // A ball kind outside the three is not cached, but its result is still
                            // handled.
                            when (ballKind) {
                                BallKind.BallKindFootball.value -> firstSchedule = result.payload
                                BallKind.BallKindEsports.value -> secondSchedule = result.payload
                                BallKind.BasketballKind.value -> thirdSchedule = result.payload
                            }
                            handleSchedule(result.payload, loadScheduleState, loadInterface)
                        }) { //throwable
                            isLoading = false
                            // On error the cache stays empty, so the next call fetches again.
                            loadScheduleState.postValue(2)
                        }
                disposable.addTo(cd)
            }
        }
    }

    /**
     * Only esports gets entries; any other kind leaves the list empty. The games are deduplicated
     * by name against the entries already added, so games A, A, B give placeholder, A, B, each
     * carrying its first league.
     */
    override fun MutableList<SelectItem>.refreshGameList(scheduleList: List<TodayOddsSchedule.LeagueItems>, ballKind: Int) {
        clear()
        if (ballKind == BallKind.BallKindEsports.value) {
            val s = LanguageHelper.instance.getString(R.string.choose_game)
            add(SelectItem("", s))
            scheduleList.forEach {
                if (isEmpty() || !any { i -> i.value == it.gameName.value }) {
                    add(SelectItem(it.gameName.value, it.gameName.value, it))
                }
            }
        }
    }

    /**
     * Non-esports kinds ignore gameName and list every league.
     */
    override fun MutableList<SelectItem>.refreshLeagueList(scheduleList: List<TodayOddsSchedule.LeagueItems>, ballKind: Int, gameName: String) {
        clear()
        add(SelectItem("", LanguageHelper.instance.getString(R.string.choose_league)))
        scheduleList.forEach {
            if (ballKind != BallKind.BallKindEsports.value || gameName.isEmpty() || gameName == it.gameName.value) {
                add(SelectItem(it.leagueId.toString(), it.name, it))
            }
        }
    }

    override fun getItems(): List<SelectItem> = items

    override fun getRepository(): MatchOddsApi = repository

    /**
     * An empty league list posts 3 and never reaches onLoaded. Otherwise 1 is posted before the
     * callback runs.
     */
    private fun handleSchedule(schedule: TodayOddsSchedule, loadScheduleState: MutableLiveData<Int>, loadInterface: LoadInterface) {
        if (schedule.leaguesList.isEmpty()) {
            loadScheduleState.postValue(3)
            return
        } else {
            loadScheduleState.postValue(1)
        }
        loadInterface.onLoaded(schedule)
    }

    interface LoadInterface {
        fun onLoaded(schedule: TodayOddsSchedule)
    }
}
