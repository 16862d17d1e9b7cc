/*
 * Concrete settings bottom-item view model, where Kotlin delegation forwards the abstract base's
 * LoginContract members to the injected contract.
 */
package com.braviro.mobile.score.viewmodel.setting

import android.app.Application
import com.braviro.mobile.score.more.settings.LoginContract as SettingBottomItem

class SettingBottomItemVMImpl(application: Application, private val delegate: SettingBottomItem) : SettingBottomItemVM(application), SettingBottomItem by delegate
