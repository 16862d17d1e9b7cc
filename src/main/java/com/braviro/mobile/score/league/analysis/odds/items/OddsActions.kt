/*
 * A view-model contract for an odds group that exposes the LiveOddsGroup as data and accepts four
 * type-selection taps and a favorite tap.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsGroup

interface OddsActions : BaseViewModel {
    val data: LiveData<LiveOddsGroup>

    fun onSelectFirstType()

    fun onSelectSecondType()

    fun onSelectThirdType()

    fun onSelectFourthType()

    fun onFavoriteClick()
}
