/*
 * Abstract Android view model that also exposes SettingMajorItemVMS and calls release after the
 * base cleanup when the framework clears it.
 */
package com.braviro.mobile.score.viewmodel.setting

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.viewmodelsource.setting.SettingMajorItemVMS

abstract class SettingMajorItemVM(application: Application) : AndroidViewModel(application), SettingMajorItemVMS {

    override fun onCleared() {
        super.onCleared()
        release()
    }
}
