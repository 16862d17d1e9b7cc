/*
 * Builds the football odds-detail ViewModel. Each create call makes a new FbOddsViewModelImpl from
 * the match id, company id, odds type, half flag and a fresh FootballOddsRepository. It wraps that
 * object in an FbOddsDetailVMImpl, which forwards FbOddsViewModel calls to it.
 */
package com.braviro.mobile.score.viewmodel.odds.football

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.braviro.mobile.score.odds.viewmodel.football.FbOddsViewModelImpl
import com.braviro.mobile.score.repository.odds.football.FootballOddsRepository

/**
 * 赔率详情
 */
class FbOddsDetailVMFactory(
    private val application: Application,
    private val matchId: Int,
    private val companyId: Int,
    private val oddsType: Int,
    private val isHalf: Boolean
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returned whatever modelClass is asked for, through an unchecked cast to T.
        return FbOddsDetailVMImpl(
            application = application,
            delegate = FbOddsViewModelImpl(
                matchId = matchId,
                companyId = companyId,
                oddsType = oddsType,
                isHalf = isHalf,
                repository = FootballOddsRepository()
            )
        ) as T
    }
}
