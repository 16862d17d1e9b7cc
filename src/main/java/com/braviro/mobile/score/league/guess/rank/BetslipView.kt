package com.braviro.mobile.score.league.guess.rank

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ItemViewModel
import com.braviro.mobile.score.model.guess.rank.GuessRankDetail

/**
 * Row binding for one GuessRankDetail; showStake is its only action.
 */
interface BetslipView: ItemViewModel {
    fun getData(): LiveData<GuessRankDetail>
    fun showStake()
}
