package com.braviro.android.viewmodel

/**
 * ViewModel 的工厂
 */
interface ViewModelFactory<in VMO : ViewModelOwner<out VM>, out VM : BaseViewModel> {

    /**
     * 创建
     */
    fun create(owner: VMO): VM
}
