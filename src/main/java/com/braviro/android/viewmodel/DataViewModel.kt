package com.braviro.android.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.arch.LiveEventDispatcher

/**
 * 数据 ViewModel
 */
interface DataViewModel<T> : BaseViewModel {

    /**
     * 数据
     */
    val data: LiveData<T>

    /**
     * 指令调度器
     */
    val actions: LiveEventDispatcher<ItemConsumer<T>>

    /**
     * 重新加载
     */
    fun reload()
}
