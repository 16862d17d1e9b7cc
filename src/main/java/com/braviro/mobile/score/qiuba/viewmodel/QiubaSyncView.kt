/*
 * Declares a sync-list view model: items are pushed in through setItems and read back as LiveData,
 * alongside title, count, empty-view and loading toggles.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuba.QiubaSyncModel

interface QiubaSyncView : BaseViewModel {
    fun setItems(list: List<QiubaSyncModel>)
    fun getTitle(): String
    fun getCount(): Int
    fun setShowEmpty(show: Boolean)
    fun showLoading()
    fun hideLoading()
    fun getList(): LiveData<List<QiubaSyncModel>>
}
