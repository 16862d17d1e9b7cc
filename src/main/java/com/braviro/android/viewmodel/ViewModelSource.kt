package com.braviro.android.viewmodel

/**
 * Marker of a view-model contract; the screens' contracts extend it.
 */
interface ViewModelSource : BaseViewModel
