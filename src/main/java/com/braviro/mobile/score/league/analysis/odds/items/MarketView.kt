/*
 * Row contract for one MarketItem as LiveData, with navigation from Navigator and a select action.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ItemViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.OddsItem as MarketItem

interface MarketView: ItemViewModel, Navigator {
    val data: LiveData<MarketItem>
    fun select()
}
