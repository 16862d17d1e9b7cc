/*
 * Declares a view model contract that exposes the current ball kind, lets callers switch it, and
 * opens settings.
 */
package com.braviro.mobile.score.main.tabs

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel

interface BallKindRouteContract: BaseViewModel {
    val ballKind: LiveData<Int>
    fun selectBallKind(ballKind: Int)
    fun openSettings()
    fun switchBallKind(ballKind: Int)
}
