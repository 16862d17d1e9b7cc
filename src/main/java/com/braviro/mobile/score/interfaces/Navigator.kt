package com.braviro.mobile.score.interfaces

import android.app.Activity
import com.braviro.mobile.score.route.RouteHelper
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.viewmodel.SingleLiveEvent

/**
 * A source of routes: view models emit them with [navigate], and the screen that observes
 * [getRouteEvent] hands each one to [RouteHelper] (BaseActivity/BaseFragment.routeObserver).
 */
interface Navigator {
    fun getRouteEvent(): SingleLiveEvent<Route>

    fun routeEvent(): SingleLiveEvent<Route> = getRouteEvent()

    fun navigate(routeEvent: Route)

    companion object {
        /** Carries out [route] from [activity] at once, with no view model in between. */
        @JvmStatic
        fun route(activity: Activity, route: Route) = RouteHelper.route(activity, route)
    }
}
