/*
 * Concrete user-info view model, where Kotlin delegation forwards the abstract base's
 * UserCenterContract members to the injected delegate.
 */
package com.braviro.mobile.score.viewmodel.setting

import android.app.Application
import com.braviro.mobile.score.more.settings.UserCenterContract

class SettingUserInfoVMImpl(application: Application, private val delegate: UserCenterContract) : SettingUserInfoVM(application), UserCenterContract by delegate
