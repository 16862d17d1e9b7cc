/*
 * Declares a view model contract that exposes a titled item as LiveData, plus a refresh hook.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.TitledItem

interface RefreshSource : BaseViewModel {
    fun titledItem(): LiveData<TitledItem>
    fun refresh()
}
