/*
 * Declares the task-count view model: loaders fetch counts from a repository, setters update and
 * store them, getters expose them as LiveData, and clearRequests cancels pending work.
 */
package com.braviro.mobile.score.chooseimage

import androidx.lifecycle.LiveData

import com.braviro.android.viewmodel.BaseViewModel

interface CoinTaskContract : BaseViewModel {
    fun getCoinCount(): LiveData<Int>
    fun resetCounts()
    fun getSecondCount(): LiveData<Int>
    fun loadTaskData()
    fun loadStationMsgNum()
    fun setAdPoints(adPoints: Int)
    fun getAdPoints(): LiveData<Int>
    fun setCoinCount(count: Int)
    fun setSecondCount(secondCount: Int)
    fun setInvitePoints(invitePoints: Int)
    fun clearRequests()
    fun getVisitPoints(): LiveData<Int>
    fun restoreCounts()
    fun setVisitPoints(visitPoints: Int)
}
