/*
 * Supplies ViewModelProvider with a SettingBottomItemVMImpl whose LoginContract calls go to a
 * LoginViewModel built from new ConfigApiImpl and UserInfoRepository instances.
 */
package com.braviro.mobile.score.viewmodel.setting

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.more.settings.LoginViewModel
import com.braviro.mobile.score.remote.setting.ConfigApiImpl
import com.braviro.mobile.score.repository.account.UserInfoRepository

class SettingBottomItemVMFactory(private val application: Application) : ViewModelProvider.Factory {

    /**
     * The provider calls this only when its store has no model for the key, so these dependencies
     * are built once per owner.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        val client = ConfigApiImpl()
        val loginViewModel = LoginViewModel(application, client, UserInfoRepository())
        return SettingBottomItemVMImpl(application, loginViewModel) as T
    }
}
