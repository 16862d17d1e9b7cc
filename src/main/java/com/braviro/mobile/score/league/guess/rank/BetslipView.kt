package com.braviro.mobile.score.league.guess.rank

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ItemViewModel
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.MatchRankItem as GuessRankDetail

/**
 * Row binding for one followed user's guess: showStake unfollows the user, showError opens the
 * user's page and refreshData pays to see the guess.
 */
interface BetslipView: ItemViewModel {
    fun getData(): LiveData<GuessRankDetail>
    fun showStake()
    fun showError()
    fun refreshData()
}
