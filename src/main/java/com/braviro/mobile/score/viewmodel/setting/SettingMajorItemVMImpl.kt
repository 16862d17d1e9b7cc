package com.braviro.mobile.score.viewmodel.setting

import android.app.Application

import com.braviro.mobile.score.viewmodelsource.setting.SettingMajorItemVMS

/**
 * Every SettingMajorItemVMS member is forwarded to delegate.
 */
internal class SettingMajorItemVMImpl(application: Application, private val delegate: SettingMajorItemVMS) : SettingMajorItemVM(application), SettingMajorItemVMS by delegate
