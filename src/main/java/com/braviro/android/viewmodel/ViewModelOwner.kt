package com.braviro.android.viewmodel

/**
 * ViewModel 拥有者类型
 */
interface ViewModelOwner<out VM : BaseViewModel> {

    /**
     * ViewModel
     */
    val viewModel: VM
}
