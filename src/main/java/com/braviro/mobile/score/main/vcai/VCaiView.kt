package com.braviro.mobile.score.main.vcai

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.model.match.VCaiIndexMatchModel

/**
 * The older VCai tab (VCaiIndexFragment, shown when ScoreApplication.newBuild is off): the index's
 * title, banner, announcements and routes (MatchViewModel), its tab bar's filter, the hot match
 * block and the events that reload the page. HotMatchViewModel does the work.
 */
interface VCaiView : MatchViewModel {
    /** Today's hot match (HotTodayHolder); the block hides while it is null. */
    val liveData: LiveData<VCaiIndexMatchModel>
    fun onPageReady()
    fun openDetail()
    fun openFilter()
    fun onWriteClick()
    /** Each value reloads the plaza below the index. */
    fun reloadEvent(): LiveData<Boolean>
    fun updateTrigger(): MutableLiveData<Boolean>
    fun refreshData()
    fun reloadPlaza()
    fun reloadFollow()
    fun reloadStats()
    fun pause()
    fun resume()
}
