/*
 * Exposes the app-wide ball kind from AppState. A new kind is applied in three places: the shared
 * LiveData, the saved client type, and IntervalService.
 */
package com.braviro.mobile.score.main.tabs

import androidx.lifecycle.LiveData
import com.braviro.android.extension.map
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.common.AppConfig as AppSettings
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.service.IntervalService

/**
 * selectBallKind switches to the chosen ball kind. Navigation calls go to route.
 */
abstract class BallKindRouteViewModel(private val route: Navigator) :
    BallKindRouteContract, Navigator by route {

    /**
     * Built lazily on first read and then reused, so every observer of ballKind shares one mapped
     * LiveData.
     */
    private val ballKindSource: LiveData<Int> by lazy {
        AppState.ballKindSource.map { it }
    }


    override val ballKind: LiveData<Int>
        get() = ballKindSource


    override fun selectBallKind(ballKind: Int) = switchBallKind(ballKind)

    override fun openSettings() {
        navigate(Route.Settings)
    }

    /**
     * postValue delivers later on the main thread, so ballKind observers may still see the old
     * kind when this returns.
     */
    override fun switchBallKind(ballKind: Int) {
        AppState.ballKindSource.postValue(ballKind)
        AppSettings.saveClientType(ballKind)
        IntervalService.dispatchBallKind(ballKind)
    }
}
