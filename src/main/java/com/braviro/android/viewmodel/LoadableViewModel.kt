package com.braviro.android.viewmodel

import androidx.lifecycle.LiveData

/**
 * 可加载 Loading 的 ViewModel
 */
interface LoadableViewModel : ReloadableViewModel {

    /**
     * 是否正在加载
     */
    val loading: LiveData<Boolean>

}
