/*
 * Contract for a view model that exposes a GroupJoinItem as LiveData, with refresh and open hooks.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.GroupJoinItem

interface GroupJoinViewModel : BaseViewModel {
    fun getJoinItem(): LiveData<GroupJoinItem>
    fun refresh()
    fun onOpen()
}
