/*
 * Contract that exposes a list of UserRankItem records as LiveData.
 */
package com.braviro.mobile.score.league.guess.rank

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ItemViewModel
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.UserRankItem

interface RecordView: ItemViewModel {
    fun getRecordItems(): LiveData<ArrayList<UserRankItem>>
}
