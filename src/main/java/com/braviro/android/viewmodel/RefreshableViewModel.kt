package com.braviro.android.viewmodel

import androidx.lifecycle.LiveData

/**
 * 可刷新 ViewModel
 */
interface RefreshableViewModel : BaseViewModel {

    /**
     * 是否正在刷新
     */
    val refreshing: LiveData<Boolean>

    /**
     * 刷新
     */
    fun refresh()
}
