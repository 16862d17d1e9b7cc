/*
 * Joins the Android view model base to HotDetailView, forwarding each interface call to the
 * delegate that the factory builds.
 */
package com.braviro.mobile.score.viewmodel.guess

import android.app.Application
import com.braviro.mobile.score.guess.HotDetailView

class GuessIndexHotVMImpl(
    application: Application,
    delegate: HotDetailView
) : GuessIndexHotVM(application), HotDetailView by delegate
