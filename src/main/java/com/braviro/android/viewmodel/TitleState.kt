package com.braviro.android.viewmodel

import androidx.lifecycle.LiveData

/**
 * 标题状态
 */
interface TitleState<T> : BaseViewModel {

    /**
     * 标题
     */
    val title: LiveData<T>

    /**
     * 更新标题
     */
    fun updateTitle(title: T)
}
