package com.braviro.mobile.score.league.guess.rank

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ItemViewModel
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.TitleTypeItem

/**
 * Row binding for one TitleTypeItem, with detail, error and clear actions.
 */
interface StakeView: ItemViewModel {
    fun getData(): LiveData<TitleTypeItem>
    fun showDetail()
    fun showError()
    fun clear()
}
