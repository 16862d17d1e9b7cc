package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.TextMessageItem

/**
 * A notice row of the system messages (FollowListViewModel.getItemDetail): its message, deleting it
 * and ticking it.
 */
interface DetailItemViewModel : BaseViewModel {
    fun getLiveItem(): LiveData<TextMessageItem>
    fun loadData()
    fun onError2()
}
