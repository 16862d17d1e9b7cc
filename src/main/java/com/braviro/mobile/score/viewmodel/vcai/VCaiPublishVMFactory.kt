/*
 * Supplies publish ViewModels: every create call ignores modelClass, builds a
 * PublishViewpointViewModel over a new OddsScheduleRepositoryImpl and wraps it in
 * VCaiPublishVMImpl, so no two instances share a repository.
 */
package com.braviro.mobile.score.viewmodel.vcai

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.main.vcai.PublishViewpointViewModel
import com.braviro.mobile.score.repository.viewpoint.OddsScheduleRepositoryImpl

class VCaiPublishVMFactory(
    private val application: Application
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val presenter = PublishViewpointViewModel(OddsScheduleRepositoryImpl())
        val viewmodel = VCaiPublishVMImpl(application, presenter)
        return viewmodel as T
    }

}
