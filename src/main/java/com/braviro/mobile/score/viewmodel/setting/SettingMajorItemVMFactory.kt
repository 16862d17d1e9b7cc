/*
 * Supplies ViewModelProvider with a SettingMajorItemVMImpl backed by a SettingViewModel, which
 * receives the page client and language integers unchanged along with a new PromptApiImpl.
 */
package com.braviro.mobile.score.viewmodel.setting

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.more.settings.SettingViewModel
import com.braviro.mobile.score.remote.setting.PromptApiImpl

class SettingMajorItemVMFactory(private val application: Application, private val pageClient: Int, private val pageLanguage: Int) : ViewModelProvider.Factory {

    /**
     * The provider invokes this only when no model is stored yet, so the integers fixed at
     * construction apply to that first instance.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val promptApi = PromptApiImpl()
        val viewModel = SettingViewModel(application, pageClient, pageLanguage, promptApi)
        return SettingMajorItemVMImpl(application, viewModel) as T
    }
}
