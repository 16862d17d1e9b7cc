package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import com.braviro.mobile.score.qiuba.viewmodel.GuessHistoryView

/**
 * Exposes a bar's settings contract as an Android view model. Every member forwards to delegate
 * unchanged, with no state or checks of its own, so behaviour on null or out-of-range arguments is
 * whatever the delegate does.
 */
class QiubaSettingVMImpl(
    application: Application,
    private val delegate: GuessHistoryView
) : QiubaSettingVM(application), GuessHistoryView by delegate
