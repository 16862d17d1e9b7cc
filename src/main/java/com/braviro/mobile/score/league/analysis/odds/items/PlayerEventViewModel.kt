/*
 * Defines one row that exposes a PlayerPair, aliased PlayerEventItem, as LiveData, with no click
 * handler.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.PlayerPair as PlayerEventItem

interface PlayerEventViewModel : BaseViewModel {
    fun getItem(): LiveData<PlayerEventItem>
}
