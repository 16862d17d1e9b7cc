package com.braviro.android.viewmodel

import com.braviro.android.arch.LiveEventDispatcher

/**
 * 事件 ViewModel
 */
interface EventViewModel : BaseViewModel {

    /**
     * 订阅事件
     */
    fun subscribe(event: (args: TextPresenter) -> Unit)

    /**
     * 事件调度器
     */
    val events: LiveEventDispatcher<TextPresenter>
}
