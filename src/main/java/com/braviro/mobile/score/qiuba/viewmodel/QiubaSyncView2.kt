/*
 * Item contract: observeModel exposes a QiubaSyncModel as LiveData, and startSync begins work.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuba.QiubaSyncModel

interface QiubaSyncView2 : BaseViewModel {
    fun observeModel(): LiveData<QiubaSyncModel>
    fun startSync()
}
