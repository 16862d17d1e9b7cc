/*
 * Declares the contract a spread detail view model must meet, combining base view-model behaviour,
 * tip display, navigation and disposal in one type. Loading, league and odds state is exposed as
 * LiveData, and items are selected, cleared and submitted through index-based selection calls.
 */
package com.braviro.mobile.score.main.vcai

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.match.VCaiBallKind as BallKindInfo
import com.braviro.mobile.score.model.match.VCaiLeague as LeagueModel
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

interface SpreadDetailView : BaseViewModel, PromptTipsHandler, Navigator,
    Disposable {

    fun refreshData()

    fun selectTab(id: Int)

    fun onRetry()

    fun getLoadingLiveData(): LiveData<Int>

    fun getLeagueMatches(): LiveData<List<LeagueModel>>

    fun getItems(): List<BallKindInfo>

    fun getOddsLiveData(): LiveData<Int>

    fun selectItem(index: Int)

    fun clearSelection()

    fun clearAllSelection()

    fun submitSelection()

    fun showSpreadDetail(id: Int)

    fun onBack()
}
