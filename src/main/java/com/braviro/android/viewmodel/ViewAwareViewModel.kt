package com.braviro.android.viewmodel

import androidx.lifecycle.LiveData
import app.state.ViewState

/**
 * 视图感知 ViewModel
 */
interface ViewAwareViewModel : BaseViewModel {

    /**
     * 当前视图状态
     */
    val viewLive: LiveData<ViewState>

    /**
     * 清除
     */
    fun clear()
}
