/*
 * Contract for a guess bar's view model in which a football or basketball match is bound and its
 * title, handicap, move value and recommendation are published as LiveData. The ball kind, stake,
 * odds, scores and progress state are read back through plain getters.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.base.GuessResult
import com.braviro.mobile.score.model.qiuyou.QyBasketballMatch
import com.braviro.mobile.score.model.qiuyou.QyFootballMatch

interface GuessMatchView : BaseViewModel{


    val matchTitle: LiveData<String>

    val letGoalHandicap: LiveData<Float>

    val hostLetMoveEvent: LiveData<Float>

    val recommend: LiveData<GuessResult>

    fun getHomeScore(): Int

    fun getGuestScore(): Int

    /**
     * bindMatch takes a ball kind with nullable football and basketball matches, whereas
     * bindFootballMatch and bindBasketballMatch each take one non-null match.
     */
    fun bindMatch(ballKind: Int, fbMatch: QyFootballMatch?, bbMatch: QyBasketballMatch?, guessKind: GuessResult)

    fun bindFootballMatch(fbMatch: QyFootballMatch)

    fun bindBasketballMatch(bbMatch: QyBasketballMatch)

    fun showGuess(guessKind: GuessResult, dataString: String)

    fun getBallKind(): Int

    fun clearSelection()

    fun clearMatch()

    fun getOdds(): Float

    fun setMatchTitle(matchTitle: String)

    fun reset()

    fun getStake(): Int

    fun isInProgress(): Boolean

    fun setUserGuess(userGuess: GuessResult)

    /** Opens the match chooser of the guess bar (the publish form's "choose a match"). */
    fun openGuessRules()
}
