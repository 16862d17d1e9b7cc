/*
 * Contract for a view model that exposes a GroupJoinItem as LiveData and can refresh it.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.GroupJoinItem

interface GroupJoinSource : BaseViewModel {
    val joinItem: LiveData<GroupJoinItem>
    fun refresh()
}
