/*
 * Row contract that exposes one TeamPair as LiveData for a bound item.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ItemViewModel
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.TeamPair

interface TeamPairView: ItemViewModel {
    val data: LiveData<TeamPair>
}
