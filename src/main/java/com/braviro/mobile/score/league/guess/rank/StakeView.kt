package com.braviro.mobile.score.league.guess.rank

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ItemViewModel
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.TitleTypeItem

/**
 * Row binding for one TitleTypeItem; showDetail reloads the list under the title.
 */
interface StakeView: ItemViewModel {
    fun getData(): LiveData<TitleTypeItem>
    fun showDetail()
}
