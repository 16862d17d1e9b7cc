/*
 * Declares a view-model contract that publishes QiuyouMessage through LiveData, with an explicit
 * refresh and a timer start.
 */
package com.braviro.mobile.score.RunMode.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.QiuyouMessage

interface QiuyouMessageContract : BaseViewModel {
    fun refreshData()

    fun startTimer()

    fun getMessageLive():LiveData<QiuyouMessage>
}
