/*
 * Holds the single match a user is guessing on, either football or basketball. The bind methods
 * store a match, set ballKind, post both handicaps and post the title. showGuess applies incoming
 * handicap and score items. getOdds picks the handicap that matches the current guess, and
 * clearSelection copies the match and guess into PublishDraft. Every update uses postValue, so
 * reading .value right after a post can still return the previous value.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import gggd.rpd.topped.stdgge.util.NumberUtil
import app.net.converter.response.body.SegmentSeparator
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.GuessResult as UserGuessKind
import com.braviro.mobile.score.model.qiuyou.QyBasketballMatch
import com.braviro.mobile.score.model.qiuyou.QyFootballMatch
import com.braviro.mobile.score.rrorg.egggg.PublishDraft
import com.braviro.mobile.score.rrod.Route

class MatchGuessViewModel(private val route: Navigator) : GuessMatchView,
    Navigator by route {

    override val matchTitle = MutableLiveData<String>()
    override val letGoalHandicap = MutableLiveData<Float>()
    /**
     * Kept private and mutable; outside code sees it only read-only, through hostLetMoveEvent.
     */
    private val overUnderHandicap = MutableLiveData<Float>()
    override val hostLetMoveEvent: LiveData<Float> get() = overUnderHandicap
    /**
     * Starts as football until a bind call changes it; showGuess and every getter branch on it.
     */
    private var ballKind = BallKind.BallKindFootball.value
    override val recommend = MutableLiveData<UserGuessKind>()
    /**
     * Only the field matching ballKind is read; binding one kind does not clear the other.
     */
    private var footballMatch: QyFootballMatch? = null
    private var basketballMatch: QyBasketballMatch? = null

    // Items: handicap, home score, guest score
    override fun showGuess(guessKind: UserGuessKind, dataString: String) {
        // Runs only when there are at least three items. For example, WinResult with items "0.5",
        // "2", "1" posts 0.5 as the let-goal handicap and sets the scores to 2 and 1.
        dataString.split(SegmentSeparator.ITEM.value).takeIf { it.size > 2 }?.also { oddsArray ->
            if (guessKind == UserGuessKind.WinResult || guessKind == UserGuessKind.DrawResult) {
                letGoalHandicap.postValue(NumberUtil.parseFloatSafe(oddsArray[0]))
            } else if (guessKind == UserGuessKind.LoseResult || guessKind == UserGuessKind.HalfLoseResult) {
                overUnderHandicap.postValue(NumberUtil.parseFloatSafe(oddsArray[0]))
            }
            if (ballKind == BallKind.BallKindFootball.value) {
                // Scores are applied only when a match of the current kind is bound and both score
                // items are non-empty.
                footballMatch?.takeIf { oddsArray[1].isNotEmpty() && oddsArray[2].isNotEmpty() }
                    ?.also { e ->
                        e.homeTeamInfo.baseTeamInfo.score = NumberUtil.parseInt(oddsArray[1])
                        e.guestTeamInfo.baseTeamInfo.score = NumberUtil.parseInt(oddsArray[2])
                        // If isInProgress reports the match as not in progress, matchState is
                        // overwritten with 1.
                        if (!isInProgress()) {
                            e.baseMatch.matchState = 1
                        }
                        // setMatchTitle also posts VoidResult to recommend, so every applied score
                        // update clears the user's guess.
                        setMatchTitle(e.title)
                    }
            } else if (ballKind == BallKind.BasketballKind.value) {
                basketballMatch?.takeIf { oddsArray[1].isNotEmpty() && oddsArray[2].isNotEmpty() }
                    ?.also { op ->
                        op.homeTeamInfo.baseTeamInfo.score = NumberUtil.parseInt(oddsArray[1])
                        op.guestTeamInfo.baseTeamInfo.score = NumberUtil.parseInt(oddsArray[2])
                        if (!isInProgress()) {
                            op.baseMatch.matchState = 1
                        }
                        setMatchTitle(op.title)
                    }
            }
        }

    }

    /**
     * ballKind is left unchanged, so the getters keep reading the same kind and return 0 until the
     * next bind.
     */
    override fun clearMatch() {
        footballMatch = null
        basketballMatch = null
        matchTitle.postValue("")
        letGoalHandicap.postValue(null)
        overUnderHandicap.postValue(null)
        recommend.postValue(UserGuessKind.VoidResult)

    }

    override fun reset() = clearMatch()

    override fun openGuessRules() {
        navigate(Route.GuessRules)
    }

    /**
     * With no match bound, state 0 is passed to the check.
     */
    override fun isInProgress(): Boolean {
        return if (ballKind == BallKind.BasketballKind.value) {
            Lq_Match.isInProgress(basketballMatch?.baseMatch?.matchState ?: 0)
        } else {
            Zq_Match.isPlayingStatus(footballMatch?.baseMatch?.matchState ?: 0)
        }
    }

    override fun getBallKind(): Int {
        return ballKind
    }

    /**
     * Returns 0 when no match of the current kind is bound; getHomeScore follows the same rule.
     */
    override fun getGuestScore(): Int {
        return if (ballKind == BallKind.BasketballKind.value) {
            basketballMatch?.guestTeamInfo?.baseTeamInfo?.score ?: 0
        } else {
            footballMatch?.guestTeamInfo?.baseTeamInfo?.score ?: 0
        }
    }

    override fun getHomeScore(): Int {
        return if (ballKind == BallKind.BasketballKind.value) {
            basketballMatch?.homeTeamInfo?.baseTeamInfo?.score ?: 0
        } else {
            footballMatch?.homeTeamInfo?.baseTeamInfo?.score ?: 0
        }
    }



    /**
     * Returns the bound match's base id for the current kind, or 0 when none is bound.
     */
    override fun getStake(): Int {
        return if (ballKind == BallKind.BasketballKind.value) {
            basketballMatch?.baseMatch?.id ?: 0
        } else {
            footballMatch?.baseMatch?.id ?: 0
        }
    }

    /**
     * A null recommend becomes VoidResult. A guess set by a postValue that has not yet reached the
     * main thread is not seen here.
     */
    override fun clearSelection() {
        PublishDraft.run {
            setMatch(ballKind, footballMatch, basketballMatch)
            guessKind = recommend.value ?: UserGuessKind.VoidResult
        }
    }

    /**
     * Posts VoidResult along with the title, so binding a match or showing a title drops any
     * earlier guess.
     */
    override fun setMatchTitle(matchTitle: String) {
        this.matchTitle.postValue(matchTitle)
        this.recommend.postValue(UserGuessKind.VoidResult)
    }

    /**
     * For example, recommend DrawResult with let-goal 0.5 returns 0.5; VoidResult or a null value
     * returns 0.0.
     */
    override fun getOdds(): Float {
        return if (recommend.value == UserGuessKind.WinResult || recommend.value == UserGuessKind.DrawResult) {
            letGoalHandicap.value ?: 0.0f
        } else if (recommend.value == UserGuessKind.LoseResult || recommend.value == UserGuessKind.HalfLoseResult){
            overUnderHandicap.value ?: 0.0f
        } else {
            0.0f
        }
    }


    override fun setUserGuess(userGuess: UserGuessKind) {
        this.recommend.postValue(userGuess)
    }

    /**
     * If both matches are given, football wins. The bind posts VoidResult and then guessKind is
     * posted. Pending posts collapse to the last one, so recommend ends as guessKind.
     */
    override fun bindMatch(ballKind: Int, fbMatch: QyFootballMatch?, bbMatch: QyBasketballMatch?, guessKind: UserGuessKind) {
        if (fbMatch != null) {
            bindFootballMatch(fbMatch)
        } else if (bbMatch != null) {
            bindBasketballMatch(bbMatch)
        }
        if (fbMatch != null || bbMatch != null) {
            recommend.postValue(guessKind)
        }
    }

    /**
     * Leaves basketballMatch as it was; only ballKind decides which match the getters read.
     */
    override fun bindFootballMatch(fbMatch: QyFootballMatch) {
        footballMatch = fbMatch
        ballKind = BallKind.BallKindFootball.value
        letGoalHandicap.postValue(fbMatch.handicap.letGaol)
        overUnderHandicap.postValue(fbMatch.handicap.overUnder)
        setMatchTitle(fbMatch.title)
    }

    override fun bindBasketballMatch(bbMatch: QyBasketballMatch) {
        basketballMatch = bbMatch
        ballKind = BallKind.BasketballKind.value
        letGoalHandicap.postValue(bbMatch.handicap.letGaol)
        overUnderHandicap.postValue(bbMatch.handicap.overUnder)
        setMatchTitle(bbMatch.title)
    }
}
