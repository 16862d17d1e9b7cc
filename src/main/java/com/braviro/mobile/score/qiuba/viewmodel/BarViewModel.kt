package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.base.BaseModel

/**
 * data is typed as BaseModel, so observers must check the concrete type.
 */
interface BarViewModel : BaseViewModel {

    fun onResume()

    val data : LiveData<BaseModel>
}
