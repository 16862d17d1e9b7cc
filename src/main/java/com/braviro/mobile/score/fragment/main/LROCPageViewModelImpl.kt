package com.braviro.mobile.score.fragment.main

import android.app.Application

/**
 * LROCViewModelSource calls are forwarded to delegate; this class only adds the Application.
 */
internal class LROCPageViewModelImpl(
    application: Application,
    private val delegate: LROCViewModelSource
) : LqRealOddsChangeHeader.LROCPageViewModel(application), LROCViewModelSource by delegate
