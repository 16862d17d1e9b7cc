/*
 * Declares a header view model: load and clear its data, exposing the header as LiveData.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuba.QiubaHeader

interface QiubaSyncControl : BaseViewModel {
    fun load()
    fun clear()
    fun getHeader(): LiveData<QiubaHeader>
}
