/*
 * Abstract Android view model that also exposes LoginContract and calls release after the base
 * cleanup when the framework clears it.
 */
package com.braviro.mobile.score.viewmodel.setting

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.more.settings.LoginContract as SettingBottomItem

abstract class SettingBottomItemVM(application: Application) : AndroidViewModel(application), SettingBottomItem {

    override fun onCleared() {
        super.onCleared()
        release()
    }
}
