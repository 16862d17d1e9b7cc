/*
 * Defines the header view model's contract: tab selection, observable static and changing header
 * data, follow toggling, score updates and clearing. It also includes view-model hosting, disposal
 * and navigation.
 */
package com.braviro.mobile.score.fragment.fenxi.lq.header2

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.ViewModelHost
import com.braviro.mobile.score.fragment.fenxi.lq.model.HeaderModel
import com.braviro.mobile.score.fragment.fenxi.lq.model.HeaderModelChange
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.other.ScoreUpdate
import io.reactivex.disposables.Disposable

interface HeaderViewModelContract : ViewModelHost, Disposable, Navigator {
    fun selectTab(tabTag: String)
    fun observeHeaderModel(): LiveData<HeaderModel>
    fun observeFollowed(): LiveData<Boolean>
    fun toggleFollow()
    fun getHeader(): LiveData<HeaderModelChange>
    /**
     * Either argument may be null, so callers can pass just a follow change or just a score
     * update.
     */
    fun applyScoreUpdate(isFollowed: Boolean?,update: ScoreUpdate?)
    fun clearScores()
}
