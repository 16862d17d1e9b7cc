package com.braviro.mobile.score.viewmodel.setting

import android.app.Application

import com.braviro.mobile.score.more.settings.LoginScreenViewModel

/**
 * Every LoginScreenViewModel member not overridden here is forwarded to delegate.
 */
internal class SettingViewModel(application: Application, private val delegate: LoginScreenViewModel) : SettingMajorItemVM(application), LoginScreenViewModel by delegate
