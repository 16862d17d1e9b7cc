package com.braviro.android.viewmodel

/** [BaseViewModel] under the name the page view-model contract uses. */
typealias ViewModelBase = BaseViewModel
