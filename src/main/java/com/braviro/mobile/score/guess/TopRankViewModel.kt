/*
 * Declares a view model contract that exposes one top-rank item, imported as TopRankInfo, through
 * LiveData.
 */
package com.braviro.mobile.score.guess

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.hot.HotUserItem as TopRankInfo

interface TopRankViewModel : BaseViewModel {

    fun getTopRank(): LiveData<TopRankInfo>

}
