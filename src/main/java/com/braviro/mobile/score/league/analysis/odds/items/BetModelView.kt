/*
 * Row contract that exposes one TitleDesc as LiveData for a bound list item.
 */
package com.braviro.mobile.score.league.analysis.odds.items

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ItemViewModel
import com.braviro.mobile.score.model.base.TitleDescItem as TitleDesc

interface BetModelView: ItemViewModel {
    val data: LiveData<TitleDesc>
}
