/*
 * Builds the basketball odds-detail ViewModel. Each create call wraps a new BbOddsViewModelImpl,
 * which gets the match id, the odds type and a fresh BasketballOddsRepository, in a
 * BbJcOddsDetailVMImpl that delegates to it.
 */
package com.braviro.mobile.score.viewmodel.odds.basketball

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.braviro.mobile.score.odds.viewmodel.basketball.BbOddsViewModelImpl
import com.braviro.mobile.score.repository.odds.basketball.BasketballOddsRepository

/**
 * 竞彩篮球赔率详情
 */
class BbJcOddsDetailVMFactory(private val application: Application, private val matchId: Int, private val oddsType: Int) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, so every request returns a BbJcOddsDetailVMImpl cast
        // unchecked to T.
        return BbJcOddsDetailVMImpl(application = application, delegate = BbOddsViewModelImpl(matchId = matchId, oddsType = oddsType, repository = BasketballOddsRepository())) as T
    }
}
