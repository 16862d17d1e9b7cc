package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuba.QiubaTag

interface ItemListViewModel : BaseViewModel {
    fun getItems(): LiveData<List<QiubaTag>>

    /**
     * Builds one ThemeDetailViewModel for each QiubaTag.
     */
    fun createItemViewModel(model: QiubaTag): ThemeDetailViewModel

}
