/*
 * Declares what the football analysis view model exposes: tab selection, live-link navigation, a
 * counter and a toggle, header patches from follow or score changes, and streams for the header,
 * view state and video links, alongside navigation, prompt tips and disposal.
 */
package com.braviro.mobile.score.fragment.fenxi.zq.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.fragment.fenxi.zq.header.HeaderModel
import com.braviro.mobile.score.fragment.fenxi.zq.header.HeaderState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.fenxi.AirLiveItem
import com.braviro.mobile.score.model.other.ScoreUpdate
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

interface FootballAnalysisContract : BaseViewModel, Disposable, Navigator, PromptTipsHandler {
    fun selectTab(tabTag: String)
    fun openLiveUrl(url: String)

    val count: LiveData<Int>
    fun incrementCount()
    fun toggle()
    /**
     * Both arguments are nullable, so a caller can pass only the part that changed.
     */
    fun updateHeader(isFollowed: Boolean?, update: ScoreUpdate?)

    val viewState: LiveData<HeaderState>
    val toggled: LiveData<Boolean>
    val combinedHeader: LiveData<HeaderModel>
    val videoLinks: LiveData<List<AirLiveItem>>

    fun fetchVideoLinks()

    /**
     * (Re)loads the header record of the match.
     */
    fun loadData()
}
