package com.braviro.android.viewmodel

/**
 * 可重新加载的 ViewModel
 */
interface ReloadableViewModel : BaseViewModel {

    /**
     * 重新加载
     */
    fun reload()
}
