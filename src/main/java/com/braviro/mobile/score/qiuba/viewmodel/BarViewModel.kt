package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.base.TitleDescItem

/**
 * getData holds the row's title and description.
 */
interface BarViewModel : BaseViewModel {

    fun onResume()

    fun getData(): LiveData<TitleDescItem>
}
