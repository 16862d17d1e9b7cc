/*
 * Defines one row showing an FbLiveCornerOddsItem, aliased OddsChangeItem, exposed as LiveData,
 * with a click handler.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.FbLiveCornerOddsItem as OddsChangeItem

interface OddsChangeViewModel : BaseViewModel {
    fun getItem(): LiveData<OddsChangeItem>
    fun onMatchClick()
}
