/*
 * Abstract Android view model that also declares UserCenterContract and leaves its implementation
 * to subclasses.
 */
package com.braviro.mobile.score.viewmodel.setting

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.braviro.mobile.score.more.settings.UserCenterContract

abstract class SettingUserInfoVM(application: Application) : AndroidViewModel(application), UserCenterContract
