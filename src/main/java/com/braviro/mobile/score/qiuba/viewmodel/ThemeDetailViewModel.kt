/*
 * Pairs a load call with LiveData of a QiubaNamed model for a detail screen.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuba.QiubaNamed

interface ThemeDetailViewModel : BaseViewModel {

    fun load()

    fun modelLiveData(): LiveData<QiubaNamed>
}
