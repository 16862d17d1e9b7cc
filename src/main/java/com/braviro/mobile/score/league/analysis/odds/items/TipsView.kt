/*
 * Row contract for one LiveOddsItem as LiveData, with navigation and select, clear and update
 * actions.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ItemViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsItem

interface TipsView: ItemViewModel, Navigator {
    val data: LiveData<LiveOddsItem>
    fun select()
    fun clear()
    fun update()
}
