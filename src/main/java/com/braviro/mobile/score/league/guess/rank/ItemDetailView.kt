/*
 * Row contract for one UserRankItem as LiveData, with showError and refresh actions.
 */
package com.braviro.mobile.score.league.guess.rank

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ItemViewModel
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.UserRankItem

interface ItemDetailView: ItemViewModel {
    fun getData(): LiveData<UserRankItem>
    fun showError()
    fun refresh()
}
