/*
 * Contract exposing a QiubaMatch as LiveData, with a refresh call beside it.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuba.QiubaMatch

interface RefreshViewModel : BaseViewModel {

    fun getMatch(): LiveData<QiubaMatch>
    fun refresh()
}
