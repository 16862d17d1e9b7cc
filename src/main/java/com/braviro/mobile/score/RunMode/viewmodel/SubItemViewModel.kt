package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.TitledItem

/** An announcement's row in the conversations list (ItemViewModel). */
interface SubItemViewModel : BaseViewModel {
    val liveItem: LiveData<TitledItem>
    fun refresh()
}
