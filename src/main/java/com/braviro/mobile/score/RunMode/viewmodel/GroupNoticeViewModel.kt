/*
 * Contract for a view model that exposes a GroupNotice as LiveData, with loading, error, retry,
 * refresh and load hooks.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.GroupNotice

interface GroupNoticeViewModel : BaseViewModel {
    fun getNotice(): LiveData<GroupNotice>
    fun onError()
    fun showLoading()
    fun retry()
    fun refresh()
    fun loadData()
}
