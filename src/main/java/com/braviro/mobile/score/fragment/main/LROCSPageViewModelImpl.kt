/*
 * Turns any OddsChangeViewModel into the pager's AndroidViewModel by forwarding each interface
 * call to delegate.
 */
package com.braviro.mobile.score.fragment.main

import android.app.Application

internal class LROCSPageViewModelImpl(
    application: Application,
    private val delegate: OddsChangeViewModel
) : LqRealOddsChangePager.LROCSPageViewModel(application), OddsChangeViewModel by delegate
