/*
 * Forwards BallKindViewModel calls to the supplied delegate, so the release() from onCleared
 * reaches it too.
 */
package com.braviro.mobile.score.viewmodel.main

import android.app.Application
import com.braviro.mobile.score.main.tabs.BallKindViewModel

class MainVMImpl(
    application: Application,
    private val delegate: BallKindViewModel
) : MainVM(application), BallKindViewModel by delegate
