/*
 * Keeps in-memory football and basketball match lists, polls live-change text feeds through
 * Retrofit and turns them into ScoreUpdate lists. Each load parses the feed, keeps only updates
 * for cached matches that differ from the cached copy, writes them into that copy, posts them all
 * to liveScores and posts a filtered subset to updateEvent. Matches must be merged in before
 * loading, because updates for ids not in the lists are dropped. The remaining methods read the
 * cached matches to bring other match objects or list items up to date.
 */
package com.braviro.mobile.score.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.common.AppConfig
import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.epro.api.live.LiveChangeService as LiveScoreApi
import com.braviro.mobile.score.manager.app.FollowHelper
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.main.MatchListItem
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.retrofit.exception.SingleErrorHandler
import com.braviro.mobile.score.core.RxSchedulers as RxTransformers
import com.braviro.mobile.score.utils.ScoreUpdateUtils
import com.braviro.mobile.score.viewmodel.SingleLiveEvent
import gggd.rpd.topped.stdgge.util.LogUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ScoreRepository {

    /**
     * Collects every load subscription; nothing in this class disposes it.
     */
    val apiClient = CompositeDisposable()
    private val logTag = "TagChange"
    /**
     * Each merge removes any cached match with the same matchId before adding, so each id appears
     * at most once.
     */
    private val footballMatches = ArrayList<Zq_Match>()
    private val basketballMatches = ArrayList<Lq_Match>()

    private val liveScores = MutableLiveData<List<ScoreUpdate>>()
    private val updateEvent = SingleLiveEvent<List<ScoreUpdate>>()

    fun getUpdateEvent() = updateEvent

    fun getScoreLiveData(): LiveData<List<ScoreUpdate>> {
        return liveScores
    }

    /**
     * Records are separated by "!" and fields by "^"; a record that Zq_Match.fromScoreData returns
     * null for is skipped, and blank input yields an empty list.
     */
    private fun parseFootball(resultData: String?): List<ScoreUpdate> {
        if (resultData.isNullOrBlank()) return emptyList()
        val scoreChanges = ArrayList<ScoreUpdate>()
        resultData.split("!").forEach { chunk ->
            val score = chunk.split("^").toTypedArray()
            Zq_Match.fromScoreData(score)?.let { scoreChanges.add(it) }
        }
        val results = ArrayList<ScoreUpdate>()
        scoreChanges.forEach { score ->
            val oldInfo = footballMatches.filter { x -> x.matchId == score.matchId }.firstOrNull()
            if (oldInfo != null && oldInfo.diffWithUpdate(score) != 0) {
                results.add(score)
                // Applying the update to the cached match makes the next poll compare against
                // these latest values.
                oldInfo.applyUpdate(score)
            }
        }
        results.forEach { r ->
            var msg = "更新变化: $r"
            // Only results whose text contains the "【" character are logged.
            if (msg.contains("【")) {
                LogUtil.debugWithTag(logTag, msg)
            }
        }
        // remove unchanged data
        return results
    }

    /**
     * Same flow as parseFootball, but uses the basketball parser and computeEventType as the
     * change test.
     */
    private fun parseBasketball(resultData: String?): List<ScoreUpdate> {
        if (resultData.isNullOrBlank()) return emptyList()
        val scoreChanges = ArrayList<ScoreUpdate>()
        resultData.split("!").forEach { chunk ->
            val score = chunk.split("^").toTypedArray()
            Lq_Match.fromScoreUpdateArray(score)?.let { scoreChanges.add(it) }
        }
        val results = ArrayList<ScoreUpdate>()
        scoreChanges.forEach { score ->
            val oldInfo = basketballMatches.filter { x -> x.matchId == score.matchId }.firstOrNull()
            if (oldInfo != null && oldInfo.computeEventType(score) != 0) {
                results.add(score)
                oldInfo.applyUpdate(score)
            }
        }
        results.forEach { r ->
            var msg = "更新变化: $r"
            if (msg.contains("【")) {
                LogUtil.debugWithTag(logTag, msg)
            }
        }
        // remove unchanged data
        return results
    }

    /**
     * Decides which changes go to updateEvent, using the follow lists and the match lists held in
     * AppState.
     */
    private fun filterChanges(results: List<ScoreUpdate>): List<ScoreUpdate> {
        val ignoreUpdate = AppConfig.isLiveUpdateEnabled()
        val footballsFollows = FollowHelper.getZqFollowIds()
        val basketballFollows = FollowHelper.getLqFollowIds()
        val res = ArrayList<ScoreUpdate>()
        results.forEach { r ->
            val eventType = r.eventType
            val matchId = r.matchId
            // Only event types 1, 2 and 4 can pass.
            var valid = eventType == 1 || eventType == 2 || eventType == 4
            if (valid) {
                // An unfollowed match passes this step only when isLiveUpdateEnabled() is false
                // and the type is not 4, so type 4 reaches updateEvent only for followed matches.
                valid = footballsFollows.contains(matchId) ||
                        basketballFollows.contains(matchId) ||
                        (!ignoreUpdate && eventType != 4)
            }
            // An unfollowed match must also appear in AppState's football or basketball list.
            if (valid) {
                valid = footballsFollows.contains(matchId) ||
                        basketballFollows.contains(matchId) ||
                        AppState.footballMatches.any { x -> x.matchId == matchId } ||
                        AppState.basketballMatches.any { x -> x.matchId == matchId }
            }
            if (valid) {
                res.add(r)
            }
        }
        return res
    }

    /**
     * With from == 1 the cached extraInfo is carried over to the incoming match; either way the
     * incoming object replaces the cached one and is appended at the end.
     */
    fun mergeBasketballMatches(newList: List<Lq_Match>, from: Int = 0) {
        newList.forEach { x ->
            val old = basketballMatches.find { y -> y.matchId == x.matchId }
            if(from == 1 && old != null){
                x.extraInfo = old.extraInfo
            }
            if (old != null) {
                basketballMatches.remove(old)
            }
            basketballMatches.add(x)
        }
    }

    /**
     * With from == 1 the cached time, scores, corners and handicap are kept, so values updated by
     * polling are not overwritten by the incoming list.
     */
    fun mergeFootballMatches(newList: List<Zq_Match>, from: Int = 0) {
        newList.forEach { x ->
            val old = footballMatches.find { y -> y.matchId == x.matchId }
            if(from == 1 && old != null){
                x.addTime = old.addTime
                x.homeScore = old.homeScore
                x.guestScore = old.guestScore
                x.homeCorner = old.homeCorner
                x.guestCorner = old.guestCorner
                x.handicap = old.handicap
            }
            if (old != null) {
                footballMatches.remove(old)
            }
            footballMatches.add(x)
        }
    }

    /**
     * Errors not handled by SingleErrorHandler go to IgnoreErrorConsumer, so a failed basketball
     * poll posts nothing.
     */
    fun loadBasketballScores() {
        val disposable = RetrofitProvider.txtService
                .create(LiveScoreApi::class.java)
                .fetchBasketballLiveChange()
                .compose(RxTransformers.ioMainObservable())
                .onErrorResumeNext(SingleErrorHandler())
                .subscribe({ resultData ->
                    val results = parseBasketball(resultData)
                    // liveScores receives every detected change, including those filterChanges
                    // drops.
                    liveScores.postValue(results)

                    val filtered = filterChanges(results)
                    updateEvent.postValue(filtered)
                }, IgnoreErrorConsumer)
        disposable.addTo(apiClient)
    }

    /**
     * Unlike the basketball load, an error reaching subscribe posts an empty list to liveScores,
     * while updateEvent gets nothing.
     */
    fun loadFootballScores() {
        val disposable = RetrofitProvider.txtService
                .create(LiveScoreApi::class.java)
                .getLiveChange()
                .compose(RxTransformers.ioMainObservable())
                .onErrorResumeNext(SingleErrorHandler())
                .subscribe({ resultData ->
                    val results = parseFootball(resultData)
                    liveScores.postValue(results)
                    val filtered = filterChanges(results)
                    updateEvent.postValue(filtered)
                }, { e ->
                    // post an empty list on failure as well
                    liveScores.postValue(emptyList())
                })
        disposable.addTo(apiClient)
    }

    fun findFootballMatch(matchId: String): Zq_Match? {
        return footballMatches.find { x -> x.matchId == matchId }
    }

    /**
     * Returns the item unchanged when no cached match exists for its id.
     */
    fun withLatestUpdate(matchListItem: MatchListItem): MatchListItem {
        val matchId = matchListItem.getMatchId().toString()
        // itemType 2: basketball, otherwise football
        val update = if (matchListItem.getItemType() != 2) {
            findFootballMatch(matchId)?.toScoreUpdate()
        } else {
            findBasketballMatch(matchId)?.toScoreUpdate()
        }
        return if (update != null) matchListItem.applyUpdate(update) else matchListItem
    }

    fun applyFootballUpdate(match: Zq_Match): Int {
        val matchId = match.matchId
        // When the match is not cached, update is null and is still passed to diffWithUpdate and
        // applyUpdate.
        val update = findFootballMatch(matchId)?.toScoreUpdate()

        // The diff is taken before applying, so it reflects the old values of match.
        val diff = match.diffWithUpdate(update)
        match.applyUpdate(update)
        return diff
    }

    /**
     * A supplied changes list is searched exclusively; only a null list falls back to the cached
     * match, with ballType 2 meaning basketball.
     */
    fun findUpdate(changes: List<ScoreUpdate>?, ballType: Int, matchId: String): ScoreUpdate? {
        return if (changes != null) {
            ScoreUpdateUtils.findScoreUpdate(changes, ballType, matchId)
        } else if (ballType == 2) {
            findBasketballMatch(matchId)?.toScoreUpdate()
        } else {
            findFootballMatch(matchId)?.toScoreUpdate()
        }
    }

    fun applyBasketballUpdate(match: Lq_Match): Int {
        val matchId = match.matchId
        val update = findBasketballMatch(matchId)?.toScoreUpdate()

        // Same order as applyFootballUpdate, using computeEventType as the diff.
        val diff = match.computeEventType(update)
        match.applyUpdate(update)
        return diff
    }

    fun findBasketballMatch(matchId: String): Lq_Match? {
        return basketballMatches.find { x -> x.matchId == matchId }
    }

}
