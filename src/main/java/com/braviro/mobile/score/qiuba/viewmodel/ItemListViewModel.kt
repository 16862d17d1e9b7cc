/*
 * Contract for a view model that publishes a QiubaNamed list as LiveData and supplies the detail
 * view model for each row.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuba.QiubaNamed

interface ItemListViewModel : BaseViewModel {
    fun getItems(): LiveData<List<QiubaNamed>>

    /**
     * Builds one ThemeDetailViewModel for each QiubaNamed.
     */
    fun createItemViewModel(model: QiubaNamed): ThemeDetailViewModel

}
