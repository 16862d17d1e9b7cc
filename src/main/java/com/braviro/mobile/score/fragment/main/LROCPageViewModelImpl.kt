package com.braviro.mobile.score.fragment.main

import android.app.Application

/**
 * MatchDataSource calls are forwarded to delegate; this class only adds the Application.
 */
internal class LROCPageViewModelImpl(
    application: Application,
    private val delegate: MatchDataSource
) : LqRealOddsChangeHeader.LROCPageViewModel(application), MatchDataSource by delegate
