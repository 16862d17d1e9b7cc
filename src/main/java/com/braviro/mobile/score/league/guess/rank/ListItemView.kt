/*
 * Row contract for one WrapGuessRankItem as LiveData, with showError, load and clear actions.
 */
package com.braviro.mobile.score.league.guess.rank

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ItemViewModel
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.WrapGuessRankItem

interface ListItemView: ItemViewModel{
    fun getData(): LiveData<WrapGuessRankItem>
    fun showError()
    fun load()
    fun clear()
}
