/*
 * Supplies ViewModelProvider with a SettingUserInfoVMImpl whose UserCenterContract calls go to a
 * UserCenterViewModel, created with no arguments on each create call.
 */
package com.braviro.mobile.score.viewmodel.setting

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.more.settings.UserCenterViewModel

class SettingUserInfoVMFactory(private val application: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val viewModel = UserCenterViewModel()
        return SettingUserInfoVMImpl(application, viewModel) as T
    }
}
