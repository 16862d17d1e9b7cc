/*
 * Builds the choose-sync view model: a QiubaChooseSyncVMImpl that forwards to a QiubaSyncViewModel
 * for qiubaId, backed by its own ChooseSyncRepository.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.braviro.mobile.score.qiuba.viewmodel.QiubaSyncViewModel
import com.braviro.mobile.score.topic.ChooseSyncRepository

class QiubaChooseSyncVMFactory(private val application: Application, private val qiubaId: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Each create call builds a new delegate and repository, so the instances share no state.
        return QiubaChooseSyncVMImpl(application, QiubaSyncViewModel(qiubaId, ChooseSyncRepository())) as T
    }
}
